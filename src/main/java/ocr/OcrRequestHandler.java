/*
 * Turns the outcome of an image upload into one ServerOcrCallback call, keeping the context and
 * bitmap the upload was made for. An upload error is reported as code 200013 with the error text
 * appended. On success the text is loaded for the returned string and parsed into text blocks
 * using the bitmap's width and height. Blank text reports 200013, no parsed blocks reports 200012,
 * and any exception reports 200014.
 */
package ocr;

import android.content.Context;
import android.graphics.Bitmap;

import app.misc.AppUtils;

import app.ocr.ServerOcrCallback;

import app.translate.ads.AdTranslateHelper;

import v8.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import strings.StringDecoder;

public final class OcrRequestHandler {

    public final Context context;
    public final ServerOcrCallback callback;
    public final Bitmap bitmap;

    public OcrRequestHandler(Context context, ServerOcrCallback serverOcrCallback, Bitmap bitmap) {
        this.context = context;
        this.callback = serverOcrCallback;
        this.bitmap = bitmap;
    }

    public final void onUploadError(String str) {
        Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
        this.callback.onError(200013, "upload image error: ".concat(str));
    }

    public final void onUploadSuccess(String str) {
        OcrResponse parseTextBlocks;
        Bitmap bitmap = this.bitmap;
        ServerOcrCallback serverOcrCallback = this.callback;
        Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
        // onSuccess runs inside this try, so an exception thrown by the callback itself also
        // becomes the 200014 error.
        try {
            String n = CoroutineUtils.loadText(this.context, str);
            StringDecoder.decode("", "");
            if (StringsKt.isBlank(n)) {
                serverOcrCallback.onError(200013, StringDecoder.decode("", ""));
            } else {
                parseTextBlocks = AdTranslateHelper.parseTextBlocks(n, bitmap.getWidth(), bitmap.getHeight());
                if (parseTextBlocks.data.isEmpty()) {
                    serverOcrCallback.onError(200012, StringDecoder.decode("", ""));
                } else {
                    serverOcrCallback.onSuccess(parseTextBlocks);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(StringDecoder.decode("", ""), e);
            serverOcrCallback.onError(200014, StringDecoder.decode("", ""));
        }
    }
}
