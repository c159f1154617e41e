package app.translate2;

import android.content.Context;

import app.debug.ui.DebugSettings;

/** The debug screen's data: the app's debug settings (one instance, made on first use). */
public final class DebugRepository {
    public final DebugSettings settings;

    public DebugRepository(Context context) {
        this.settings = DebugSettings.companion.getInstance(context);
    }
}
