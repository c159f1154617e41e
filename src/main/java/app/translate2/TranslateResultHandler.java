/*
 * Completes a translation coroutine's continuation. resumeWithResult passes the parsed list,
 * resumeWithError a failure, and resumeEmpty a null value. reportErrorCode is a static helper that
 * turns a length into one of eleven analytics events; ServerTranslateCoroutine calls it with the
 * payload size.
 */
package app.translate2;

import kotlin.Result;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.List;

public final class TranslateResultHandler {

    /**
     * Resumed by whichever resume method the caller picks for this request.
     */
    public final CancellableContinuation continuation;

    public TranslateResultHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    // Logs an analytics event for the thousand-wide range that the value falls in.
    public static void reportErrorCode(int i) {
        Analytics.INSTANCE.getClass();
        // The ranges share their edges, and the earlier branch wins. Example: 1000 goes to the
        // first event, 1500 to the second, 9000 to the ninth and 10000 to the tenth. Negative
        // values and values above 10000 reach the final branch.
        if ((0 <= i ? i < 1001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((1000 <= i ? i < 2001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((2000 <= i ? i < 3001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((3000 <= i ? i < 4001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((4000 <= i ? i < 5001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((5000 <= i ? i < 6001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((6000 <= i ? i < 7001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((7000 <= i ? i < 8001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((8000 <= i ? i < 9001 : false)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else if ((9000 > i ? false : i < 10001)) {
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else {
            Analytics.logEvent(StringDecoder.decode("", ""));
        }
    }

    public void resumeEmpty(String targetLang) {
        StringDecoder.decode("", "");
        // The awaiting caller receives null as the raw resumed value.
        this.continuation.resumeWith(null);
    }

    public void resumeWithError(String targetLang, List<String> texts, String errorMsg) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(errorMsg, StringDecoder.decode("", ""));
        // Whatever errorMsg says, the caller sees a failure whose exception message is the text
        // form of 40019.
        Result.Failure failure = (Result.Failure) kotlin.ResultKt.createFailure(new Exception(String.valueOf(40019)));
        this.continuation.resumeWith(failure);
    }

    public void resumeWithResult(String targetLang, List<String> texts,
                                 ArrayList<String> parsedTexts) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // The list itself is the successful value, so the awaiting caller receives parsedTexts
        // directly.
        this.continuation.resumeWith(parsedTexts);
    }

}
