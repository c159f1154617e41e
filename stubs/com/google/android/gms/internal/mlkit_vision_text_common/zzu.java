// Stand-in for ML Kit text recognition internals: a function from one value to another.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object value);
}
