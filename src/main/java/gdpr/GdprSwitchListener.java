package gdpr;

import android.app.Activity;
import android.widget.CompoundButton;

import app.debug.ui.DebugSettings;
import prefs.PreferenceStore;

/**
 * The debug screens' switches; {@code kind} selects which: 2 is the GDPR screen's switch, which
 * stores whether the consent flow is forced on for testing.
 */
public final class GdprSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final int kind;

    public GdprSwitchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 2:
            default: {
                DebugSettings settings = DebugSettings.companion.getInstance(this.activity);
                PreferenceStore.putBoolean(PreferenceStore.getInstance(settings.context), DebugSettings.optionKey, checked);
                return;
            }
        }
    }
}
