package ocr.local;

import android.content.Context;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import strings.StringDecoder;

public final class OcrModuleInstallListener implements o5.a_2 {
    public final Context context;

    public OcrModuleInstallListener(CameraActivity activity) {
        this.context = activity;
    }

    @Override  // o5.a_2
    public final void onInstallStatusUpdated(o5.g_2 update) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, StringDecoder.decode("", ""));
        LocalModelManager manager = LocalModelManager.INSTANCE;
        int errorCode = update.e;
        String s;
        switch (errorCode) {
            case 46000:
                s = "UNKNOWN_MODULE";
                break;
            case 46001:
                s = "NOT_ALLOWED_MODULE";
                break;
            case 46002:
                s = "MODULE_NOT_FOUND";
                break;
            case 46003:
                s = "INSUFFICIENT_STORAGE";
                break;
            default:
                s = v8.a_2.B(errorCode);
                break;
        }
        String s1 = "[OCR] [LOCAL]: download status: " + update.b + ", errorCode = " + errorCode + ", errorMessage = " + s;
        LocalModelManager.logMessage(this.context, s1);
    }
}
