/*
 * Writes the checked state of a switch on DebugFirebaseActivity as a boolean preference: index 0
 * uses firebaseToggleKey, and any other index uses adToggleKey.
 */
package app.debug.ui;

import android.widget.CompoundButton;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugFirebaseActivity;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

import ads.AdManager;

public final class DebugFirebaseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final DebugFirebaseActivity activity;

    public DebugFirebaseToggleListener(DebugFirebaseActivity debugFirebaseActivity, int i) {
        this.index = i;
        this.activity = debugFirebaseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        DebugFirebaseActivity debugFirebaseActivity = this.activity;
        switch (i) {
            case 0: {
                AdManager companion = DebugFirebaseActivity.companion;
                // Throws NullPointerException on a null activity before anything is stored.
                Intrinsics.checkNotNull(debugFirebaseActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugFirebaseActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.firebaseToggleKey, z);
                return;
            }
            default: {
                AdManager companion = DebugFirebaseActivity.companion;
                Intrinsics.checkNotNull(debugFirebaseActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugFirebaseActivity);
                // DebugAdToggleListener index 0 also writes adToggleKey, so both screens flip the
                // same stored flag and the later change wins.
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adToggleKey, z);
                return;
            }
        }
    }
}
