/*
 * Uploads one image for server OCR and delivers the outcome through a ServerOcrCallback, which
 * resumes the result continuation passed in. invokeSuspend builds a parameter map from the package
 * name and API token, then decodes a sampled bitmap from imagePath with 1500 as the size argument.
 * It writes that bitmap to tmp.jpg in the cache directory and passes the file to
 * SupportUtils.uploadFile, together with an OcrRequestHandler that wraps the callback and the
 * bitmap. A bitmap that cannot be decoded is reported as error 200013, and any exception is
 * reported as error 200010. On those paths the waiting caller is resumed with a failed OCRResult
 * instead of being left suspended.
 */
package app.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

import app.misc.AppUtils;
import app.support.SupportUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import ocr.OcrRequestHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.text.TextUtils;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;
import ui.ViewUtils;

/** Coroutine for server OCR processing. */
public final class ImageUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String imagePath;
    public final PhotoPreviewViewModel viewModel;
    /**
     * Continuation of the caller that awaits the OCRResult. It is separate from the coroutine's
     * own continuation given to super, and create carries it over unchanged.
     */
    public final CancellableContinuation continuation;

    public ImageUploadTask(Context context, String imagePath, Continuation continuation, CancellableContinuation resultContinuation, PhotoPreviewViewModel viewModel) {
        super(2, continuation);
        this.context = context;
        this.imagePath = imagePath;
        this.viewModel = viewModel;
        this.continuation = resultContinuation;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Context context = this.context;
        String str = this.imagePath;
        PhotoPreviewViewModel photoPreviewViewModel = this.viewModel;
        return new ImageUploadTask(context, str, continuation, this.continuation, photoPreviewViewModel);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ImageUploadTask task = (ImageUploadTask) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The start time is taken before any decoding, saving or upload, so the time cost the
        // callback logs covers all of them.
        long currentTimeMillis = System.currentTimeMillis();
        Logger.INSTANCE.getClass();
        Logger.log(StringDecoder.decode("", ""));
        ServerOcrCallback ocrCallback = new ServerOcrCallback(currentTimeMillis, viewModel, continuation);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        String str = imagePath;
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        try {
            HashMap hashMap = new HashMap();
            String packageKey = StringDecoder.decode("", "");
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode("", ""));
            hashMap.put(packageKey, packageName);
            String tokenKey = StringDecoder.decode("", "");
            // A missing API token throws here, and the catch below turns that into error 200010.
            if (TextUtils.isEmpty(ViewUtils.API_TOKEN)) {
                throw new NullPointerException(StringDecoder.decode("", ""));
            }
            hashMap.put(tokenKey, ViewUtils.API_TOKEN);
            // The upload name is the last segment of the image path; a path without one falls back
            // to an empty name instead of null.
            String lastPathSegment = Uri.parse(str).getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            Context context2 = context;
            String str2 = str;
            Bitmap decodedBitmap = AppUtils.decodeSampledBitmap(context2, str2, 1500);
            // A null bitmap means the image could not be decoded, so the code reports error 200013
            // and makes no upload attempt.
            if (decodedBitmap == null) {
                ocrCallback.onError(200013, StringDecoder.decode("", ""));
            } else {
                // The bitmap always goes to the same tmp.jpg in the cache directory. A missing
                // parent directory is created first so that createNewFile does not throw.
                File file = new File(context.getCacheDir() + "/tmp.jpg");
                File parent = file.getParentFile();
                boolean createDirs = false;
                if (parent != null && !parent.exists()) {
                    createDirs = true;
                }
                if (createDirs) {
                    File tempFile = file.getParentFile();
                    if (tempFile != null) {
                        tempFile.mkdirs();
                    }
                }
                // deleteOnExit removes the file only when the JVM exits. createNewFile returns
                // false, without throwing, when the file already exists, and saveBitmap then
                // writes over it.
                file.deleteOnExit();
                file.createNewFile();
                Bitmap bitmap = decodedBitmap;
                File bitmapFile = file;
                AppUtils.saveBitmap(bitmap, bitmapFile);
                // A missing upload URL throws after the temporary file has already been written;
                // the catch reports it as error 200010.
                if (TextUtils.isEmpty(ViewUtils.UPLOAD_URL)) {
                    throw new NullPointerException(StringDecoder.decode("", ""));
                }
                SupportUtils.uploadFile(context, hashMap, lastPathSegment, file, ViewUtils.UPLOAD_URL, new OcrRequestHandler(context, ocrCallback, decodedBitmap));
            }
        } catch (Exception e) {
            // Any exception from the token check, the file I/O or the upload setup is logged and
            // reported as error 200010.
            AppUtils.logError(StringDecoder.decode("", ""), e);
            ocrCallback.onError(200010, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
