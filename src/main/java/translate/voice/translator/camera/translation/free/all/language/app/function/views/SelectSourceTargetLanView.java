/*
 * A ConstraintLayout bar showing source and target languages with a swap icon between them. The
 * constructor reads a dark flag from XML to pick the light or dark layout, gets a
 * LanguageDataSource from the application's Hilt component, and routes taps on each side and the
 * icon to LanguageSelectClickAction with indexes 0, 1 and 2. Labels follow the data source's
 * source and target flows, collected under the context or, later, the activity given to
 * setActivity; observing stops a second subscription. showLanguageDialog replaces any tracked
 * picker, and swapLanguages has the data source swap the pair while the labels animate trading
 * sides.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;


import java.lang.ref.WeakReference;

import app.navigation.SettingAction;

import app.translate2.LanguageDataSource;

import app.callback.ActionCallback;

import app.language.CancelListener;
import app.language.LanSelectionCollector;
import app.language.LanSelectionObserver;
import app.language.LanSelectionStateCollector;
import app.language.LanSelectionStateObserver;
import app.language.LanguageSelectClickAction;
import app.language.LanSelectionTransitionListener;

import app.session.Language;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.injection.ResourceIds;

import flows.FlowCollector;

import di.AppComponent;

import app.injection.ApplicationComponent;

import app.dialog.LanguageSelectDialog2;


import util.CoroutineUtils;

import clicks.ClickListenerWrapper;
import ui.ViewUtils;

public final class SelectSourceTargetLanView extends ConstraintLayout {
    /**
     * Set once in the constructor from the styled attribute. It chooses the layout to inflate and
     * feeds the picker mode in showLanguageDialog.
     */
    public final boolean isDark;
    /**
     * Only showLanguageDialog reads this; in the light theme it turns picker mode 101 into 104.
     */
    public boolean fromVoice;
    /**
     * Starts as SettingAction.defaultCancel, and setOnCancel replaces it together with onDismiss.
     */
    public ActionCallback onCancel;
    // Run when the language dialog opened from this view is cancelled (the same action as onCancel)
    public ActionCallback onDismiss;
    public ActionCallback onSourceLanClick;
    public ActionCallback onTargetLanClick;
    public ActionCallback onReverseClick;
    /**
     * Held weakly so that this view does not keep an activity alive. setActivity falls back to it
     * when the view's own context is not an Activity.
     */
    public WeakReference<Activity> activity;
    public final View sourceLanContainer;
    public final View targetLanContainer;
    /**
     * swapButton refers to this same view. Its enabled state is changed by setArrowImage,
     * setEnable and swapLanguages.
     */
    public final ImageView switchIcon;
    /**
     * These two fields are not final because swapLanguages exchanges them. After a swap,
     * sourceLanView is the TextView that started on the right.
     */
    public TextView sourceLanView;
    public TextView targetLanView;
    public final LanguageDataSource dataSource;
    public ActionCallback customSwitchClick;
    /**
     * Becomes true once the flows are collected, or once setActivity has run, so setActivity
     * subscribes at most once.
     */
    public boolean observing;
    /**
     * Starts empty, and each showLanguageDialog call replaces it; a weak reference lets a
     * dismissed dialog be collected.
     */
    public WeakReference<LanguageSelectDialog2> languageDialog;
    // The layout the swap animates, and the swap button (the same view as switchIcon)
    public android.view.ViewGroup root;
    public ImageView swapButton;

    public static final int DEFAULT_MODE = 0;



    public final void setOnCancel(ActionCallback actionCallback) {
        // checkNotNullParameter throws on null, so these setters can never clear a callback.
        Intrinsics.checkNotNullParameter(actionCallback, StringDecoder.decode("", ""));
        this.onCancel = actionCallback;
        this.onDismiss = actionCallback;
    }

    public final void setOnSourceLanClick(ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, StringDecoder.decode("", ""));
        this.onSourceLanClick = actionCallback;
    }

    public final void setOnTargetLanClick(ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, StringDecoder.decode("", ""));
        this.onTargetLanClick = actionCallback;
    }

    public final void setOnReverseClick(ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, StringDecoder.decode("", ""));
        this.onReverseClick = actionCallback;
    }

    /**
     * Static forwarders like this one let code outside the class reach the private setters.
     */
    public static final void updateSourceLan(SelectSourceTargetLanView selectSourceTargetLanView, Language language) {
        selectSourceTargetLanView.setSourceLan(language);
    }

    private final void setSourceLan(Language language) {
        // Both branches set the label from CoroutineUtils.getDisplayName for the language and this
        // view's context.
        if (language == Language.AUTO) {
            TextView textView = this.sourceLanView;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
            textView.setText(CoroutineUtils.getDisplayName(language, context));
            return;
        }
        TextView textView2 = this.sourceLanView;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode("", ""));
        textView2.setText(CoroutineUtils.getDisplayName(language, context2));
    }

    public static final void updateTargetLan(SelectSourceTargetLanView selectSourceTargetLanView, Language language) {
        selectSourceTargetLanView.setTargetLan(language);
    }

    private final void setTargetLan(Language language) {
        TextView textView = this.targetLanView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
        textView.setText(CoroutineUtils.getDisplayName(language, context));
    }

    public static final void updateSourceLanguage(SelectSourceTargetLanView view, Language language) {
        view.setSourceLan(language);
    }

    public static final void updateTargetLanguage(SelectSourceTargetLanView view, Language language) {
        view.setTargetLan(language);
    }

    // "Detect" as source: the swap arrow is greyed out, as nothing can be swapped
    public static final void setAutoDetect(SelectSourceTargetLanView view, boolean autoDetect) {
        view.setArrowImage(autoDetect);
    }

    public static final void updateArrow(SelectSourceTargetLanView selectSourceTargetLanView, boolean z) {
        selectSourceTargetLanView.setArrowImage(z);
    }

    /**
     * true, meaning the source is AUTO, shows the alternate icon and disables it, so a tap cannot
     * start a swap; false restores the normal icon and enables it.
     */
    private final void setArrowImage(boolean z) {
        if (z) {
            this.switchIcon.setImageResource(R.drawable.ic_home_switch_und);
            this.switchIcon.setEnabled(false);
            return;
        }
        this.switchIcon.setImageResource(R.drawable.ic_home_switch);
        this.switchIcon.setEnabled(true);
    }
    public SelectSourceTargetLanView(Context context, AttributeSet attributeSet) {
        // Calls the four-argument ConstraintLayout constructor with no default style attribute and
        // no default style resource.
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        // The callbacks start as the SettingAction defaults until the host replaces them through
        // the setters.
        this.onSourceLanClick = SettingAction.defaultSourceLanClick;
        this.onTargetLanClick = SettingAction.defaultTargetLanClick;
        this.onReverseClick = SettingAction.defaultReverseClick;
        this.onCancel = SettingAction.defaultCancel;
        this.onDismiss = this.onCancel;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode("", ""));
        // Looked up through the application context, so the lookup does not depend on which
        // activity hosts the view.
        this.dataSource = (LanguageDataSource) ((ApplicationComponent) (AppComponent) EntryPointAccessors.fromApplication(applicationContext, AppComponent.class)).languageDataSourceProvider.get();
        this.languageDialog = new WeakReference<>(null);
        boolean dark;
        // With no XML attributes, as when the view is built in code, the light layout is used.
        // Otherwise index 0 of ResourceIds.colorIds decides, defaulting to false, and the
        // TypedArray must be recycled after it is read.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.colorIds);
            Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode("", ""));
            dark = typedArray.getBoolean(0, false);
            typedArray.recycle();
        } else {
            dark = false;
        }
        this.isDark = dark;
        // Passing this as the parent attaches the inflated layout to this view, so root is this
        // view and its children are found below it.
        View root = this.isDark ? inflate(context, R.layout.layout_source_target_lan_dark, this) : inflate(context, R.layout.layout_source_target_lan, this);
        View findViewById = root.findViewById(R.id.view_language_start);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        this.sourceLanContainer = findViewById;
        View findViewById2 = root.findViewById(R.id.view_language_end);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode("", ""));
        this.targetLanContainer = findViewById2;
        View findViewById3 = root.findViewById(R.id.tv_switch_start);
        Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode("", ""));
        this.sourceLanView = (TextView) findViewById3;
        View findViewById4 = root.findViewById(R.id.tv_switch_end);
        Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode("", ""));
        this.targetLanView = (TextView) findViewById4;
        View findViewById5 = root.findViewById(R.id.iv_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById5, StringDecoder.decode("", ""));
        this.switchIcon = (ImageView) findViewById5;
        // swapButton is another name for switchIcon, not a second view.
        this.swapButton = this.switchIcon;
        View swapLayout = root.findViewById(R.id.constraintLayout);
        // If the constraintLayout id is missing or is not a ViewGroup, the view itself becomes
        // root.
        this.root = swapLayout instanceof android.view.ViewGroup ? (android.view.ViewGroup) swapLayout : this;
        // Indexes 0, 1 and 2 go to the source container, the target container and the icon. The
        // icon's listener is wrapped in ClickListenerWrapper, while the containers go through
        // ViewUtils.setOnClick.
        ViewUtils.setOnClick(this.sourceLanContainer, new LanguageSelectClickAction(this, 0));
        ViewUtils.setOnClick(this.targetLanContainer, new LanguageSelectClickAction(this, 1));
        this.switchIcon.setOnClickListener(new ClickListenerWrapper(new LanguageSelectClickAction(this, 2)));
        // Flows can be collected here only when the context is a LifecycleOwner; otherwise
        // observing stays false, leaving setActivity to subscribe later.
        if (context instanceof LifecycleOwner) {
            this.observing = true;
            FlowCollector.collectIn(this.dataSource.getSourceLanguageFlow(), (LifecycleOwner) context, new LanSelectionStateCollector(this, null));
            FlowCollector.collectIn(this.dataSource.getTargetLanguageFlow(), (LifecycleOwner) context, new LanSelectionCollector(this, null));
        }
        // The current values are read directly so the arrow and both labels are correct before
        // either flow emits.
        setArrowImage(this.dataSource.getSourceLanguage() == Language.AUTO);
        setSourceLan(this.dataSource.getSourceLanguage());
        setTargetLan(this.dataSource.getTargetLanguage());
    }


    public final ActionCallback getOnSourceLanClick() {
        return this.onSourceLanClick;
    }

    public final ActionCallback getOnTargetLanClick() {
        return this.onTargetLanClick;
    }

    public final boolean getFromVoice() {
        return this.fromVoice;
    }

    public final void setFromVoice(boolean z) {
        this.fromVoice = z;
    }

    public final ActionCallback getOnReverseClick() {
        return this.onReverseClick;
    }

    public final ActionCallback getOnCancel() {
        return this.onCancel;
    }

    public final WeakReference<Activity> getActivity() {
        return this.activity;
    }

    public final ActionCallback getCustomSwitchClick() {
        return this.customSwitchClick;
    }

    public final void setCustomSwitchClick(ActionCallback actionCallback) {
        this.customSwitchClick = actionCallback;
    }

    /**
     * When z is true, both labels and the icon tint turn black; when false, all three take the
     * parsed disabled color. The clickability of both containers and the icon follows z.
     */
    public final void setEnable(boolean z) {
        if (z) {
            sourceLanView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            targetLanView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            switchIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
        }
        else {
            sourceLanView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            targetLanView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            switchIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
        }
        sourceLanContainer.setEnabled(z);
        targetLanContainer.setEnabled(z);
        switchIcon.setEnabled(z);
    }

    public final void setActivity(WeakReference<Activity> weakReference) {
        this.activity = weakReference;
        // Skipped when already observing. The owner is the view's context if it is an Activity,
        // otherwise the weakly held activity. The flows are collected only if that owner is a
        // LifecycleOwner, yet observing becomes true either way, so later calls never retry.
        if (!this.observing) {
            Context context = getContext();
            Activity currentActivity = null;
            if (context instanceof Activity) {
                currentActivity = (Activity) context;
            }
            if (currentActivity == null) {
                WeakReference<Activity> activityReference = this.activity;
                currentActivity = (activityReference == null) ? null : activityReference.get();
            }
            LifecycleOwner lifecycleOwner = currentActivity instanceof LifecycleOwner ? (LifecycleOwner) currentActivity : null;
            if (lifecycleOwner != null) {
                FlowCollector.collectIn(dataSource.getSourceLanguageFlow(), lifecycleOwner, new LanSelectionStateObserver(this, null));
                FlowCollector.collectIn(dataSource.getTargetLanguageFlow(), lifecycleOwner, new LanSelectionObserver(this, null));
            }
            this.observing = true;
        }
    }


    public final void showLanguageDialog(boolean isSource, Activity activity, LanguageDataSource dataSource) {
        // dialog mode depends on the side, its offset, the theme and the voice screen
        int mode;
        // Source tapped with no X offset on its container, or target tapped with an offset on its
        // container, gives 101 (light), 104 (light and fromVoice) or 103 (dark); every other case
        // gives 102. For example, dark theme with the target tapped and its offset at 0 gives 102.
        if (isSource) {
            if (sourceLanContainer.getTranslationX() == 0f) {
                if (!isDark) {
                    if (fromVoice) {
                        mode = 104;
                    }
                    else {
                        mode = 101;
                    }
                }
                else {
                    mode = 103;
                }
            }
            else {
                mode = 102;
            }
        }
        else {
            if (targetLanContainer.getTranslationX() != 0f) {
                if (!isDark) {
                    if (fromVoice) {
                        mode = 104;
                    }
                    else {
                        mode = 101;
                    }
                }
                else {
                    mode = 103;
                }
            }
            else {
                mode = 102;
            }
        }
        // Any dialog still referenced is dismissed first, so at most one picker from this view is
        // tracked. A reference that has already been cleared returns null and is skipped.
        LanguageSelectDialog2 languageSelectDialog2 = languageDialog.get();
        if (languageSelectDialog2 != null) {
            languageSelectDialog2.dismiss();
        }
        // Uses the activity and data source passed in, not the view's own fields.
        LanguageSelectDialog2 select = new LanguageSelectDialog2(activity, mode, dataSource);
        // Cancelling the new dialog reaches this view through CancelListener with index 1.
        select.setOnCancelListener(new CancelListener(this, 1));
        languageDialog = new WeakReference<>(select);

        select.show();
    }

    public final WeakReference<Activity> getActivityRef() {
        return this.activity;
    }

    // What the language picker opened from this view reports to
    public final LanguageDataSource getPickerCallback() {
        return this.dataSource;
    }

    // The floating window's bar: the swap button shows (normal bar) ...
    public final void setSwitchView(boolean show) {
        // When shown, it re-reads the stored pair so the arrow state and both labels match the
        // data source.
        this.switchIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setArrowImage(this.dataSource.getSourceLanguage() == Language.AUTO);
            setSourceLan(this.dataSource.getSourceLanguage());
            setTargetLan(this.dataSource.getTargetLanguage());
        }
    }

    // ... or hides while the bar shows the pair of a text being read out
    public final void setTextToSpeechView(boolean show) {
        this.switchIcon.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final void setLanguageSource(Language language) {
        setSourceLan(language);
    }

    public final void setLanguageTarget(Language language) {
        setTargetLan(language);
    }

    // The text the bar's languages belong to, for accessibility services
    public final void setCustomText(String text) {
        setContentDescription(text);
    }

    // The screen whose selector this is (reported with each language change)
    public language.ChangeFrom changeFrom;
    // The language codes shown, when a screen set them by code (null: the stored pair)
    public String fromLanguageCode;
    public String toLanguageCode;

    public final language.ChangeFrom getChangeFrom() {
        return this.changeFrom;
    }

    public final void setChangeFrom(language.ChangeFrom changeFrom) {
        this.changeFrom = changeFrom;
    }

    public final void setFromLanguage(String code) {
        this.fromLanguageCode = code;
        // The code is stored even when it is unknown; the label changes only if LanguageParser
        // finds a Language for it.
        Language language = app.session.LanguageParser.findByCode(code);
        if (language != null) {
            setSourceLan(language);
        }
    }

    public final void setToLanguage(String code) {
        this.toLanguageCode = code;
        Language language = app.session.LanguageParser.findByCode(code);
        if (language != null) {
            setTargetLan(language);
        }
    }

    public final String getFromLanguage() {
        // With no code set by setFromLanguage, it falls back to LanguageRepository's current
        // source language code rather than dataSource.
        return this.fromLanguageCode != null ? this.fromLanguageCode : languages.LanguageRepository.getInstance().sourceLanguage().code;
    }

    public final String getToLanguage() {
        // The same fallback as getFromLanguage, using the repository's target language.
        return this.toLanguageCode != null ? this.toLanguageCode : languages.LanguageRepository.getInstance().targetLanguage().code;
    }

    /**
     * Returns the same instance as getPickerCallback.
     */
    public final LanguageDataSource getViewModel() {
        return this.dataSource;
    }

    public final void showLanguagePicker(boolean isSource, Activity activity, LanguageDataSource dataSource) {
        // Forwards to showLanguageDialog unchanged.
        showLanguageDialog(isSource, activity, dataSource);
    }

    public final void reverseLanguages(boolean z) {
        swapLanguages(z);
    }

    public final void swapLanguages(boolean z) {
        // Does nothing while the source is AUTO; the button is also disabled in that state by
        // setArrowImage.
        if (this.dataSource.getSourceLanguage() != Language.AUTO) {
            // The pair is handed over as it stands; the data source swaps it (the labels follow its events).
            this.dataSource.applyLanguagePair(this.dataSource.getSourceLanguage(), this.dataSource.getTargetLanguage(), true);
            // The TextView references are exchanged, so sourceLanView now names the view that is
            // about to move to the left.
            TextView textView = this.sourceLanView;
            this.sourceLanView = this.targetLanView;
            this.targetLanView = textView;
            View findViewById = findViewById(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
            new ConstraintSet().clone(constraintLayout);
            int sourceId = this.sourceLanView.getId();
            int targetId = this.targetLanView.getId();
            int startId = this.sourceLanContainer.getId();
            int targetStartId = this.targetLanContainer.getId();
            // Starting from the current constraints, the view that was on the left (now
            // targetLanView) is tied between the icon and the parent's end, and the other view
            // between the parent's start and the icon. The containers keep target on the right and
            // source on the left.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.connect(targetId, ConstraintSet.START, R.id.iv_switch, ConstraintSet.END);
            constraintSet.connect(targetId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(targetStartId, ConstraintSet.START, R.id.iv_switch, ConstraintSet.END);
            constraintSet.connect(targetStartId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(sourceId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(sourceId, ConstraintSet.END, R.id.iv_switch, ConstraintSet.START);
            constraintSet.connect(startId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(startId, ConstraintSet.END, R.id.iv_switch, ConstraintSet.START);
            constraintSet.applyTo(constraintLayout);
            // All three controls are disabled while the animation runs, and z is handed to
            // LanSelectionTransitionListener together with this view.
            sourceLanContainer.setEnabled(false);
            targetLanContainer.setEnabled(false);
            switchIcon.setEnabled(false);
            Transition autoTransition = new AutoTransition();
            autoTransition.setDuration(300);
            autoTransition.addListener(new LanSelectionTransitionListener(this, z));
            // beginDelayedTransition runs after applyTo but before the next layout pass, so it
            // still records the old positions and animates the labels to their new ones over 300
            // ms.
            TransitionManager.beginDelayedTransition(constraintLayout, autoTransition);
        }
    }
}
