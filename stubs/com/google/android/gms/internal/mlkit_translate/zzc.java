// Stand-in for ML Kit translate internals: the charset the translator's native code works in.
package com.google.android.gms.internal.mlkit_translate;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzc {
    public static final Charset zzc = StandardCharsets.UTF_8;

    private zzc() {
    }
}
