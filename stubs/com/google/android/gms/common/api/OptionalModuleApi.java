// Stand-in for Play services common: an API whose code comes in an optional module (ML Kit clients implement it).
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public interface OptionalModuleApi {
    Feature[] getOptionalFeatures();
}
