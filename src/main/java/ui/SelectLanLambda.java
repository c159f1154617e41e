package ui;

import app.callback.ActionCallback;
import app.language.ui.SelectLanguageAdapter2;
import kotlin.Unit;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;

/**
 * The language selection screen's actions ({@code kind} selects the case): 0 makes the
 * language list's adapter (the screen's lazy initializer), 1 is the "done" button: it saves the
 * chosen language and goes on to the home screen.
 */
public final class SelectLanLambda implements ActionCallback {
    public final SelectLanActivity activity;
    public final int kind;

    public SelectLanLambda(SelectLanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new SelectLanguageAdapter2(activity);
        }
        SelectLanActivity.completeSelection(activity);
        return Unit.INSTANCE;
    }
}
