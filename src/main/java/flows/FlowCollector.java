package flows;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import strings.StringDecoder;

/** Helpers that collect flows in a screen's lifecycle, emit view-model state, and set up screens. */
public final class FlowCollector {
    private FlowCollector() {
    }

    /**
     * Collects {@code flow} while {@code owner} lives (in its lifecycle scope), running {@code action}
     * (a suspend function of the value) for each value; a newer value cancels an action still running.
     */
    public static Job collectIn(Flow flow, LifecycleOwner owner, Function2 action) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new Collect(flow, action));
    }

    /** Emits {@code value} to a view model's state flow, suspending in the view model's scope if the buffer is full. */
    public static void emitState(MutableSharedFlow flow, Object viewModel, Object value) {
        if (flow.tryEmit(value)) {
            return;
        }
        CoroutineScope scope = viewModel instanceof ViewModel ? ViewModelKt.getViewModelScope((ViewModel) viewModel) : GlobalScope.INSTANCE;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new feedback.EmitCoroutine(flow, value, null));
    }

    /**
     * The text-recognition script group of the photo screen's source language: Chinese (both forms)
     * PAIRED, Korean, Japanese and Hindi each their own, every other language the common one.
     */
    public static ocr.local.LanguageState getLanguageState(
            translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel viewModel) {
        app.session.Language language = viewModel.getSourceLanguage();
        if (language == null) {
            return null;
        }
        switch (language) {
            case ZH:
            case ZH_TW:
                return ocr.local.LanguageState.PAIRED;
            case KO:
                return ocr.local.LanguageState.EXCLUSIVE_PRIMARY;
            case JA:
                return ocr.local.LanguageState.EXCLUSIVE_SECONDARY;
            case HI:
                return ocr.local.LanguageState.EXCLUSIVE_TERTIARY;
            default:
                return ocr.local.LanguageState.COMMON;
        }
    }

    /** Lets the camera screen draw behind the status bar, with light status bar icons. */
    public static void setupSystemBars(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }

    /**
     * Records that the system asked to explain a permission (the user denied it once), so that a
     * later denial without that request means "denied for good".
     */
    public static void onRationaleNeeded(Activity activity) {
        activity.getSharedPreferences(StringDecoder.decode("", ""), Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(StringDecoder.decode("", ""), true)
                .apply();
    }

    private static final class Collect implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
        private final Flow flow;
        private final Function2 action;

        Collect(Flow flow, Function2 action) {
            this.flow = flow;
            this.action = action;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
            return FlowKt.collectLatest(this.flow, this.action, continuation);
        }
    }
}
