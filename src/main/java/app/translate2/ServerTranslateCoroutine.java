/*
 * Translates a list of strings through a remote server and completes a CancellableContinuation
 * through TranslateResultHandler. The list is capped at 128 entries and wrapped with the target
 * language in a JSON object. That object is encrypted, URL-encoded and posted with the mode type
 * and package name to AdEventCallback.baseUrl. The decoded response is parsed as a JSON string
 * list, and each item is converted to a plain string and resumed as the result. An empty or
 * unparseable response, or any exception, resumes the continuation with a failure, and the elapsed
 * time is logged on both paths.
 */
package app.translate2;

import android.content.Context;


import kotlin.Unit;

import reporting.LogReporter;

import kotlin.collections.CollectionsKt;

import app.translate.ads.AdTranslateHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import r7.AdEventCallback;

import app.misc.AppUtils;

import app.support.SupportUtils;

import kotlin.jvm.internal.Intrinsics;

import v8.CoroutineUtils;

import android.text.TextUtils;

import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import ui.ViewUtils;

public final class ServerTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only touched by getClass, which throws if it is null.
     */
    public final LanguageTranslator translator;
    public final List texts;
    public final Context context;
    public final String targetLanguage;
    /**
     * The caller's continuation, completed through TranslateResultHandler rather than through this
     * coroutine's return value.
     */
    public final CancellableContinuation continuation;

	public ServerTranslateCoroutine(LanguageTranslator translator, List list, Context context, String str, CancellableContinuation cancellableContinuation, Continuation continuation) {
		super(2, continuation);
		this.translator = translator;
		this.texts = list;
		this.context = context;
		this.targetLanguage = str;
		this.continuation = cancellableContinuation;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ServerTranslateCoroutine(this.translator, this.texts, this.context, this.targetLanguage, this.continuation, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ServerTranslateCoroutine) create((CoroutineScope) obj,
				(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Throwable thMessage;
		kotlin.ResultKt.throwOnFailure(obj);
		this.translator.getClass();
		List<String> lstList = this.texts;
		// Long lists keep the first 127 entries and merge the rest into one newline-joined entry.
		if (lstList.size() >= 128) {
			// Example: with 200 texts, entries 0 to 126 are kept and entries 127 to 199 (73 texts)
			// become a single 128th entry joined by newlines. The limit of -1 means nothing in
			// that joined entry is truncated.
			ArrayList lstPartitionList = new ArrayList();
			Collection subTexts = lstList.subList(0, 127);
			lstPartitionList.addAll(subTexts);
			Collection remainTexts = lstList.subList(127, lstList.size());
			String separator = "\n";
			lstPartitionList.add(
					CollectionsKt.joinToString((Iterable) remainTexts, separator, "", "", -1, "...", null));
			lstList = lstPartitionList;
		}
		TranslateResultHandler resultHandler = new TranslateResultHandler(this.continuation);
		Context context = this.context;
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
		StringDecoder.decode("", "");
		String language = StringDecoder.decode("", "");
		String targetLang = this.targetLanguage;
		Intrinsics.checkNotNullParameter(targetLang, language);
		StringDecoder.decode("", "");
		// Start time for the cost message written on both the success path and the exception path.
		long jCurrentTimeMillis = System.currentTimeMillis();

		try {
			AdTranslateHelper.launchTranslation(context, StringDecoder.decode("", ""));
			JSONObject jSONObject = new JSONObject();
			// The text list becomes a JSON array string, nested as a string value inside the outer
			// object rather than as a real array.
			jSONObject.put(StringDecoder.decode("", ""),
					new JSONArray(lstList).toString());
			jSONObject.put(StringDecoder.decode("", ""), targetLang);
			String dataString = jSONObject.toString();
			Intrinsics.checkNotNullExpressionValue(dataString, StringDecoder.decode("", ""));

			// The unencrypted payload length is bucketed into an analytics event. For example,
			// 1500 characters falls in the second range.
			TranslateResultHandler.reportErrorCode(dataString.length());

			// URL-encoded so that the encrypted text can sit as the value of the data form field.
			String strEncryptString = URLEncoder.encode(CoroutineUtils.encrypt(context, dataString));
			String modeType = AdEventCallback.modeType;

			// Both server settings must be non-empty. An empty one throws here, and the catch
			// below turns it into a failed result.
			if (TextUtils.isEmpty(modeType)) {
				throw new NullPointerException(StringDecoder.decode("", ""));
			}
			String mode = "modetype=" + modeType + "&pkg=" + context.getPackageName() + "&data=" + strEncryptString;
			String baseUrl = AdEventCallback.baseUrl;
			if (TextUtils.isEmpty(baseUrl)) {
				throw new NullPointerException(StringDecoder.decode("", ""));
			}
			String strHttpPost = ViewUtils.httpPost(context, baseUrl, mode);
			// Only the output of parseResponse decides success below; the raw response is only
			// logged.
			String strParseResponse = CoroutineUtils.parseResponse(context, strHttpPost);
			SupportUtils.logChunked(StringDecoder.decode("", ""),
					"serverTranslate: data length = " + dataString.length());
			SupportUtils.logChunked(StringDecoder.decode("", ""), "serverTranslate: textList = " + lstList);
			SupportUtils.logChunked(StringDecoder.decode("", ""), "serverTranslate: data = " + dataString);
			SupportUtils.logChunked(StringDecoder.decode("", ""), "serverTranslate: encryptData = " + strEncryptString);
			SupportUtils.logChunked(StringDecoder.decode("", ""), "serverTranslate: postString = " + mode);
			SupportUtils.logChunked(StringDecoder.decode("", ""), "serverTranslate: response = " + strHttpPost);
			SupportUtils.logChunked(StringDecoder.decode("", ""), "server response".concat(strParseResponse));
			StringDecoder.decode("", "");
			// An empty parsed response fails the request without sending a remote report.
			if (TextUtils.isEmpty(strParseResponse)) {
				resultHandler.resumeWithError(targetLang, lstList, StringDecoder.decode("", ""));
			} else {
				// A null here means the response was not a string list. That response text then
				// becomes the failure message and is also reported.
				ArrayList alsoStrList = AdTranslateHelper.parseJsonStringList(strParseResponse);
				if (alsoStrList != null) {
					// Presized to the parsed list's size, since an ArrayList is a collection.
					ArrayList lstTransList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alsoStrList, 10));
					for (String strItemStr : (ArrayList<String>) alsoStrList) {
						// Each item goes through toSpanned and back to a String, so the result
						// keeps the server's order with one output per item.
						lstTransList.add(StringDecoder.toSpanned(strItemStr).toString());
					}
					resultHandler.resumeWithResult(targetLang, lstList, lstTransList);
				} else {
					String strCodeStr = strParseResponse;
					resultHandler.resumeWithError(targetLang, lstList, "[Translate] [Server]: failed, code = ".concat(strCodeStr));

					String strContentStr = "[Translate] [Server]: failed, code = ".concat(strCodeStr);

					Intrinsics.checkNotNullParameter(strContentStr, "content");

					// The report runs on the IO dispatcher in GlobalScope, so it is not cancelled
					// with this coroutine.
					kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(context, strContentStr, null));
				}
			}
			long jCurrentTimeMillis2 = System.currentTimeMillis();
			AdTranslateHelper.launchTranslation(context, "[Translate] [Server]: end, time cost: " + (jCurrentTimeMillis2 - jCurrentTimeMillis));
		} catch (Exception e) {
			thMessage = e;
			String strMessage = thMessage.getMessage();
			if (strMessage == null) {
				strMessage = "";
			}
			resultHandler.resumeWithError(targetLang, lstList, strMessage);
			long jCurrentTimeMillis3 = System.currentTimeMillis();
			AdTranslateHelper.launchTranslation(context, "[Translate] [Server]: end, time cost: " + (jCurrentTimeMillis3 - jCurrentTimeMillis));
			AppUtils.logError(StringDecoder.decode("", ""), thMessage);
		}

		// Always Unit; the translation outcome reaches the caller only through the continuation.
		return Unit.INSTANCE;
	}

}
