/*
 * Holds a start timestamp and a waiting continuation. onError, its only method, logs the elapsed
 * time and resumes the continuation with a failed OCRResult carrying the given code and message.
 */
package app.ocr;

import logging.Logger;
import strings.StringDecoder;
import kotlinx.coroutines.CancellableContinuation;

/** Callback for local OCR processing. */
public final class LocalOcrCallback {
    public final long startTime;
    public final CancellableContinuation continuation;

    public LocalOcrCallback(long startTimestamp, CancellableContinuation continuation) {
        this.startTime = startTimestamp;
        this.continuation = continuation;
    }

    public final void onError(int errorCode, String errorMessage) {
        StringDecoder.decode("", "");
        Logger.INSTANCE.getClass();
        // Elapsed milliseconds are measured from the timestamp passed to the constructor.
        Logger.log("[OCR] [LOCAL]: failed, time cost = " + (System.currentTimeMillis() - startTime));
        OCRResult ocrResult = new OCRResult(false, null, Integer.valueOf(errorCode), errorMessage, 2);
        continuation.resumeWith(ocrResult);
    }
}
