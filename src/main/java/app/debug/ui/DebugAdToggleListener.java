/*
 * Persists a debug ad switch's checked state directly into the preference store, with the
 * listener's index choosing which of five keys receives it. Each call looks up DebugSettings for
 * the activity and writes through PreferenceStore using that settings object's context. Nothing is
 * read back or kept here.
 */
package app.debug.ui;

import navigation.PageRequest;

import android.widget.CompoundButton;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

public final class DebugAdToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Index 0 to 3 map to adToggleKey, adSecondToggleKey, adThirdToggleKey and adFourthToggleKey;
     * 4 and any other value, negatives included, fall to adFifthToggleKey.
     */
    public final int index;
    public final DebugAdActivity activity;

    public DebugAdToggleListener(DebugAdActivity debugAdActivity, int i) {
        this.index = i;
        this.activity = debugAdActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        DebugAdActivity debugAdActivity = this.activity;
        switch (i) {
            case 0: {
                PageRequest companion = DebugAdActivity.companion;
                // A null activity throws NullPointerException here, so no key is written.
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                // The checked state is stored as is. For example, index 0 switched off writes
                // false under adToggleKey, the same key that DebugFirebaseToggleListener writes
                // for its non-zero index.
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adToggleKey, z);
                return;
            }
            case 1: {
                PageRequest companion = DebugAdActivity.companion;
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adSecondToggleKey, z);
                return;
            }
            case 2: {
                PageRequest companion = DebugAdActivity.companion;
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adThirdToggleKey, z);
                return;
            }
            case 3: {
                PageRequest companion = DebugAdActivity.companion;
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adFourthToggleKey, z);
                return;
            }
            // Index 7 or -1, for example, would also land here and write adFifthToggleKey.
            default: {
                PageRequest companion = DebugAdActivity.companion;
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.adFifthToggleKey, z);
                return;
            }
        }
    }
}
