/*
 * Receives module install status updates and turns each one into a single log line through
 * LocalModelManager.logMessage, using the activity passed to the constructor as the logging
 * context. Only the error code is translated to text: four codes get fixed labels, and all others
 * use the Play services status-code text. The install state is logged as its raw number.
 */
package ocr.local;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import strings.StringDecoder;

public final class OcrModuleInstallListener implements InstallStatusListener {
    public final Context context;

    public OcrModuleInstallListener(CameraActivity activity) {
        this.context = activity;
    }

    @Override  // InstallStatusListener
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, StringDecoder.decode("", ""));
        LocalModelManager manager = LocalModelManager.INSTANCE;
        int errorCode = update.getErrorCode();
        String s;
        // For example, errorCode 46003 logs INSUFFICIENT_STORAGE, while any code outside
        // 46000–46003 takes the default branch and uses CommonStatusCodes.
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
                s = CommonStatusCodes.getStatusCodeString(errorCode);
                break;
        }
        String s1 = "[OCR] [LOCAL]: download status: " + update.getInstallState() + ", errorCode = " + errorCode + ", errorMessage = " + s;
        LocalModelManager.logMessage(this.context, s1);
    }
}
