package androidx.lifecycle;

import app.feedback.PhotoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's merged no-argument lambda: the int given to the constructor selects the case it runs on its owner. */
public final class x0_2 implements Function0<Object> {
    public final Object owner;
    public final int type;

    public x0_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 6:
                // The photo list's "add" tile: the screen takes or picks a photo.
                ((PhotoAdapter) this.owner).listener.takePhoto();
                return Unit.INSTANCE;
            case 7:
                // The permission hint's background: a tap closes the hint.
                ((android.app.Activity) this.owner).finish();
                return Unit.INSTANCE;
            case 8: {
                // The splash title has slid in: the progress animation shows and plays.
                translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity splash =
                        (translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity) this.owner;
                if (splash.progressView != null) {
                    splash.progressView.setVisibility(android.view.View.VISIBLE);
                    splash.progressView.playAnimation();
                }
                return Unit.INSTANCE;
            }
            case 10:
                // The overlay permission dialog's close button: the dialog closes.
                ((app.dialog.OverlayPermissionDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            case 12:
                // The collection screen's paging source: the favourite records.
                return new data.RecordPagingSource(((translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel) this.owner).database, true);
            case 13:
                // The history screen's paging source: all records.
                return new data.RecordPagingSource(((translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel) this.owner).database, false);
            default:
                throw new IllegalStateException("no case " + this.type);
        }
    }
}
