// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zznv {
    private String sourceLanguage;
    private String targetLanguage;

    public final zznv zza(String language) {
        this.sourceLanguage = language;
        return this;
    }

    public final zznv zzb(String language) {
        this.targetLanguage = language;
        return this;
    }

    public final zznx zzc() {
        return new zznx(sourceLanguage, targetLanguage);
    }
}
