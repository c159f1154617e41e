// Stand-in for the UMP consent SDK: an error of a consent update or form (none occurs here).
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
