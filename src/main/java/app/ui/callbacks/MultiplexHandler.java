/*
 * Lets one class stand in for many unrelated callback interfaces: each instance holds a single
 * target object and an int kind, and each method casts target to the type that method needs. So an
 * instance only works for the methods whose cast matches its target. It covers toolbar and
 * action-menu clicks, Lottie trim paths, Play services telemetry and model-download tasks,
 * method-channel calls, swipe dismissal, crash logging and uncaught-exception reporting, rating
 * dialogs, and measurement sessions. handleMethodCall, releaseChain and handleMemoryLevel choose
 * their branch by kind, the other methods ignore it, and the session methods call startNewSession
 * on the same instance.
 */
package app.ui.callbacks;

import android.app.ActivityManager;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.mlkit_translate.zzkw;
import com.google.android.gms.internal.mlkit_translate.zzle;
import com.google.android.gms.internal.mlkit_translate.zzlf;
import com.google.android.gms.internal.mlkit_translate.zzln;
import com.google.android.gms.internal.mlkit_translate.zzpj;
import com.google.android.gms.internal.mlkit_translate.zzpx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderBase;
import actionbar.ToolbarCallback;
import actionbar.ToolbarMenuController;
import ads.AppCore;
import adsutil.Checks;
import analytics.Analytics;
import common.AppHelper;
import common.CallbackRunnable;
import crash.CrashHandler;
import crashcore.CrashCore;
import crashcore.ReportTask;
import crashcore.SettingsAwaiter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dialog.DialogChain;
import feedback.FeedbackLauncher;
import app.remoteconfig.FeatureFlags;
import measurement.ConstantsHolder;
import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.SessionController;
import measurement.SessionLogger;
import measurement.SessionState;
import androidx.appcompat.view.menu.MenuBuilder;
import methodchannel.MethodCall;
import methodchannel.MethodResult;
import model.ModelDownloadResult;
import ocr.ShapeWrapper;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import app.translate.TranslateClient;
import app.navigation.SettingFragment;
import com.airbnb.lottie.animation.content.TrimPathContent;
import signals.SignalConfig;
import storage.Storage;
import support.MessageFormatter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import telemetry.ClientService;
import telemetry.TelemetryService;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import com.google.mlkit.nl.translate.internal.TranslateModelManager;
import androidx.core.view.ViewCompat;
import viewcompat.ViewCompatHelper;

public class MultiplexHandler implements dialog.DialogChain, actionbar.ActionCallback, Toolbar.OnMenuItemClickListener, MenuBuilder.Callback,
        OnInitializationCompleteListener, zzfzp, clientapi.ChannelListener, OnCompleteListener, accessibility.ViewCommand,
        SuccessContinuation, zzu, methodchannel.MethodCallHandler, lifecycle.LifecycleListener {

    // Selects which of the wrapped callbacks this instance acts as.
    public final Object target;
    /**
     * Fixed at construction; read by the kind-only constructor to pick a target and by the three
     * methods that switch on it.
     */
    public final int kind;
    /** Extra details a session carries (the install-referrer bundle the referrer tracker reads). */
    public Object extras;

    /**
     * Fixes kind at 3, so releaseChain returns at once for this instance.
     */
    public MultiplexHandler(AppHelper helper) {
        this.kind = 3;
        this.target = helper;
    }

    /**
     * The caller pairs target with the kind the called method expects; nothing checks that they
     * match, so a mismatch shows up only as a ClassCastException at the method's cast.
     */
    public MultiplexHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Builds the target itself from kind alone.
     */
    public MultiplexHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Kind 7 starts with an empty list, the form transformPath reads as its
                // TrimPathContent list.
                this.target = new ArrayList<>();
                break;
            case 22:
                this.target = null;
                // Kind 22 keeps a null target and returns; the shared instance from getInstance is
                // built this way.
                return;
            default:
                // Any other kind gets an accessibility node provider that is given this instance,
                // using the newer provider class from API 26 on.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                } else {
                    this.target = new NodeProviderBase(this);
                }
                break;
        }
    }

    public static MultiplexHandler instance;
    /**
     * Created on the first call with kind 22 and a null target, then returned by every later call
     * and by getLogger.
     */
    public static MultiplexHandler getInstance() {
        if (instance == null) {
            instance = new MultiplexHandler(22);
        }
        return instance;
    }

    /** The ad log (the same one as getInstance()), under the name the translate client's native ads use. */
    public static MultiplexHandler getLogger() {
        return getInstance();
    }

    /** The task source a Play services call completes (case 16 of the dispatch runnable). */
    public Object getTask() {
        return target;
    }

    /** The toolbar's menu clicks: handed to the window callback of the action bar's menu controller. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, so the click reaches the window callback
        // as an options-menu selection.
        return ((ToolbarMenuController) target).windowCallback.onMenuItemSelected(0, item);
    }

    /**
     * Applies every visible trim in the list to path, from the last entry to the first. Start and
     * end keyframes hold percentages and are divided by 100, and the offset holds degrees and is
     * divided by 360; for example start 25, end 75 and offset 90 are passed as 0.25, 0.75 and
     * 0.25.
     */
    public void transformPath(Path path) {
        List<TrimPathContent> transforms = (List<TrimPathContent>) target;
        for (int i = transforms.size() - 1; i >= 0; i--) {
            TrimPathContent transform = transforms.get(i);
            // Null entries and hidden trims are skipped, so an empty list leaves path unchanged.
            if (transform != null && !transform.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, ((FloatKeyframeAnimation) transform.getStart()).getFloatValue() / 100.0F, ((FloatKeyframeAnimation) transform.getEnd()).getFloatValue() / 100.0F, ((FloatKeyframeAnimation) transform.getOffset()).getFloatValue() / 360.0F);
            }
        }
    }

    /**
     * Sends the request held in target to the telemetry service of the client passed as name, then
     * completes the task source passed as value with a null result.
     */
    @Override
    public void accept(Object name, Object value) {
        try {
            com.google.android.gms.common.internal.t removeListenerRequest = (com.google.android.gms.common.internal.t) target;
            com.google.android.gms.common.internal.f_2 serviceClient = (ClientService) name;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) value;
            zaa clientTelemetryService = (TelemetryService) serviceClient.getService();
            Parcel parcel = clientTelemetryService.zaa();
            zac.zad(parcel, removeListenerRequest);
            clientTelemetryService.zad(1, parcel);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 23 serves localized strings, kind 24 reads or writes a byte store, and any other kind
     * only passes the client's tertiary field to closeQuietly and sends no reply.
     */
    @Override
    public void handleMethodCall(MethodCall methodCall, MethodCall result) throws IOException {
        Object resultHandler = result.method;
        switch (kind) {
            case 23:
                CallbackRunnable localizer = (CallbackRunnable) ((TranslateClient) target).tertiary;
                // With no localizer set, the call gets no reply at all, not even for unknown
                // methods.
                if (null != localizer) {
                    String method = (String) methodCall.method;
                    switch (method) {
                        case "Localization.getStringResource":
                            JSONObject args = (JSONObject) methodCall.arguments;
                            try {
                                String key = args.getString("key");
                                // locale is optional; when the arguments lack it, null is passed
                                // on to getString.
                                String locale = args.has("locale") ? args.getString("locale") : null;
                                result.success(localizer.getString(key, locale));
                            } catch (JSONException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        // Unknown method names are answered with null through the handler kept in
                        // result.method, the same as in the kind 24 branch.
                        default:
                            ((MethodResult) resultHandler).send(null);
                    }
                }
                return;
            case 24:
                switch ((String) methodCall.method) {
                    case "get":
                        Storage bitmapStorage = (Storage) target;
                        // A disabled store answers null instead of a map; an enabled one answers
                        // enabled true together with its current bytes.
                        if (!bitmapStorage.disabled) {
                            byte[] bytes = bitmapStorage.data;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("enabled", true);
                            map.put("data", bytes);
                            result.success(map);
                        } else {
                            result.success(null);
                        }
                        break;
                    case "put":
                        Storage bitmapStorage1 = (Storage) target;
                        // put replaces the bytes without looking at disabled, so a later get still
                        // answers null while the store is disabled.
                        bitmapStorage1.data = (byte[]) methodCall.arguments;
                        result.success(null);
                        break;
                    default:
                        ((MethodResult) resultHandler).send(null);
                        break;
                }
                return;
            default:
                MessageFormatter.closeQuietly(((TranslateClient) target).tertiary);
                return;
        }
    }

    /**
     * Dismisses the view at once instead of animating it: when the behavior allows, the view is
     * shifted one full width sideways, made fully transparent, and the dismiss listener is told.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            boolean isLayoutRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction;
            direction = com.google.android.material.behavior.SwipeDismissAccess.swipeDirection(swipeDismissBehavior);
            // Direction is resolved against layout direction: start-to-end under RTL and
            // end-to-start under LTR both mean moving left. Then the width is negated, so a 300 px
            // view in LTR with end-to-start moves by -300.
            boolean dismissRtl = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isLayoutRtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isLayoutRtl);
            int distance = view.getWidth();
            if (dismissRtl) {
                distance = -distance;
            }
            view.offsetLeftAndRight(distance);
            view.setAlpha(0F);
            SwipeDismissBehavior.OnDismissListener listener = com.google.android.material.behavior.SwipeDismissAccess.listener(swipeDismissBehavior);
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        // The view is left untouched when the behavior refuses the swipe.
        return false;
    }

    /**
     * Always returns null whatever the display id, as does the variant below.
     */
    public AccessibilityNodeInfoCompat createNullOverlay(int displayId) {
        return null;
    }

    public AccessibilityNodeInfoCompat createNullOverlayAlt(int displayId) {
        return null;
    }

    /**
     * Null or empty messages are dropped. Outside debug mode the message goes to Crashlytics, in
     * debug mode to Log.e with tag ad_log, and target is then passed to closeQuietly. Any
     * Exception along the way is only printed.
     */
    public void logMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                if (!AppHelper.debugMode) {
                    FirebaseCrashlytics.getInstance().log(message);
                } else Log.e("ad_log", message);

                MessageFormatter.closeQuietly(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always prints the trace and reports to Crashlytics only outside debug mode. Any Throwable
     * raised while reporting is caught and printed, so the caller sees no failure from here.
     */
    public void recordException(Throwable t) {
        try {
            t.printStackTrace();
            if (!AppHelper.debugMode) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
            MessageFormatter.closeQuietly(target);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Kinds 0 to 3 end the chain. Any other kind treats target as the next link and calls
     * releaseChain on it, so a chain unwinds until it meets a null target or a kind 0 to 3
     * instance.
     */
    public void releaseChain() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                DialogChain chain = (DialogChain) target;
                // The next link must itself be a MultiplexHandler, or the cast fails.
                if (null != chain) {
                    ((MultiplexHandler) chain).releaseChain();
                }
                return;
        }
    }

    /**
     * Runs under the CrashCore's monitor, so a second crashing thread waits until the first report
     * attempt is done. A timeout or any other failure while awaiting is logged and swallowed, and
     * the method returns normally either way.
     */
    public void onUncaughtException(CrashHandler crashHandler, Thread thread, Throwable ex) {
        CrashCore crashCore = (CrashCore) target;
        synchronized (crashCore) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // The debug line is written only when the FirebaseCrashlytics tag is loggable at
            // DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The crash time is taken here, before the worker runs the task, so the report carries
            // when the exception was handled, not when the task started.
            long crashTime = System.currentTimeMillis();
            Task task = crashCore.worker.submitTask(new ReportTask(crashCore, crashTime, ex, thread, crashHandler));
            try {
                SettingsAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public boolean onExtrasChanged(int defaultValue, int flags, Bundle extras) {
        return false;
    }

    /**
     * Treats level as a star rating. Kinds 0 to 3 store it on their screen's view model; a 5 turns
     * on FeatureFlags.interstitialEnabled, and any other value opens feedback with the view
     * model's feedback data.
     */
    public void handleMemoryLevel(int level) {
        switch (kind) {
            case 2:
                TranslateResultActivity act = (TranslateResultActivity) target;
                act.getViewModel().setRating(level);
                if (level == 5) {
                    FeatureFlags.interstitialEnabled = true;
                } else {
                    FeedbackLauncher.sendFeedback(act, act.getViewModel().feedbackData);
                }
                break;
            case 1:
                PhotoPreviewActivity act2 = (PhotoPreviewActivity) target;
                act2.getViewModel().setRating(level);
                if (level == 5) {
                    FeatureFlags.interstitialEnabled = true;
                } else {
                    FeedbackLauncher.sendFeedback(act2, act2.getViewModel().feedbackData);
                }
                break;
            case 0:
                HomeActivity act3 = (HomeActivity) target;
                act3.getViewModel().setRating(level);
                if (level == 5) {
                    FeatureFlags.interstitialEnabled = true;
                } else {
                    FeedbackLauncher.sendFeedback(act3, act3.getViewModel().feedbackData);
                }
                break;
            // The feedback launcher gets the activity from getActivity() rather than the fragment
            // itself.
            case 3:
                SettingFragment act4 = (SettingFragment) target;
                act4.getViewModel().setRating(level);
                if (level == 5) {
                    FeatureFlags.interstitialEnabled = true;
                } else {
                    FeedbackLauncher.sendFeedback(act4.getActivity(), act4.getViewModel().feedbackData);
                }
                break;
            // Other kinds log one analytics event for each rating from 1 to 5 and none for other
            // values, then pass the level to the next link in target, walking the chain as
            // releaseChain does.
            default:
                // The getClass result is unused; the call only throws a NullPointerException if
                // the shared instance is null.
                Analytics.INSTANCE.getClass();
                switch (level) {
                    case 5:
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        break;
                    case 4:
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        break;
                    case 3:
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        break;
                    case 2:
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        break;
                    case 1:
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        break;
                }
                DialogChain chain = (DialogChain) target;
                if (null != chain) {
                    ((MultiplexHandler) chain).handleMemoryLevel(level);
                }
                break;
        }
    }

    /**
     * Forwards menu mode changes to the callback held by the ActionMenuView, when it has one.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback presenter = androidx.appcompat.widget.MenuAccess.menuBuilderCallback((ActionMenuView) target);
        if (presenter != null) {
            presenter.onMenuModeChange(menu);
        }
    }

    /**
     * The toolbar's menu host may consume the click first; otherwise the toolbar's own click
     * listener hands it to the window callback as an options-panel item. Returns false when the
     * menu view has no listener or nothing consumes the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ActionMenuView.OnMenuItemClickListener listener = androidx.appcompat.widget.MenuAccess.menuItemClickListener((ActionMenuView) target);
        boolean handled = false;
        if (listener != null) {
            ToolbarCallback toolbarCallback = (ToolbarCallback) listener;
            boolean consumed;
            if (androidx.appcompat.widget.MenuAccess.menuHostItemSelected((Toolbar) toolbarCallback.toolbar, item)) {
                consumed = true;
            } else {
                // The click listener must be a MultiplexHandler with a ToolbarMenuController
                // target, the same path onMenuItemClick takes.
                Toolbar.OnMenuItemClickListener clickListener = androidx.appcompat.widget.MenuAccess.toolbarItemClickListener((Toolbar) toolbarCallback.toolbar);
                consumed = clickListener != null
                        ? ((ToolbarMenuController) ((MultiplexHandler) clickListener).target).windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * On the worker thread, checks whether the session has expired at the current wall-clock time.
     * If it has, marks it timed out, and when this process is in the foreground starts a new
     * session at once with consent false.
     */
    public void checkForegroundSession() {
        final SessionController c = (SessionController) target;
        c.checkOnWorkerThread();
        SessionState state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);

        ((MeasurementHost) c.host).clock.getClass();
        // The clock's getClass call above only checks it for null; the time itself comes from
        // System.currentTimeMillis.
        boolean sessionTimedOut = state.isSessionExpired(System.currentTimeMillis());
        if (sessionTimedOut) {
            SessionState expiredState = ((MeasurementHost) c.host).sessionState;
            MeasurementHost.requireState(expiredState);
            expiredState.sessionTimedOut.set(true);
            // getMyMemoryState fills the info for this process, and only IMPORTANCE_FOREGROUND
            // counts. A visible or background process leaves the timed-out flag set, and
            // updateSession later starts the session from it.
            final ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                SessionLogger logger = ((MeasurementHost) c.host).logger;
                MeasurementHost.requireLogger(logger);
                logger.info.log("Detected application was in foreground");
                ((MeasurementHost) c.host).clock.getClass();
                startNewSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Reports whether the base translation model is downloaded: the task's Boolean result goes
     * into the model options of a log entry, which is sent to the manager's model client as a
     * REMOTE_MODEL_IS_DOWNLOADED event.
     */
    @Override
    public void onComplete(final Task task) {
        TranslateModelManager manager = (TranslateModelManager) target;
        // getResult throws if the task failed, and unboxing throws on a null result, so this needs
        // a successful task with a non-null Boolean.
        boolean result = (Boolean) task.getResult();
        zzlf logEntry = new zzlf();
        zzkw modelOptions = new zzkw();
        modelOptions.zzb(zzln.BASE_TRANSLATE);
        modelOptions.zza(result);
        logEntry.zzh(modelOptions.zzc());
        zzpj event = zzpx.zzf(logEntry);
        zzle eventType = zzle.REMOTE_MODEL_IS_DOWNLOADED;
        manager.modelClient.zzd(event, eventType);
    }

    // Records an event time and starts a new session once the previous one has timed out.
    public void updateSession(long eventTimeMillis, boolean isConsent) {
        SessionController c = (SessionController) target;
        c.checkOnWorkerThread();
        c.checkInitialized();
        SessionState state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);

        if (state.isSessionExpired(eventTimeMillis)) {
            state = ((MeasurementHost) c.host).sessionState;
            MeasurementHost.requireState(state);
            // The flag is set here and read back below, so a flag already set elsewhere, for
            // example by checkForegroundSession, also starts a new session.
            state.sessionTimedOut.set(true);

            zzqr.zzc();
            // With the flush setting on, events held by the sender are flushed before the new
            // session begins.
            if (((MeasurementHost) c.host).settings.isEnabled(null, ConstantsHolder.flushOnExpiryFlag)) {
                ((MeasurementHost) c.host).getEventSender().flush();
            }
        }

        state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);
        // lastEventTime is updated on every call, expired or not, before the flag is read.
        state.lastEventTime.set(eventTimeMillis);
        state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);
        boolean beginNewSession = state.sessionTimedOut.get();
        if (beginNewSession) {
            startNewSession(eventTimeMillis, isConsent);
        }

    }

    /**
     * Does nothing while the host reports measurement disabled. Otherwise the new session is
     * recorded as the _sid user property, stored in the state, and announced with a _s event,
     * followed by an optional _ssr referrer event.
     */
    public void startNewSession(long eventTimeMillis, boolean isConsent) {
        SessionController c = (SessionController) target;
        c.checkOnWorkerThread();
        if (!((MeasurementHost) c.host).isEnabled()) {
            return;
        }
        SessionState state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);
        state.lastEventTime.set(eventTimeMillis);

        ((MeasurementHost) c.host).clock.getClass();
        // The logged start time is elapsedRealtime, time since boot, not the wall-clock
        // eventTimeMillis used for the id.
        long sessionStartTimeMs = SystemClock.elapsedRealtime();
        SessionLogger logger1 = ((MeasurementHost) c.host).logger;
        MeasurementHost.requireLogger(logger1);
        logger1.info.logValue(sessionStartTimeMs, "Session started, time");
        // The session id is the event time in whole seconds, truncated; for example 12,345,678 ms
        // gives 12,345.
        long nextSessionId = eventTimeMillis / 1000L;
        EventLogger logger2 = ((MeasurementHost) c.host).eventLogger;
        MeasurementHost.requireEventLogger(logger2);
        logger2.setProperty(eventTimeMillis, nextSessionId, "auto", "_sid");
        state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);
        state.sessionId.set(nextSessionId);
        state = ((MeasurementHost) c.host).sessionState;
        MeasurementHost.requireState(state);
        // Clearing the flag means later updateSession calls start no further session until an
        // expiry is detected again.
        state.sessionTimedOut.set(false);

        Bundle params = new Bundle();
        params.putLong("_sid", nextSessionId);
        // _aib is added only when the settings flag is on and the caller passed consent true.
        if (((MeasurementHost) c.host).settings.isEnabled(null, ConstantsHolder.sessionAibFlag) && isConsent) {
            params.putLong("_aib", 1L);
        }

        logger2 = ((MeasurementHost) c.host).eventLogger;
        MeasurementHost.requireEventLogger(logger2);
        logger2.logEvent("auto", "_s", params, eventTimeMillis);
        zzos.zzc();
        // The _ssr event is sent only when its flag is on and a non-empty referrer is stored, and
        // always after the _s event.
        if (((MeasurementHost) c.host).settings.isEnabled(null, ConstantsHolder.sessionReferrerFlag)) {
            state = ((MeasurementHost) c.host).sessionState;
            MeasurementHost.requireState(state);
            String referrer = state.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                logger2 = ((MeasurementHost) c.host).eventLogger;
                MeasurementHost.requireEventLogger(logger2);
                logger2.logEvent("auto", "_ssr", referrerParams, eventTimeMillis);
            }
        }
    }

    /**
     * Ignores value. Yields a finished task with the stored download result, or a failed task
     * carrying an ApiException with RESULT_INTERNAL_ERROR when the reference holds null.
     */
    @Override
    public Task then(Object value) {
        AtomicReference<ModelDownloadResult> message = (AtomicReference<ModelDownloadResult>) target;
        return message.get() != null ? AppHelper.forResult(message.get())
                : AppHelper.forException(new com.google.android.gms.common.api.ApiException(Status.RESULT_INTERNAL_ERROR));
    }

    /**
     * Pairs the incoming channel, which must be a zzsc, with the Matrix held in target in a new
     * ShapeWrapper.
     */
    @Override
    public Object zza(Object channel) {
        Matrix matrix = (Matrix) target;
        return new ShapeWrapper((zzsc) channel, matrix);
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }

    /**
     * Only logs success; the webView argument is not used.
     */
    @Override
    public void zzb(Object webView) {
        zzcat.zze("Initialized webview successfully for SDKCore.");
    }

    /**
     * Reports the throwable to the core error reporter, then sends an sgf event through the
     * config's reporter with the throwable's message as sgf_reason (possibly null), and finally
     * logs the failure.
     */
    @Override
    public void zza(Throwable throwable) {
        AppCore.instance.errorReporter.zzu(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalConfig host = (SignalConfig) target;
        Checks.sendEvent(host.eventReporter, host.eventParams, "sgf", new Pair<>("sgf_reason", throwable.getMessage()));
        zzcat.zzh("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
