package app.ocr;

import logging.Logger;
import decoding.StringDecoder;
import coroutines.ResultContinuation;

/** Callback for local OCR processing. */
public final class LocalOcrCallback {
    public final long startTime;
    public final ResultContinuation continuation;

    public LocalOcrCallback(long startTimestamp, ResultContinuation continuation) {
        this.startTime = startTimestamp;
        this.continuation = continuation;
    }

    public final void onError(int errorCode, String errorMessage) {
        StringDecoder.decode("", "");
        Logger.INSTANCE.getClass();
        Logger.log("[OCR] [LOCAL]: failed, time cost = " + (System.currentTimeMillis() - startTime));
        OCRResult ocrResult = new OCRResult(false, null, Integer.valueOf(errorCode), errorMessage, 2);
        continuation.resumeWith(ocrResult);
    }
}
