/*
 * Persists the checked state of one debug server switch as a boolean preference, choosing the key
 * by the listener's index. Each case fetches DebugSettings for the activity and writes through
 * PreferenceStore with that object's context, storing the state exactly as given. Indexes 0 to 7
 * have their own cases, and every other value takes the default.
 */
package app.debug.ui;

import navigation.PageRequest;

import android.widget.CompoundButton;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugServerActivity;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

public final class DebugServerToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Index 0 to 4 give serverFirstToggleKey through serverFifthToggleKey; 5 gives
     * sharedToggleKey; 6 and 7 give serverSeventhToggleKey and serverEighthToggleKey; any other
     * value gives serverNinthToggleKey.
     */
    public final int index;
    public final DebugServerActivity activity;

    public DebugServerToggleListener(DebugServerActivity debugServerActivity, int i) {
        this.index = i;
        this.activity = debugServerActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        DebugServerActivity debugServerActivity = this.activity;
        switch (i) {
            case 0: {
                PageRequest companion = DebugServerActivity.companion;
                // A null activity throws NullPointerException here, before any write.
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                // For example, index 0 turned on stores true under serverFirstToggleKey, and
                // turning it off later overwrites that with false.
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverFirstToggleKey, z);
                return;
            }
            case 1: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverSecondToggleKey, z);
                return;
            }
            case 2: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverThirdToggleKey, z);
                return;
            }
            case 3: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverFourthToggleKey, z);
                return;
            }
            case 4: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverFifthToggleKey, z);
                return;
            }
            // Index 5 shares sharedToggleKey with DebugAdSwitchListener's non-zero index, so
            // either screen can set the same flag and the latest change wins. Unlike that
            // listener, nothing here unchecks another switch.
            case 5: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.sharedToggleKey, z);
                return;
            }
            // Index 6 pairs with serverSeventhToggleKey because index 5 took the shared key.
            case 6: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverSeventhToggleKey, z);
                return;
            }
            case 7: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverEighthToggleKey, z);
                return;
            }
            // Index 8 and above, and negative indexes, all end here and write
            // serverNinthToggleKey.
            default: {
                PageRequest companion = DebugServerActivity.companion;
                Intrinsics.checkNotNull(debugServerActivity, StringDecoder.decode("", ""));
                DebugSettings settings = DebugSettings.companion.getInstance(debugServerActivity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.serverNinthToggleKey, z);
                return;
            }
        }
    }
}
