/*
 * Turns the outcome of a server OCR upload into an OCRResult and resumes the waiting continuation
 * with it, logging the time elapsed since startTime. onError wraps the given code and message in a
 * failed result. onSuccess keeps only the first response entry's description as the recognised
 * text, with an empty block list.
 */
package app.ocr;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import ocr.OcrResponse;
import ocr.ServerOcrData;
import ocr.local.OcrResultData;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlinx.coroutines.CancellableContinuation;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

/** Callback for server OCR processing. */
public final class ServerOcrCallback {
    public final long startTime;
    public final PhotoPreviewViewModel viewModel;
    public final CancellableContinuation continuation;

    public ServerOcrCallback(long startTimestamp, PhotoPreviewViewModel viewModel, CancellableContinuation continuation) {
        this.startTime = startTimestamp;
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    public final void onError(int errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, StringDecoder.decode("", ""));
        Logger.INSTANCE.getClass();
        Logger.log("[OCR] [SERVER]: failed, msg = " + errorMessage + ", time cost = " + (System.currentTimeMillis() - startTime));
        OCRResult ocrResult = new OCRResult(false, null, Integer.valueOf(errorCode), errorMessage, 2);
        // A CancellableContinuation can be resumed only once, so each callback instance must
        // receive a single onError or onSuccess.
        continuation.resumeWith(ocrResult);
    }

    public final void onSuccess(OcrResponse response) {
        StringDecoder.decode("", "");
        Logger.INSTANCE.getClass();
        Logger.log("[OCR] [SERVER]: success, time cost = " + (System.currentTimeMillis() - startTime));
        viewModel.getClass();
        List<ServerOcrData> data = response.data;
        // An empty data list gives empty text instead of an exception and is still reported as a
        // success.
        String text = data.isEmpty() ? "" : data.get(0).description;
        OcrResultData ocrResultData = new OcrResultData(text, new ArrayList());
        OCRResult ocrResult = new OCRResult(true, ocrResultData, null, null, 12);
        continuation.resumeWith(ocrResult);
    }
}
