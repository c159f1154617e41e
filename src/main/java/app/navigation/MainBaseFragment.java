/*
 * Sets up the top bar shared by the main screens. onViewCreated finds the status-bar gap, the save
 * and history buttons and the language selector. It then pads the gap by the status bar height,
 * gives the selector a weak reference to the activity and attaches NavigationClickListener to the
 * buttons: kind 0 for save, 1 for history. Callers can replace the button callbacks and
 * language-change lambdas through the accessors. Reading the selector before onViewCreated has
 * assigned it throws.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.ActionCallback;

import app.engine.AdEventType;

import base.BaseFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public abstract class MainBaseFragment extends BaseFragment {
    public static final int defaultState;
    public View statusBarGap;
    public SelectSourceTargetLanView languageSelector;
    public AppCompatImageView saveButton;
    public AppCompatImageView historyButton;
    /**
     * These AdEventType values are the defaults. NavigationClickListener invokes the current
     * callback after its check passes and before opening the matching screen.
     */
    public ActionCallback onSaveClick = AdEventType.SAVE_CLICK;
    public ActionCallback onHistoryClick = AdEventType.HISTORY_CLICK;
    // Run when the source or target language changes; screens set their own.
    public kotlin.jvm.functions.Function0<kotlin.Unit> onSourceLanguageChanged = () -> kotlin.Unit.INSTANCE;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onTargetLanguageChanged = () -> kotlin.Unit.INSTANCE;

    static {
        defaultState = 0;
    }

    @Override
    public void onAttachFragment(androidx.fragment.app.FragmentActivity host) {
        StringDecoder.decode("", "");
    }

    @Override
    public void onViewCreated(androidx.fragment.app.FragmentActivity host) {
        StringDecoder.decode("", "");
        // Every view is looked up before the null checks below, so a missing id surfaces as an
        // uninitialized-property exception rather than a silent skip.
        View gapView = findView(R.id.space_status_bar_gap);
        StringDecoder.decode("", "");
        this.statusBarGap = gapView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.iv_main_save);
        StringDecoder.decode("", "");
        this.saveButton = appCompatImageView;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findView(R.id.iv_main_history);
        StringDecoder.decode("", "");
        this.historyButton = appCompatImageView2;
        SelectSourceTargetLanView selectSourceTargetLanView = (SelectSourceTargetLanView) findView(R.id.view_language_select);
        StringDecoder.decode("", "");
        this.languageSelector = selectSourceTargetLanView;
        View view = this.statusBarGap;
        // A null gap view throws here rather than leaving the bar without padding.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        androidx.fragment.app.FragmentActivity activity = f();
        // If the fragment has no activity, setup stops here, and padding, the selector's activity
        // and both button listeners are all left unset.
        if (activity == null) {
            return;
        }
        // The top padding equals the status bar height, so the bar's content starts below the
        // status bar.
        view.setPadding(0, StringDecoder.statusBarHeight(activity), 0, 0);
        // A weak reference keeps the selector from holding the activity alive after the activity
        // is gone.
        getLanguageSelector().setActivity(new WeakReference(f()));
        AppCompatImageView appCompatImageView3 = this.saveButton;
        if (appCompatImageView3 != null) {
            // The host activity passed to onViewCreated becomes the listener's context; kind 0
            // selects the save path.
            appCompatImageView3.setOnClickListener(new NavigationClickListener(host, this, 0));
            AppCompatImageView appCompatImageView4 = this.historyButton;
            if (appCompatImageView4 != null) {
                // Kind 1 selects the history path, since NavigationClickListener treats any
                // non-zero kind as history.
                appCompatImageView4.setOnClickListener(new NavigationClickListener(host, this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    // The two main buttons' extra actions, under the names the voice screen uses: save is the primary, history the secondary.
    public final ActionCallback getPrimaryAction() {
        return this.onSaveClick;
    }

    public final void setPrimaryAction(ActionCallback action) {
        this.onSaveClick = action;
    }

    public final ActionCallback getSecondaryAction() {
        return this.onHistoryClick;
    }

    public final void setSecondaryAction(ActionCallback action) {
        this.onHistoryClick = action;
    }

    /**
     * Same result as getLanguageSelector, including the exception when the selector is unset.
     */
    public final SelectSourceTargetLanView selectLanView() {
        return getLanguageSelector();
    }

    public final SelectSourceTargetLanView getLanguageSelector() {
        SelectSourceTargetLanView selectSourceTargetLanView = this.languageSelector;
        if (selectSourceTargetLanView != null) {
            return selectSourceTargetLanView;
        }
        // Throws kotlin.UninitializedPropertyAccessException when called before onViewCreated has
        // stored the selector.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
