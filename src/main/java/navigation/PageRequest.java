package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

/**
 * The companion objects of the app's screens, merged into one class: {@code kind} says whose
 * companion an instance is. The static members are the companions' functions.
 */
public class PageRequest {
    public final int kind;

    public PageRequest(int kind) {
        this.kind = kind;
    }

    public PageRequest(int kind, int marker) {
        this(kind);
    }

    /** Opens the screen whose companion this is (3: the history, 8: the offline languages). */
    public void start(android.app.Activity activity) {
        if (kind == 3) {
            activity.startActivity(new Intent(activity,
                    translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity.class));
        } else if (kind == 8) {
            activity.startActivity(new Intent(activity,
                    translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity.class));
        }
    }

    /**
     * Opens the translation result screen. {@code defaults} has a bit set for each argument from
     * the record on that is left at its default (no record, flags off).
     */
    public static void start(Object companion, Context context, int requestType, String sourceText, String extraText,
            Parcelable record, boolean fromCamera, boolean fromHome, boolean fromOutside, boolean modeFlag,
            boolean fromShortcut, int defaults) {
        Intent intent = new Intent(context, TranslateResultActivity.class);
        intent.putExtra(TranslateResultActivity.requestTypeKey, requestType);
        intent.putExtra(TranslateResultActivity.sourceTextKey, sourceText);
        intent.putExtra(TranslateResultActivity.extraTextKey, extraText);
        if ((defaults & 16) == 0 && record != null) {
            intent.putExtra(TranslateResultActivity.parcelableExtraKey, record);
        }
        intent.putExtra(TranslateResultActivity.cameraFlagKey, (defaults & 32) == 0 && fromCamera);
        intent.putExtra(TranslateResultActivity.homeFlagKey, (defaults & 64) == 0 && fromHome);
        intent.putExtra(TranslateResultActivity.fromOutsideKey, (defaults & 128) == 0 && fromOutside);
        intent.putExtra(TranslateResultActivity.modeFlagKey, (defaults & 256) == 0 && modeFlag);
        intent.putExtra(TranslateResultActivity.shortcutKey, (defaults & 512) == 0 && fromShortcut);
        context.startActivity(intent);
    }

    public static void launch(Object companion, Context context, int requestType, String sourceText, String extraText,
            Parcelable record, boolean fromCamera, boolean fromHome, boolean fromOutside, boolean modeFlag,
            boolean fromShortcut, int defaults) {
        start(companion, context, requestType, sourceText, extraText, record, fromCamera, fromHome, fromOutside,
                modeFlag, fromShortcut, defaults);
    }

    /**
     * Opens the photo screen on the picture at {@code uri}: {@code originalSize} for a picture picked
     * from the gallery (shown as it is), else a picture just taken; {@code rotation} the degrees it
     * is turned by (null: none); {@code fromSplash} when the camera was the app's first screen.
     */
    public static void open(Context context, android.net.Uri uri, boolean originalSize, Float rotation,
            boolean fromSplash) {
        Intent intent = new Intent(context,
                translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity.class);
        intent.putExtra(translate.voice.translator.camera.translation.free.all.language.app.function.activities
                .PhotoPreviewActivity.EXTRA_IMAGE_PATH, "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        intent.putExtra(translate.voice.translator.camera.translation.free.all.language.app.function.activities
                .PhotoPreviewActivity.EXTRA_ROTATION, rotation == null ? 0f : rotation);
        intent.putExtra(translate.voice.translator.camera.translation.free.all.language.app.function.activities
                .PhotoPreviewActivity.EXTRA_IS_ORIGINAL_SIZE, originalSize);
        if (fromSplash) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }
}
