// Stand-in for Play services dynamic: an object handed across to a dynamically loaded module.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
