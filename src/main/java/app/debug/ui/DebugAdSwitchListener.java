/*
 * Stores the state of one of two paired debug ad switches as a boolean preference and, when it is
 * turned on, unchecks the partner switch passed in. Index 0 writes exclusiveToggleKey, and any
 * other index writes sharedToggleKey.
 */
package app.debug.ui;

import navigation.PageRequest;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

public final class DebugAdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final DebugAdActivity activity;
    /**
     * The partner switch. CompoundButton calls its listener only on a real state change, so
     * unchecking it fires that listener only if it was checked.
     */
    public final SwitchCompat exclusiveSwitch;

    public DebugAdSwitchListener(DebugAdActivity debugAdActivity, SwitchCompat switchCompat, int i) {
        this.index = i;
        this.activity = debugAdActivity;
        this.exclusiveSwitch = switchCompat;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        SwitchCompat switchCompat = this.exclusiveSwitch;
        DebugAdActivity debugAdActivity = this.activity;
        switch (i) {
            case 0: {
                PageRequest companion = DebugAdActivity.companion;
                // A null activity throws NullPointerException here, before any preference is
                // written.
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                // On stores true and then clears the partner. Off stores false and leaves the
                // partner as it is, so turning one switch off never turns the other back on.
                if (z) {
                    DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                    PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.exclusiveToggleKey, true);
                    // Turning this option on switches the paired option off
                    switchCompat.setChecked(false);
                } else {
                    DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                    PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.exclusiveToggleKey, false);
                }
                return;
            }
            default: {
                PageRequest companion = DebugAdActivity.companion;
                Intrinsics.checkNotNull(debugAdActivity, StringDecoder.decode("", ""));
                if (z) {
                    DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                    // Same flow under sharedToggleKey, which DebugServerToggleListener index 5
                    // also writes, so whichever screen changes it last decides the stored value.
                    PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.sharedToggleKey, true);
                    switchCompat.setChecked(false);
                } else {
                    DebugSettings settings = DebugSettings.companion.getInstance(debugAdActivity);
                    PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.sharedToggleKey, false);
                }
                return;
            }
        }
    }
}
