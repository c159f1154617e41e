/*
 * A holder whose int kind picks which of several unrelated jobs it does, with three untyped slots
 * (primary, secondary, tertiary) whose contents each constructor sets for that job. Depending on
 * the constructor, it encodes a Message through a class-to-encoder map, finds and calls a public
 * method by reflection, or builds a form body of locale, screen and build data and POSTs it to a
 * URL kept in preferences. It can also report translator events and load times through a zzps
 * logger, hand a loaded native ad to a mediation callback, or chain translate model loading as a
 * task continuation. Every method casts the slots without checking kind, so callers must use only
 * the methods that match the constructor they used.
 */
package app.translate;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;

import app.ui.callbacks.MultiplexHandler;

import codec.MessageCodecs;

import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.mlkit_translate.zzba;
import com.google.android.gms.internal.mlkit_translate.zzks;
import com.google.android.gms.internal.mlkit_translate.zzku;
import com.google.android.gms.internal.mlkit_translate.zzlc;
import com.google.android.gms.internal.mlkit_translate.zzld;
import com.google.android.gms.internal.mlkit_translate.zzle;
import com.google.android.gms.internal.mlkit_translate.zzlf;
import com.google.android.gms.internal.mlkit_translate.zzne;
import com.google.android.gms.internal.mlkit_translate.zznf;
import com.google.android.gms.internal.mlkit_translate.zznx;
import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzpu;
import com.google.android.gms.internal.mlkit_translate.zzpx;
import com.meta.ads.internal.BaseCEAdNative;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxNative;

import app.feedback.ui.FeedbackHelper;
import app.ads.bridge.NativeAdMapper;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import async.CallbackRunnable;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import launcher.CoroutineLauncher;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.nativead.NativeAd;

import handlers.TaskCallback;

import messages.Message;

import channels.BinaryChannel;

import platform.PlatformHandler;

import messaging.BinaryMessenger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.internal.TranslateException;
import com.google.mlkit.nl.translate.internal.TranslateModelLoader;
import com.google.mlkit.nl.translate.internal.TranslateModelManager;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import ui.ViewUtils;


/**
 * Holder whose behaviour depends on {@link #kind}; the three slots hold different
 * objects for each kind.
 */
public final class TranslateClient implements Continuation, NativeAd.OnNativeAdLoadedListener {
    /**
     * Chooses the branch in onNativeAdLoaded and the channel in the BinaryMessenger constructor;
     * the other methods ignore it.
     */
    public final int kind;
    /**
     * Shared instance from getInstance; it has kind 9 and all three slots null.
     */
    public static TranslateClient instance;
    public Object tertiary;
    public Object primary;
    public Object secondary;

    /**
     * Leaves all three slots null; the second argument is not stored.
     */
    public TranslateClient(int kind, int ignored) {

        this.kind = kind;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TranslateClient getInstance() {
        if (instance == null) {
            instance = new TranslateClient(9, 0);
        }
        return instance;
    }
    /**
     * For the native ad path: primary holds the context, tertiary holds the adapter that
     * onNativeAdLoaded casts by kind, and secondary holds the load callback that receives the
     * mapped ad.
     */
    public TranslateClient(BaseCEAdapter baseCEAdapter, Context context, MediationAdLoadCallback successListener, int i) {
        this.kind = i;
        this.primary = context;
        this.tertiary = baseCEAdapter;
        this.secondary = successListener;
    }


    /**
     * Sets up the request-body path: primary holds the JSON key names in the order
     * buildRequestBody reads them by index, secondary holds the context, and tertiary ends up as
     * the package name.
     */
    public TranslateClient(Context context) {
        this.kind = 10;
        this.primary = new String[]{"loc", "tzo", "lan", "suc", "ron", "ven", "pve", "apm", "density", "manu", "extends"};
        this.tertiary = "app_name";
        this.secondary = context;
        this.tertiary = context.getPackageName();
    }
    /**
     * For the reporting methods: primary is the zzps logger used by reportEvent, tertiary is the
     * zznx options attached to every event, and secondary is the zzpu config.
     */
    public TranslateClient(zzps logger, zzpu config, zznx options) {
        this.kind = 5;
        this.primary = logger;
        this.tertiary = options;
        this.secondary = config;
    }

    /**
     * General form used by the reflection and encoding paths; each caller picks the slot meaning,
     * such as return type, method name and parameter types for findMethod.
     */
    public TranslateClient(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Kind picks the channel: 12 mousecursor, 13 platform, 14 spellcheck, 15 textinput, anything
     * else localization. The handler goes into tertiary and the channel into primary, and the
     * handler is registered only after both are stored.
     */
    public TranslateClient(BinaryMessenger binaryMessenger, int i) {
        this.kind = i;
        FeedbackHelper feedbackHelper = FeedbackHelper.instanceB;
        switch (i) {
            case 12:
                CallbackRunnable callbackRunnable = new CallbackRunnable(this, 27);
                this.tertiary = callbackRunnable;
                // The mousecursor and spellcheck channels use MessageCodecs.instance, while the
                // other three use FeedbackHelper.instanceB as their codec.
                BinaryChannel binaryChannel = new BinaryChannel(binaryMessenger, "flutter/mousecursor", MessageCodecs.instance, null);
                this.primary = binaryChannel;
                binaryChannel.setMessageHandler(callbackRunnable);
                return;
            case 13:
                PlatformHandler platformHandler = new PlatformHandler(this, 26);
                this.tertiary = platformHandler;
                BinaryChannel binaryChannel2 = new BinaryChannel(binaryMessenger, "flutter/platform", feedbackHelper, null);
                this.primary = binaryChannel2;
                binaryChannel2.setMessageHandler(platformHandler);
                return;
            case 14:
                TaskCallback taskCallback = new TaskCallback(this, 27);
                this.tertiary = taskCallback;
                BinaryChannel binaryChannel3 = new BinaryChannel(binaryMessenger, "flutter/spellcheck", MessageCodecs.instance, null);
                this.primary = binaryChannel3;
                binaryChannel3.setMessageHandler(taskCallback);
                return;
            case 15:
                MultiplexHandler multiplexHandler = new MultiplexHandler(this, 25);
                this.tertiary = multiplexHandler;
                BinaryChannel binaryChannel4 = new BinaryChannel(binaryMessenger, "flutter/textinput", feedbackHelper, null);
                this.primary = binaryChannel4;
                binaryChannel4.setMessageHandler(multiplexHandler);
                return;
            default:
                MultiplexHandler multiplexHandler2 = new MultiplexHandler(this, 23);
                this.tertiary = multiplexHandler2;
                BinaryChannel binaryChannel5 = new BinaryChannel(binaryMessenger, "flutter/localization", feedbackHelper, null);
                this.primary = binaryChannel5;
                binaryChannel5.setMessageHandler(multiplexHandler2);
                return;
        }
    }


    /**
     * Needs primary to be a class-to-encoder map and tertiary an ObjectEncoder; the writer gets
     * both maps and that encoder, and the Message encoder is looked up from primary only.
     */
    public void encode(Message message, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map encoders;
        EncodingWriter writer = new EncodingWriter(byteArrayOutputStream, encoders = (Map) this.primary, (Map) this.secondary, (ObjectEncoder) this.tertiary);
        ObjectEncoder encoder = (ObjectEncoder) encoders.get(Message.class);
        if (encoder == null) {
            // With no Message entry nothing is written to the stream before the exception is
            // thrown.
            throw new EncodingException("No encoder for " + String.valueOf(Message.class));
        }
        encoder.encode(message, writer);
    }

    /**
     * Returns a public method named by secondary with parameter types from tertiary; when primary
     * holds a class, the method's return type must be assignable to it. A missing name, a missing
     * method or a wrong return type all give null.
     */
    public Method findMethod(Class<?> cls) {
        Method method = null;
        if (this.secondary != null) {
            try {
                Method m = cls.getMethod((String) this.secondary, (Class[]) this.tertiary);
                // getMethod only finds public members, so this test keeps that rule explicit
                // without changing the result.
                if ((m.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC) {
                    method = m;
                }
            } catch (NoSuchMethodException ignored) {
            }
            if (method == null) {
                return null;
            }
            Class<?> returnType = (Class) this.primary;
            if (returnType == null) {
                return method;
            }
            if (returnType.isAssignableFrom(method.getReturnType())) {
                return method;
            }
            return null;
        }
        return null;
    }

    /**
     * Builds "version=N&data=JSON", where N comes from the request_version preference (default 2).
     * With version 3 the manufacturer in lower case and the extends_request_data preference are
     * added as two more keys.
     */
    public String buildRequestBody(int versionCode, String screenSize) {
        JSONObject json = new JSONObject();
        int requestVersion = ViewUtils.getPrefs((Context) this.secondary).getInt("request_version", 2);
        try {
            // The "Z" pattern gives the zone offset as a sign plus four digits, such as -0800 or
            // +0530.
            String gmt = new SimpleDateFormat("Z", Locale.ENGLISH).format(System.currentTimeMillis());
            json.put(((String[]) this.primary)[0], Locale.getDefault().getCountry());
            // The sign is swapped for a letter, so -0800 becomes n0800 and +0530 becomes p0530.
            if (gmt.startsWith("-")) {
                gmt = gmt.replace("-", "n");
            } else if (gmt.startsWith("+")) {
                gmt = gmt.replace("+", "p");
            }
            json.put(((String[]) this.primary)[1], gmt);
            json.put(((String[]) this.primary)[2], Locale.getDefault().getLanguage());
            // This key is always sent as 0.
            json.put(((String[]) this.primary)[3], 0);
            json.put(((String[]) this.primary)[4], screenSize);
            json.put(((String[]) this.primary)[5], versionCode);
            json.put(((String[]) this.primary)[6], Build.VERSION.SDK_INT);
            json.put(((String[]) this.primary)[7], (String) this.tertiary);
            json.put(((String[]) this.primary)[8], ((Context) this.secondary).
                    getResources().getDisplayMetrics().density);
            if (requestVersion == 3) {
                json.put(((String[]) this.primary)[9], (Build.MANUFACTURER + "").toLowerCase());
                json.put(((String[]) this.primary)[10], ViewUtils.getPrefs((Context) this.secondary).getString("extends_request_data", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "version=" + requestVersion + "&data=" + json.toString();
    }

    /**
     * POSTs the body from buildRequestBody to the server_url preference and returns the response
     * text only on HTTP 200. Any other status, or any exception or Error, gives an empty string.
     */
    public String postRequest() {
        OutputStream os = null;
        InputStreamReader reader = null;
        String result = "";
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(ViewUtils.getPrefs((Context) this.secondary).
                    getString("server_url", ""));
            conn = (HttpsURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Both connecting and reading wait at most 10 seconds each.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Charset", "utf-8");
            DisplayMetrics dm = ((Context) this.secondary).getResources().getDisplayMetrics();

            int versionCode = ((Context) this.secondary).getPackageManager().getPackageInfo(
                    ((Context) this.secondary).getPackageName(), 0).versionCode;
            // Written as width, then X, then height, for example 1080X2340.
            String screenSize = dm.widthPixels + "X" + dm.heightPixels;
            String send = buildRequestBody(versionCode, screenSize);
            if (send != null) {
                os = conn.getOutputStream();
                os.write(send.getBytes());
                if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                    reader = new InputStreamReader(conn.getInputStream());
                    char[] buff = new char[8192];
                    StringBuffer buffer = new StringBuffer();
                    int len;
                    while ((len = reader.read(buff)) != -1) {
                        buffer.append(buff, 0, len);
                    }
                    result = buffer.toString();
                    if (CoroutineLauncher.debugMode) {
                        Log.e("result", result);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (reader != null) {
                    reader.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Calls the method findMethod picks for obj's class. A missing method raises AssertionError,
     * and an access failure is wrapped in AssertionError with the cause attached.
     */
    public Object invokeMethod(Object obj, Object... args) {
        Method method = findMethod(obj.getClass());
        if (method != null) {
            try {
                return method.invoke(obj, args);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            } catch (InvocationTargetException e) {
                // passed on unchanged without declaring it
                throw sneakyThrow(e);
            }
        } else {
            throw new AssertionError("Method " + ((String) this.secondary) + " not supported for object " + obj);
        }
    }

    /**
     * Does nothing when no matching method exists or access is denied. A RuntimeException from the
     * called method is rethrown as is, and any other exception it throws is wrapped in
     * AssertionError.
     */
    public void invokeMethodQuietly(Object obj, Object... args) {
        Method method = findMethod(obj.getClass());
        if (method != null) {
            try {
                method.invoke(obj, args);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw ((RuntimeException) targetException);
                }
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }
        }
    }


    /**
     * Wraps the event in a zzlf marked TYPE_THICK and hands it with the given type to the zzps
     * logger in primary.
     */
    public void reportEvent(zzne event, zzle eventType) {
        zzps logger = (zzps) this.primary;
        zzlf thickEvent = new zzlf();
        thickEvent.zze(zzlc.TYPE_THICK);
        thickEvent.zzj(event.zzj());
        logger.zzd(zzpx.zzf(thickEvent), eventType);
    }

    /**
     * Adds the zznx options from tertiary and the model event to a new zzne, then sends it through
     * reportEvent.
     */
    public void reportModelEvent(zznf modelEvent, zzle eventType) {
        zzne event = new zzne();
        event.zze((zznx) this.tertiary);
        event.zzg(modelEvent);
        reportEvent(event, eventType);
    }

    /**
     * startTime must come from SystemClock.elapsedRealtime; with a start of 1000 and a clock now
     * at 1350, 350 ms is recorded under translate-load and in the event.
     */
    public void reportLoadTime(long startTime, Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        zzoo.zzd("translate-load").zzb(elapsedRealtime);
        zzks loadStats = new zzks();
        loadStats.zza(elapsedRealtime);
        // Any exception marks the load as UNKNOWN_ERROR; an error code is added as well only when
        // its cause is a TranslateException.
        if (exc != null) {
            loadStats.zzb(zzld.UNKNOWN_ERROR);
        }
        zzku loadInfo = loadStats.zzd();
        zzne event = new zzne();
        event.zze((zznx) this.tertiary);
        event.zzb(loadInfo);
        if (exc != null && (exc.getCause() instanceof TranslateException)) {
            event.zzd(((TranslateException) exc.getCause()).code);
        }
        reportEvent(event, zzle.ON_DEVICE_TRANSLATOR_LOAD);
    }
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 6 uses the adapter type in tertiary that stores the result in
        // mUnifiedNativeAdCallback; any other kind uses the type that stores it in adCallback.
        // Both wrap the ad in a NativeAdMapper and pass it to the load callback in secondary.
        switch (this.kind) {
            case 6:
                MultiplexHandler.getLogger().logMessage(((BaseCEAdNative) this.tertiary).getTag() + ":onNativeAdLoaded");
        NativeAdMapper nativeAdMapper = new NativeAdMapper((zzbsd) nativeAd);
        ((BaseCEAdNative) this.tertiary).mUnifiedNativeAdCallback = (MediationNativeAdCallback)((MediationAdLoadCallback) this.secondary).onSuccess(nativeAdMapper);
        return;
            default:
                MultiplexHandler.getLogger().logMessage(((BaseCEAdxNative) this.tertiary).getTag() + ":onNativeAdLoaded");
        NativeAdMapper nativeAdMapper2 = new NativeAdMapper((zzbsd) nativeAd);
        ((BaseCEAdxNative) this.tertiary).adCallback = (MediationNativeAdCallback)((MediationAdLoadCallback) this.secondary).onSuccess(nativeAdMapper2);
        }
    }

    @Override
    public Object then(Task task) {
        TranslateModelManager translateModelManager = (TranslateModelManager) this.primary;
        TranslateRemoteModel detectedLanguage = (TranslateRemoteModel) this.secondary;
        DownloadConditions downloadConditions = (DownloadConditions) this.tertiary;
        TranslateModelLoader model = translateModelManager.modelStore.getModel(detectedLanguage, true);
        // Must run on the ML task executor's handler thread; on any other thread this check fails
        // before the model is touched.
        Preconditions.checkHandlerThread(MLTaskExecutor.getInstance().getHandler());
        // The load chain is built only once per model loader; later calls reuse model.task.
        if (model.task == null) {
            TranslateModelLoader.logger.i("TranslateModelLoader", "Initial loading, check for model updates.");
            model.holder = new CancellationTokenSource();
            // Ties the new task to the fresh cancellation token stored in model.holder.
            TaskCompletionSource taskSource = new TaskCompletionSource(((CancellationTokenSource) model.holder).getToken());
            double d = model.config.delay;
            MLTaskExecutor instance = MLTaskExecutor.getInstance();
            androidx.activity.e_2 delayedTask = new androidx.activity.e_2(taskSource, 26);
            instance.getHandler().postDelayed(delayedTask,
                    (long) (d * 1000.0));
            model.task = taskSource.getTask().addOnSuccessListener(zzba.zza(), new b0_2(24, model, downloadConditions)).continueWith(zzba.zza(), new CallbackRunnable(model, 23));
        }
        // Each call gets its own continuation on the shared cached task.
        return model.task.continueWith(zzba.zza(), new TaskCallback(model, 22));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
