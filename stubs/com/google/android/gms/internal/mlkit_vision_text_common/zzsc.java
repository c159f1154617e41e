// Stand-in for ML Kit text recognition internals: a recognised text item as the recognizer hands it over.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzsc {
    zzsc() {
    }
}
