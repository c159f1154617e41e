package ui;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.callback.ActionCallback;
import app.language.GuideSelectLanView;
import kotlin.Unit;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;

/**
 * The "done" button of the language guide laid over the selection screen: takes the guide
 * away and completes the selection as the screen's own button does.
 */
public final class GuideClickListener implements ActionCallback {
    public final SelectLanActivity activity;

    public GuideClickListener(SelectLanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        GuideSelectLanView guide = activity.guideView;
        if (guide != null) {
            ViewParent parent = guide.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(guide);
            }
        }
        activity.shouldShowGuide = false;
        SelectLanActivity.completeSelection(activity);
        return Unit.INSTANCE;
    }
}
