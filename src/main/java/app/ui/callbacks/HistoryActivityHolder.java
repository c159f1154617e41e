/*
 * Keeps a HistoryActivity in a final field; the class has no other members.
 */
package app.ui.callbacks;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;

public final class HistoryActivityHolder {
    public final HistoryActivity activity;

    public HistoryActivityHolder(HistoryActivity activity) {
        this.activity = activity;
    }
}
