/*
 * Implements LanguageListener around a SelectLanActivity held in a final field; the body declares
 * only that field and the constructor.
 */
package app.ui.callbacks;

import selection.LanguageListener;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;

public final class SelectLanActivityListener implements LanguageListener {
    public final SelectLanActivity activity;

    public SelectLanActivityListener(SelectLanActivity selectLanActivity) {
        this.activity = selectLanActivity;
    }
}
