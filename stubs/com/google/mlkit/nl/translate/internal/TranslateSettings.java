// Stand-in for ML Kit on-device translation: the logging settings translators are made with (their events are dropped).
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzpu;

public class TranslateSettings {
    public final zzpu loggingOptions;
    public final zzps loggingContext;

    public TranslateSettings(zzpu loggingOptions, zzps loggingContext) {
        this.loggingOptions = loggingOptions;
        this.loggingContext = loggingContext;
    }
}
