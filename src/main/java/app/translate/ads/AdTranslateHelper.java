/*
 * Several unrelated jobs share one class behind many interfaces: a text-direction check over
 * leading characters, encoder registration, an ML Kit executor factory, a scaled-number reader,
 * and ad, diagnostic, translation and OCR helpers. The ad methods read shared static state in
 * EngineBootstrap (application and config) and AppUtils (current activity), and return early or do
 * nothing until that state is set. isHadAd and loadAd both branch on adId by comparing it with two
 * key strings from StringDecoder. translateLocally is a hand-built suspend state machine that
 * keeps its locals in a SuspendContinuation between resumes. The static parsers turn server JSON
 * into an OcrResponse or a string list.
 */
package app.translate.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.Log;

import ad.gate.AdIdProvider;
import ad.gate.ReuseAdManager;

import callbacks.AdEventCallback;

import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import app.engine.AdEventType;
import app.engine.CacheChannelApi;
import app.engine.ChannelSender;
import app.engine.EngineBootstrap;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.misc.AppUtils;

import app.ads.bridge.AdEventListener;

import com.google.android.gms.ads.AdLoader;

import logging.Logger;

import ocr.BoundingPoly;
import ocr.OcrResponse;
import ocr.ServerOcrData;
import ocr.Vertex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import admanager.AdManager;

import app.remoteconfig.RemoteConfig;

import reporting.LogReporter;

import app.helper.AppHelper;

import sorting.ComparatorFactory;

import strings.StringDecoder;

import app.support.SupportUtils;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import app.translate3.SuspendContinuation;
import app.translate3.TranslateAsyncCoroutine;
import ui.ViewUtils;


/**
 * Each implemented interface lets one object be handed to a different library, and which method a
 * caller reaches depends on the interface it holds.
 */
public final class AdTranslateHelper implements
        CacheChannelApi,
        x5.j2_2,
        x5.d_2,
        x2.d0_2,
        zzu,
        com.google.firebase.encoders.config.Configurator,
        l0.i_2,
        com.google.firebase.components.ComponentFactory,
        kotlin.coroutines.CoroutineContext.Key
{
    /**
     * The constructor ignores its id argument, so these shared instances differ from one another
     * only by identity, not by state.
     */
    public static final AdTranslateHelper nullInstance = new AdTranslateHelper(0);
    public static final AdTranslateHelper emptyInstance = new AdTranslateHelper(1);
    public static final ComparatorFactory firstBucket = new ComparatorFactory(0);
    public static final ComparatorFactory secondBucket = new ComparatorFactory(1);
    public static final AdTranslateHelper thirdHelper = new AdTranslateHelper(2);
    public static final AdTranslateHelper fourthHelper = new AdTranslateHelper(3);
    public static final AdTranslateHelper fifthHelper = new AdTranslateHelper(4);
    public static final AdTranslateHelper sixthHelper = new AdTranslateHelper(5);
    public static final AdTranslateHelper seventhHelper = new AdTranslateHelper(6);
    public static final AdTranslateHelper eighthHelper = new AdTranslateHelper(7);
    public static final AdTranslateHelper ninthHelper = new AdTranslateHelper(8);
    public static final AdTranslateHelper tenthHelper = new AdTranslateHelper(9);
    public static final AdTranslateHelper eleventhHelper = new AdTranslateHelper(10);
    public static final AdTranslateHelper twelfthHelper = new AdTranslateHelper(11);

    public static AdTranslateHelper instance;

    public AdTranslateHelper(int id) {
    }

    /** A feedback session: FeedbackLauncher hands one to the feedback screen, which holds it while it is open. */
    public AdTranslateHelper() {
        // Delegates with -1, an id that no shared instance uses, though the id is discarded either
        // way.
        this(-1);
    }

    @Override
    public String resolveName(String x, String y) {
        // Every pair of names resolves to null here.
        return null;
    }

    @Override
    public int b(CharSequence text, int count) {
        // Result codes are 1 for left-to-right, 0 for right-to-left, and 2 when no strong
        // character appears in the first count characters. For instance, a count of 0 returns 2
        // without reading the text.
        int result = 2; // unknown direction
        // The loop stops at the first strong character because any other result ends the result ==
        // 2 condition. count must not exceed text.length(), or charAt throws. Example: for "12ab"
        // the digits have directionality 3 and fall to default, then 'a' has directionality 0, so
        // the result is 1.
        for (int i = 0; i < count && result == 2; i++) {
            int dir = Character.getDirectionality(text.charAt(i));
            androidx.core.text.TextDirectionHeuristicCompat heuristic = androidx.core.text.TextDirectionHeuristicsCompat.LTR;
            switch (dir) {
                // The values 0, 14 and 15 are Character.DIRECTIONALITY_LEFT_TO_RIGHT and its
                // embedding and override marks.
                case 0: case 14: case 15: result = 1; break; // left to right
                // The values 1, 2, 16 and 17 are right-to-left, Arabic right-to-left, and the
                // right-to-left embedding and override marks.
                case 1: case 2: case 16: case 17: result = 0; break; // right to left
                default: result = 2; break; // keep looking
            }
        }
        return result;
    }

    @Override
    public void configure(com.google.firebase.encoders.config.EncoderConfig<?> registry) {
        // Each encoder is registered for two model classes
        registry.registerEncoder(a4.p_2.class, a4.c_2.a);
        registry.registerEncoder(a4.j_2.class, a4.c_2.a);

        registry.registerEncoder(a4.t.class, a4.f_2.a);
        registry.registerEncoder(a4.m_2.class, a4.f_2.a);

        registry.registerEncoder(a4.r_2.class, a4.d_2.a);
        registry.registerEncoder(a4.k_2.class, a4.d_2.a);

        registry.registerEncoder(a4.a_2.class, a4.b_2.a);
        registry.registerEncoder(a4.i_2.class, a4.b_2.a);

        registry.registerEncoder(a4.s_2.class, a4.e_2.a);
        registry.registerEncoder(a4.l_2.class, a4.e_2.a);

        registry.registerEncoder(a4.w_2.class, a4.g_2.a);
        registry.registerEncoder(a4.o_2.class, a4.g_2.a);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // The container is cast to TokenDao, so a container of any other type throws
        // ClassCastException before any executor is built.
        app.data.token.TokenDao componentContainer = (app.data.token.TokenDao) container;
        return new com.google.mlkit.common.sdkinternal.ExecutorSelector(componentContainer.getProvider(com.google.mlkit.common.sdkinternal.MlKitThreadPool.class));
    }

    @Override
    public Object d(com.airbnb.lottie.parser.moshi.JsonReader dataReader, float value) throws y2.a_2 {
        // Example: a read value of 2.4 scaled by 1.5 gives 3.6, which is returned as 4. Math.round
        // rounds halves upward, so 2.5 becomes 3.
        return Math.round(x2.n_2.d(dataReader) * value); // rounds the scaled value
    }

    /**
     * Reports whether the ad for adId is ready. The answer is false until EngineBootstrap holds
     * both an application and a config, and false for any adId that matches neither key.
     */
    public boolean isHadAd(String adId) {
        StringDecoder.decode("", "");
        Context context = EngineBootstrap.application;
        boolean hasAd = false;
        // The assignment inside the condition swaps in the application context, so the
        // ReuseAdManager lookup below is keyed by that context rather than by the application
        // object.
        if (context == null || (context = context.getApplicationContext()) == null || EngineBootstrap.config == null) {
            return hasAd;
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        String tag = StringDecoder.decode("", "");
        String logMsg = "flutter FlutterConfig isHadAd: ".concat(adId);
        Logger.INSTANCE.getClass();
        Logger.log(tag, logMsg);
        // For the first key, the reuse manager for this context is asked whether it can show on
        // the current activity. With no activity set, the answer stays false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(adId, StringDecoder.decode("", ""))) {
            Activity activity = AppUtils.activity;
            if (activity != null) {
                hasAd = ReuseAdManager.lock.forContext(context).canShow(activity);
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(adId, StringDecoder.decode("", ""))) {
            // For the second key, ready means AdIdProvider already holds a native ad. No load is
            // started here.
            AdIdProvider adId2 = AdIdProvider.INSTANCE;
            hasAd = adId2.getNativeAd() != null;
        }
        return hasAd;
    }

    /**
     * Starts loading the ad behind adId. It has no effect until EngineBootstrap has an application
     * and a config, and it ignores ids that match neither key and calls made while AppUtils has no
     * activity.
     */
    public void loadAd(String adId) {
        StringDecoder.decode("", "");
        Application app = EngineBootstrap.application;
        if (app != null && EngineBootstrap.config != null) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            String tag = StringDecoder.decode("", "");
            String msg = "flutter FlutterConfig loadAd: ".concat(adId);
            Logger.INSTANCE.getClass();
            Logger.log(tag, msg);
            boolean matchAd = kotlin.jvm.internal.Intrinsics.areEqual(adId, StringDecoder.decode("", ""));
            if (matchAd) {
                Activity activity = AppUtils.activity;
                if (activity != null) {
                    AdManager reuseManager = ReuseAdManager.lock;
                    // A load already under way for this context is only logged, so repeated calls
                    // do not start a second load.
                    if (reuseManager.forContext(app).loadingStarted) {
                        Logger.log(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                    } else {
                        ReuseAdManager reuse = reuseManager.forContext(app);
                        boolean proceed;
                        // proceed becomes false when reuse is disabled. In that case the sender
                        // below sends false on the channel, so a disabled ad still produces a
                        // reply.
                        if (reuse.enabled && !reuse.loadingStarted) {
                            ReuseAdManager resReuse = reuseManager.forContext(app);
                            StringDecoder.decode("", "");
                            if (!resReuse.enabled) {
                                String msgReuseReturn = "#" + resReuse.getAdName() + " AD - Load: reuseLoadAd return, isOpenThisAd = " + resReuse.enabled;
                                Logger.log(StringDecoder.decode("", ""), msgReuseReturn);
                                proceed = false;
                            } else {
                                if (resReuse.canReuseSelf(activity)) {
                                    String msgReuseSelf = "#" + resReuse.getAdName() + " AD - Load: reuse self";
                                    Logger.log(StringDecoder.decode("", ""), msgReuseSelf);
                                }
                                if (resReuse.loadingStarted) {
                                    String msgLoadingSelf = "#" + resReuse.getAdName() + " AD - Load: self is loading";
                                    Logger.log(StringDecoder.decode("", ""), msgLoadingSelf);
                                }
                                if (resReuse.enabled) {
                                    // The activity is held weakly, so the manager does not keep a
                                    // finished activity alive.
                                    resReuse.activityRef = new WeakReference<>(activity);
                                    // There are three outcomes, tried in order: reuse an ad the
                                    // manager can reuse for this activity (prepareReuse runs
                                    // before startReuse), wait for a load already running, or
                                    // reset and load fresh with the activity.
                                    if (resReuse.canReuseSelf(activity)) {
                                        resReuse.prepareReuse();
                                        resReuse.startReuse();
                                    } else if (resReuse.loadingStarted) {
                                        resReuse.waitForLoad();
                                    } else {
                                        resReuse.resetAd();
                                        resReuse.loadWithActivity(activity);
                                    }
                                }
                                proceed = true;
                            }
                        } else {
                            proceed = false;
                        }
                        if (!proceed) {
                            Logger.log(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            EngineBootstrap.INSTANCE.getClass();
                            ChannelSender sender = EngineBootstrap.sender;
                            // With no sender registered, the disabled result is dropped without
                            // any reply.
                            if (sender != null) {
                                sender.invokeChannel(StringDecoder.decode("", ""), false, AdEventType.DEFAULT);
                            }
                        }
                    }
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(adId, StringDecoder.decode("", ""))) {
                Activity context = AppUtils.activity;
                if (context != null) {
                    // The remote config is reloaded on each call before its flag is read.
                    ads.AdManager utilAd = RemoteConfig.configLogger;
                    utilAd.getRemoteConfig().loadRemoteConfig(app);
                    AdIdProvider provider = AdIdProvider.INSTANCE;
                    JSONObject cfg = utilAd.getRemoteConfig().remoteJson;
                    // A remote value of 0 turns loading off, as does a loaded config without the key
                    if (!(cfg != null && cfg.optInt(RemoteConfig.interstitialEnabledKey) == 0)) {
                        Context appCtx = context.getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCtx, "activity.applicationContext");
                        app.translate.TranslateClient client = AppUtils.sentinel;
                        // Loading starts only when the provider is idle and holds neither a native
                        // ad nor an ad view, so a call made while loading or after a successful
                        // load does nothing.
                        if (!provider.loading && provider.getNativeAd() == null && provider.getAdView() == null) {
                            Context appInternal = appCtx.getApplicationContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appInternal, "context");
                            // A cached ad is shown instead of requesting a new one.
                            if (provider.isCached(appInternal)) {
                                provider.showCached(appInternal);
                            } else {
                                try {
                                    // Builds an AdMob AdLoader for the provider's ad unit, with an
                                    // AdEventListener that receives the load events for this
                                    // provider.
                                    AdLoader.Builder adLoader = new AdLoader.Builder(appInternal, provider.getAdUnitId(appInternal));
                                    adLoader.withAdListener(new AdEventListener(2, appInternal, provider));
                                    provider.attachLoader(appInternal, adLoader);
                                    // loading is set only after attachLoader returns. If anything
                                    // throws, the catch block resets it, so a later call can
                                    // retry.
                                    provider.loading = true;
                                    String logMsg3 = provider.getTag().concat(" load");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logMsg3, "msg");
                                    if (b9.b_2.b) {
                                        Log.e("ad_log", logMsg3);
                                    }
                                    // client.primary, when set, receives the context and the load
                                    // message. On failure, client.tertiary receives the context
                                    // and the exception instead.
                                    kotlin.jvm.functions.Function2 loadCallback = (kotlin.jvm.functions.Function2) client.primary;
                                    if (loadCallback != null) {
                                        loadCallback.invoke(appInternal, logMsg3);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The error is reported twice: to the provider's eventCallback
                                    // as "tag:message", and to client.tertiary.
                                    provider.loading = false;
                                    AdEventCallback eventCallback = provider.eventCallback;
                                    if (eventCallback != null) {
                                        eventCallback.onError(provider.getTag() + ":" + e.getMessage());
                                    }
                                    e.printStackTrace();
                                    kotlin.jvm.functions.Function2 errorCallback = (kotlin.jvm.functions.Function2) client.tertiary;
                                    if (errorCallback != null) {
                                        errorCallback.invoke(appInternal, e);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a joined info string for one key, or looks up each of the keys in a split input.
     */
    public String buildDiagnosticInfo(String input) {
        // Input takes three forms. The exact info key builds a list of values, input containing
        // the separator is split and each part looked up, and anything else is a single lookup.
        // Any exception returns an empty string.
        StringDecoder.decode("", "");
        String result = "";
        try {
            if (kotlin.jvm.internal.Intrinsics.areEqual(StringDecoder.decode("", ""), input)) {
                // With an application present, the list gets seven values in fixed order: config
                // presence, SDK version, install time, versionCode, the flutter_need_build_time
                // resource, AppHelper.cachedFlag, and the user agent. Without an application the
                // list stays empty, and the join yields an empty string.
                ArrayList<String> list = new ArrayList<>();
                Application app = EngineBootstrap.application;
                if (app != null) {
                    String configExistStr;
                    if (EngineBootstrap.config != null) {
                        configExistStr = Boolean.TRUE.toString();
                    } else {
                        configExistStr = StringDecoder.decode("", "");
                    }
                    list.add(configExistStr);

                    list.add(String.valueOf(ViewUtils.getSdkVersion()));

                    list.add(String.valueOf(ViewUtils.getInstallTime(app)));

                    // Package versionCode, -1 when it can't be read
                    StringDecoder.decode("", "");
                    int versionCode = -1;
                    try {
                        // Flag 0 asks for the basic package info. If the lookup fails, the error
                        // is printed and versionCode keeps -1 instead of aborting the list.
                        PackageInfo pkgInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pkgInfo, StringDecoder.decode("", ""));
                        versionCode = pkgInfo.versionCode;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list.add(String.valueOf(versionCode));

                    StringDecoder.decode("", "");
                    Resources res = app.getResources();
                    int resValue = res.getInteger(R.integer.flutter_need_build_time);
                    list.add(String.valueOf(resValue));

                    list.add(String.valueOf(AppHelper.cachedFlag));

                    String ua = null;
                    if (EngineBootstrap.config != null) {
                        // Without a config, ua stays null and buildUserAgent receives null.
                        ua = AppHelper.sanitize(StringDecoder.decode("", ""));
                    }
                    String uaProcessed = ViewUtils.buildUserAgent(app, ua);
                    boolean isEmptyUA = uaProcessed.length() == 0;
                    // An empty user agent is replaced by a fallback string from StringDecoder.
                    if (isEmptyUA) {
                        uaProcessed = StringDecoder.decode("", "");
                    }
                    list.add(uaProcessed);
                }
                // Join the collected values
                String joinSeparator = StringDecoder.decode("", "");
                // A limit of -1 turns off truncation, so the "..." marker is never appended.
                result = kotlin.collections.CollectionsKt.joinToString(list, joinSeparator, "", "", -1, "...", null);
            } else if (kotlin.text.StringsKt.contains(input, StringDecoder.decode("", ""), false)) {
                // Splitting with no limit keeps empty parts between adjacent separators. Each
                // empty part is looked up like any other key, and the results are joined in the
                // order of the parts.
                Iterable<String> keys = (Iterable) kotlin.text.StringsKt.split(input, new String[]{StringDecoder.decode("", "")}, false, 0);
                List<String> mutableKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (String key : keys) {
                    String str = EngineBootstrap.lookupOrEmpty(EngineBootstrap.INSTANCE, key);
                    mutableKeys.add(str);
                }
                String joinDelim = StringDecoder.decode("", "");
                result = kotlin.collections.CollectionsKt.joinToString(mutableKeys, joinDelim, "", "", -1, "...", null);
            } else {
                result = EngineBootstrap.lookupOrEmpty(EngineBootstrap.INSTANCE, input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Suspend function: runs one task per text and returns the results in input order.
     */
    public Object translateLocally(String source, String target, List texts, kotlin.coroutines.Continuation cont) {
        SuspendContinuation suspendCont;
        resume:
        {
            // A continuation of this method's own type with the sign bit set means a resume into
            // this frame. Any other continuation is wrapped in a new SuspendContinuation for a
            // fresh call.
            if (cont instanceof SuspendContinuation) {
                suspendCont = (SuspendContinuation) cont;
                int flags = suspendCont.flags;
                // The sign bit marks a call that resumes this continuation
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit by wraparound, so
                    // 0x80000001 becomes 1, the resumed state.
                    suspendCont.flags = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            suspendCont = new SuspendContinuation(this, cont);
        }
        Object outcome = suspendCont.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons sing = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = suspendCont.flags;
        long startTimeMillis;
        ArrayList results;
        Collection tasks;
        Iterator iterator;
        int index;
        String sourceLang;
        String targetLang;

        // State 0 is a fresh call. State 1 resumes after a suspended withTimeoutOrNull: it reloads
        // every saved local and records the resumed value as the pair for the saved index. Any
        // other state throws.
        switch (state) {
            case 0:
                // Initial state
                kotlin.ResultKt.throwOnFailure(outcome); // Throw if failure
                SupportUtils.logChunked(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                startTimeMillis = System.currentTimeMillis();
                // results starts with capacity texts.size() but size 0, so the later add(idx, ...)
                // calls fill it by insertion.
                results = new ArrayList(texts.size());
                Iterable iterable = (Iterable) texts;
                tasks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                iterator = iterable.iterator();
                index = 0;
                sourceLang = source;
                targetLang = target;
                break;
            case 1:
                // Suspended state resumed
                index = suspendCont.state;
                startTimeMillis = suspendCont.timestamp;
                Collection entries = (Collection) suspendCont.entries;
                Integer count = suspendCont.count;
                iterator = suspendCont.iterator;
                tasks = (Collection) suspendCont.values;
                results = suspendCont.items;
                targetLang = suspendCont.label;
                sourceLang = suspendCont.title;
                kotlin.ResultKt.throwOnFailure(outcome);
                // entries was saved from the same collection as tasks, so the resumed pair lands
                // where the loop's own add would have put it.
                entries.add(new kotlin.Pair(count, outcome));
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        // Iterate over each text item to translate
        while (iterator.hasNext()) {
            Object textObj = iterator.next();
            int currentIndex = index;
            index += 1;
            // index is only negative after wrapping past Integer.MAX_VALUE, which
            // throwIndexOverflow reports. The throw null after it is never reached.
            if (currentIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String text = (String) textObj;

            Integer indexInt = new Integer(currentIndex);
            // Each text gets its own task. Tasks run one after another, because the loop waits for
            // each result before creating the next.
            TranslateAsyncCoroutine taskCoroutine = new TranslateAsyncCoroutine(sourceLang, targetLang, text, null);
            // Mark suspension point and save local vars for resuming later
            suspendCont.title = sourceLang;
            suspendCont.label = targetLang;
            suspendCont.items = results;
            suspendCont.values = tasks;
            suspendCont.iterator = iterator;
            suspendCont.count = indexInt;
            suspendCont.entries = tasks;
            suspendCont.timestamp = startTimeMillis;
            // state holds the already incremented index, so a resume continues with the next text
            // rather than repeating this one.
            suspendCont.state = index;
            suspendCont.flags = 1; // suspended

            // Each task gets 10000 ms. On timeout, withTimeoutOrNull returns null, which the
            // assembly loop turns into an empty string.
            Object taskResult = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(10000L, taskCoroutine, suspendCont);
            // Returning COROUTINE_SUSPENDED hands control back, and the resume re-enters this
            // method through state 1.
            if (taskResult == sing) {
                return sing; // suspended
            }

            tasks.add(new kotlin.Pair(indexInt, taskResult));
        }

        // After all tasks complete, assemble results with original indexing
        Iterator taskIterator = tasks.iterator();
        // Pairs are in ascending index order, so each add(idx, str) appends at the end. Example:
        // texts ["hi", "yo"] where the second times out give the pairs (0, r0) and (1, null),
        // producing [r0, ""].
        while (taskIterator.hasNext()) {
            kotlin.Pair indexedResult = (kotlin.Pair) taskIterator.next();
            int idx = ((Number) indexedResult.getFirst()).intValue();
            String str = (String) indexedResult.getSecond();
            if (str == null) {
                str = "";
            }
            results.add(idx, str);
        }

        // Logging timing result
        long endTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("local translate end, time cost: ");
        sb.append(endTimeMillis - startTimeMillis);
        String output = sb.toString();
        SupportUtils.logChunked(StringDecoder.decode("", ""), output);

        return results;
    }

    @Override
    public Object zza(Object obj) {
        // The argument is cast, so an object of any other type throws ClassCastException.
        c9.b_2 holder = (c9.b_2) obj;
        return holder.a();
    }

    @Override
    public Object zza() {
        List values = x5.l2_2.a;
        return zzoj.zzo();
    }

    /**
     * Builds an OcrResponse from the status code (0 when absent) and one ServerOcrData for each
     * annotation that has both a polygon object and a vertices array. Other annotations are
     * skipped.
     */
    public static OcrResponse parseTextBlocks(String json, int maxWidth, int maxHeight) throws JSONException {
        JSONObject textAnnotations = new JSONObject(json);
        int statusCode = textAnnotations.optInt(StringDecoder.decode("", ""), 0);
        ArrayList<ServerOcrData> blocks = new ArrayList<>();
        JSONArray annotations = textAnnotations.optJSONArray(StringDecoder.decode("", ""));
        if (annotations != null) {
            int i = 0;
            int total = annotations.length();
            while (i < total) {
                JSONObject item = annotations.getJSONObject(i);
                JSONObject polyObj = item.optJSONObject(StringDecoder.decode("", ""));
                if (polyObj != null) {
                    StringDecoder.decode("", "");
                    JSONArray vertices = polyObj.optJSONArray(StringDecoder.decode("", ""));
                    if (vertices != null) {
                        StringDecoder.decode("", "");
                        ArrayList<Vertex> bounds = new ArrayList<>();
                        int k = 0;
                        int count = vertices.length();
                        while (k < count) {
                            JSONObject vert = vertices.optJSONObject(k);
                            String xKey = StringDecoder.decode("", "");
                            // Vertex coordinates are divided by the image size to give fractions,
                            // so x 320 with maxWidth 640 becomes 0.5. Missing coordinates read as
                            // 0. A zero maxWidth gives Infinity, or NaN when x is also 0.
                            int xScaledInt = vert.optInt(xKey, 0);
                            float xScaled = ((float) xScaledInt) / maxWidth;
                            String yKey = StringDecoder.decode("", "");
                            int yScaledInt = vert.optInt(yKey, 0);
                            float yScaled = ((float) yScaledInt) / maxHeight;
                            Vertex vertex = new Vertex(xScaled, yScaled);
                            bounds.add(vertex);
                            k++;
                        }
                        // The polygon keeps the vertices in their JSON order.
                        BoundingPoly bp = new BoundingPoly(bounds);
                        // optString yields an empty string for a missing text or locale, so the
                        // null checks below pass.
                        String text = item.optString(StringDecoder.decode("", ""));
                        String locale = item.optString(StringDecoder.decode("", ""));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, StringDecoder.decode("", ""));
                        ServerOcrData blockData = new ServerOcrData(bp, text, locale);
                        blocks.add(blockData);
                    }
                }
                i++;
            }
        }
        // A missing annotations array still yields a response, with an empty block list.
        OcrResponse resp = new OcrResponse(statusCode, blocks);
        return resp;
    }

    /**
     * Logs the payload, then launches LogReporter in GlobalScope on the IO dispatcher and returns
     * at once. The work is not tied to any lifecycle and is not awaited.
     */
    public static void launchTranslation(Context ctx, String jsonData) {
        SupportUtils.logChunked(StringDecoder.decode("", ""), jsonData);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(ctx, jsonData, null));
    }

    /**
     * Returns null unless the status field is exactly 200, and a missing field reads as 0. A
     * missing array gives an empty list.
     */
    public static ArrayList parseJsonStringList(String json) throws JSONException {
        JSONObject wrapper = new JSONObject(json);
        int statusCode = wrapper.optInt(StringDecoder.decode("", ""));
        if (statusCode != 200) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        JSONArray arr = wrapper.optJSONArray(StringDecoder.decode("", ""));
        if (arr != null) {
            int i = 0;
            int total = arr.length();
            while (i < total) {
                // Each element is read as a string, and the list keeps the array's order.
                String item = arr.getString(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                list.add(item);
                i++;
            }
        }
        return list;
    }
}
