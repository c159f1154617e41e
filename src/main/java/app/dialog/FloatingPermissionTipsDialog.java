/*
 * Shows a bottom-sheet dialog that plays a scripted, timed animation over a fixed set of layout
 * views and offers two clickable controls. bindViews records the starting translations of the
 * finger, magnifier and message views. It then decides whether to pass five text views to
 * LabelTextUpdater, picks one of two mirrored timelines by layout direction, and attaches click
 * handlers. Each timeline starts dozens of independent ObjectAnimators at once, each with its own
 * start delay, so the whole sequence is defined by delays rather than by chaining. The last
 * animator, at 6500 ms, carries a DialogAnimatorListener. bindViews must run before either play
 * method, because both read the recorded start fields.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import anim.TypewriterUpdateListener;
import base.BaseBottomSheetDialog;
import kotlin.collections.CollectionsKt;
import model.AppLanguage;
import settings.LanguageSettings;
import strings.StringDecoder;
import util.CoroutineUtils;

import translate.voice.translator.camera.translation.free.all.language.app.AppApplication;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

/**
 * The fields below hold state shared between bindViews and the two timelines. Any of them can be
 * changed from outside, because they are public.
 */
public final class FloatingPermissionTipsDialog extends BaseBottomSheetDialog {

    /**
     * Starting translation of the magnifier view, read once in bindViews. Only playTipsAnimation
     * uses it on the horizontal axis. playSimpleAnimation uses it only for vertical offsets.
     */
    public float magnifierStartY;
    public float fingerStartX;
    public float magnifierStartX;
    public float messageStartX;
    /**
     * Used to post the label update to the UI thread in bindViews.
     */
    public final Activity activity;

    /**
     * Gates the time-zero animators that put several views into their opening values. When it is
     * false, those views start each timeline from whatever values they already have.
     */
    public boolean showIntroSteps;

    /**
     * Together with fingerStartX, this is the anchor that finger keyframes move away from and snap
     * back to.
     */
    public float fingerStartY;

    public FloatingPermissionTipsDialog(Activity activity) {
        super(activity, R.style.BaseBottomSheetDialog);

        this.activity = activity;
        // Set before initialize() so that any code running from it already sees the intro steps
        // enabled.
        showIntroSteps = true;
        initialize();
    }

    /**
     * Resolves a dimension resource to whole pixels with getDimensionPixelSize. The timelines use
     * it to turn every dp_ offset into a screen distance before adding it to a start position or
     * to the screen width.
     */
    public final int dimenPx(int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    public static final int $stable = 0;
    /**
     * Becomes true after the first dismiss() and is never reset in this class.
     */
    public boolean dismissed;

    @Override
    public final void dismiss() {
        super.dismiss();
        dismissed = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_floating_permission_tips;
    }

    @Override
    public final void initData() {}

    @Override
    public final void bindViews() {
        // These start values must be read before any animator runs, because the timelines later
        // move these views and return them to exactly these numbers.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.iv_finger);
        fingerStartX = appCompatImageView.getTranslationX();
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.iv_finger);
        fingerStartY = appCompatImageView2.getTranslationY();
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById(R.id.iv_magnifier);
        magnifierStartX = appCompatImageView3.getTranslationX();
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewById(R.id.iv_magnifier);
        magnifierStartY = appCompatImageView4.getTranslationY();
        // The message container's horizontal start is the base for its ±dp_19 offsets in both
        // timelines.
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.tv_message);
        messageStartX = constraintLayout.getTranslationX();
        // Touches outside the sheet do not cancel it, so only the two click handlers below can
        // lead to closing.
        setCanceledOnTouchOutside(false);
        // When the application context is not an AppApplication, the language list stays null,
        // which later forces localize to false on that branch.
        Context applicationContext = getContext().getApplicationContext();
        AppApplication application;
        if (applicationContext instanceof AppApplication) {
            application = (AppApplication) applicationContext;
        } else {
            application = null;
        }
        ArrayList arrayList = null;
        if (application != null) {
            // Takes the app's languages minus its extra languages, using Kotlin's minus on
            // iterables, which keeps the order of the first list.
            Iterable listW0 = (Iterable) CollectionsKt.minus((Iterable) application.getLanguages(), (Iterable) application.extraLanguages);
            // collectionSizeOrDefault returns the real size when the iterable is a Collection and
            // 10 otherwise, so it is only an initial capacity.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listW0, 10));
            Iterator it = listW0.iterator();
            while (it.hasNext()) {
                AppLanguage appLanguage = ((AppLanguage) it.next());
                // Stores only the language part of each locale, so entries compare directly with
                // Locale.getDefault().getLanguage() below.
                arrayList.add(CoroutineUtils.toLocale(appLanguage).getLanguage());
            }
        }
        // Starts at true and stays true when the app language is EN, because the outer if is
        // skipped in that case.
        boolean localize = true;
        Context context = getContext();

        if (LanguageSettings.getAppLanguage(context) != AppLanguage.EN) {
            Context context2 = getContext();

            // Any other explicitly chosen app language turns localization off.
            if (LanguageSettings.getAppLanguage(context2) != null) {
                localize = false;
            } else if (!Objects.equals(Locale.getDefault().getLanguage(), StringDecoder.decode("", ""))) {
                Context context3 = getContext();

                // On this path the app language was already found to be null, so this re-check
                // does not change the outcome.
                if (LanguageSettings.getAppLanguage(context3) != null) {
                    localize = false;
                } else if (arrayList != null && !arrayList.contains(Locale.getDefault().getLanguage())) {
                    localize = true;
                } else {
                    localize = false;
                }
            }
        }

        // Only the five text views found here are handed on; the two configurations built below
        // are not passed anywhere.
        if (localize) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tv_old);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(R.id.tv_new);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(R.id.tv_example_end);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) findViewById(R.id.tv_reply_old);
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) findViewById(R.id.tv_reply_new);


            Locale locale2 = new Locale(StringDecoder.decode("", ""));
            Locale locale3 = new Locale(StringDecoder.decode("", ""));
            Configuration configuration2 = new Configuration(getContext().getResources().getConfiguration());
            Configuration configuration3 = new Configuration(getContext().getResources().getConfiguration());
            configuration2.setLocale(locale2);
            configuration3.setLocale(locale3);


            // Posting through runOnUiThread runs the updater on the main thread, and if this is
            // already the main thread it runs at once.
            activity.runOnUiThread(new LabelTextUpdater(appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5));
        }

        // The left-to-right check alone chooses between the two timelines, which mirror each
        // other's horizontal values.
        if (LanguageSettings.isLeftToRight(getContext())) {
            playTipsAnimation();
        } else {
            playSimpleAnimation();
        }

        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewById(R.id.iv_close);
        // Both clickable views get the same handler type, and the second argument tells the two
        // instances apart.
        ViewUtils.setOnClick(appCompatImageView5, new DismissDialogLambda(this,0));
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) findViewById(R.id.tv_permission);
        ViewUtils.setOnClick(appCompatTextView6, new DismissDialogLambda(this,1));
    }

    /**
     * Left-to-right timeline, about 6.5 s long. Horizontal values grow from the start positions or
     * from the screen width towards the right-hand side.
     */
    public final void playTipsAnimation() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tv_example_end);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.ll_answer);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(R.id.ll_question);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(R.id.tv_question);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.iv_floating);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.iv_floating_son);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById(R.id.iv_finger);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewById(R.id.iv_magnifier);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(R.id.tv_message);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewById(R.id.iv_send);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(R.id.tv_old);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(R.id.tv_new);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findViewById(R.id.tv_reply_old);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) findViewById(R.id.tv_reply_new);


        // The screen width in pixels, f, is the unit for full-width slides and the base for
        // far-side targets such as f - dp_180.
        float f = (float) getContext().getResources().getDisplayMetrics().widthPixels;
        float f2 = this.fingerStartX;
        float f3 = this.fingerStartY;
        float f4 = this.magnifierStartX;
        float f5 = this.magnifierStartY;
        float f6 = this.messageStartX;
        // Zero-delay, zero-duration animators apply their end value as soon as they run, which
        // fixes these views' opening values.
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 0, 0, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 0, 0, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 0, 0L, new float[]{0, 0});
        // Puts the magnifier dp_45 pixels before its recorded start, the position its first move
        // at 950 ms begins from.
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 0, 0L, new float[]{f4, f4 - ((float) dimenPx(R.dimen.dp_45))});
        // Resets both reply labels to the 0 end of their range at time zero. The old reply is
        // taken back to 1 at 2301 ms, the new one at 4415 ms.
        if (this.showIntroSteps) {
            animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 0L, 0L, new float[]{1, 0});
            animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 0, 0L, new float[]{1, 0});
        }

        // 2301 ms lines up with the typewriter animator in typeText, whose start delay is 2300 ms.
        animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 2301L, 0L, new float[]{0, 1});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 660L, 290L, new float[]{0, 1});
        // Example: with a 1080 px wide screen and dp_180 resolving to 495 px, this run ends at
        // 585.
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 950L, 444L, new float[]{f4 - ((float) dimenPx(R.dimen.dp_45)), f - ((float) dimenPx(R.dimen.dp_180))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 950L, 444L, new float[]{f5, f5 - ((float) dimenPx(R.dimen.dp_25))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 1577L, 215L, new float[]{1, 0});
        // Over 100 ms starting at 3100 ms, the magnifier returns from dp_110 past its start to the
        // dp_45 offset, ready for the second move at 3486 ms.
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3100L, 100L, new float[]{f4 + ((float) dimenPx(R.dimen.dp_110)), f4 - ((float) dimenPx(R.dimen.dp_45))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3100L, 100L, new float[]{f5 - ((float) dimenPx(R.dimen.dp_25)), f5});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3486L, 630L, new float[]{f4 - ((float) dimenPx(R.dimen.dp_45)), f - ((float) dimenPx(R.dimen.dp_150))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3486L, 630L, new float[]{f5, f5 + ((float) dimenPx(R.dimen.dp_97))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3203L, 117L, new float[]{0, 1});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 4282L, 67L, new float[]{1, 0});
        // The finger's timeline starts here. Its first run, from 132 ms, eases in from dp_9 and
        // dp_10 away from its start over 299 ms.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{0, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{f2 + ((float) dimenPx(R.dimen.dp_9)), f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{f3 + ((float) dimenPx(R.dimen.dp_10)), f3});
        // Equal from and to values hold the finger at its start until 950 ms, so it stays fixed
        // while the 498 ms animators play.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 431L, 519L, new float[]{f2, f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 431L, 519L, new float[]{f3, f3});
        // Starts from 0 rather than from fingerStartX, then moves to dp_134 short of the screen
        // width.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 950L, 431L, new float[]{0, f - ((float) dimenPx(R.dimen.dp_134))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 950L, 431L, new float[]{f3, f3 - ((float) dimenPx(R.dimen.dp_25))});
        // A 2 ms animator is a near-instant jump. Here the finger snaps from dp_160 past its start
        // back to the start.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 2000L, 2L, new float[]{f2 + ((float) dimenPx(R.dimen.dp_160)), f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 2000L, 2L, new float[]{f3 - ((float) dimenPx(R.dimen.dp_25)), f3});
        // These paired 1 to 0.66 runs, reversed at 1577 ms, appear twice in a row with identical
        // timing, once per animated property.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 498L, 149L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 498L, 149L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{1, 0});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4100L, 182L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4100L, 182L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{0, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4282L, 67L, new float[]{1, 0});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3220L, 266L, new float[]{f2, f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3220L, 266L, new float[]{f3, f3});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3486L, 630L, new float[]{0, f - ((float) dimenPx(R.dimen.dp_104))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3486L, 630L, new float[]{f3, f3 + ((float) dimenPx(R.dimen.dp_97))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4800L, 2L, new float[]{f2, f2 + ((float) dimenPx(R.dimen.dp_25))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4800L, 2L, new float[]{f3, f3 + ((float) dimenPx(R.dimen.dp_104))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4847L, 133L, new float[]{0, 1});
        // With three keyframes the 215 ms are split evenly, so the value reaches 0.66 at about 107
        // ms and returns to 1 at 215 ms.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4980L, 215L, new float[]{1, 0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4980L, 215L, new float[]{1, 0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 5146L, 83L, new float[]{1, 0});
        // The question views slide from one full screen width to 0 over 265 ms. The mirrored
        // timeline starts them at -f instead.
        animateFloat(constraintLayout2, StringDecoder.decode("", ""), 0, 265L, new float[]{f, 0});
        animateFloat(constraintLayout3, StringDecoder.decode("", ""), 0, 265L, new float[]{f, 0});
        // A 1 ms drop to 0 at time zero. The same label is raised at 1693 ms and dropped again at
        // 2241 ms.
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 0, 1, new float[]{1, 0});
        animateFloat(appCompatTextView2, StringDecoder.decode("", ""), 1626L, 67L, new float[]{1, 0});
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 1693L, 83L, new float[]{0, 1});
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 2241L, 83L, new float[]{1, 0});
        animateFloat(appCompatTextView2, StringDecoder.decode("", ""), 2324L, 49L, new float[]{0, 1});
        // Between 4200 ms and 4664 ms the two reply labels trade places: the new one drops, the
        // old one falls over 249 ms, then the new one rises over 249 ms.
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 4200L, 2L, new float[]{1, 0});
        animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 4249L, 249L, new float[]{1, 0});
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 4415L, 249L, new float[]{0, 1});
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 5262L, 50L, new float[]{1, 0});
        if (this.showIntroSteps) {
            animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
        }
        if (this.showIntroSteps) {
            // Here the intro step enlarges the message to 1.14 and shifts it dp_19 back, the state
            // that the 2257 ms animators return it from.
            animateFloat(constraintLayout4, StringDecoder.decode("", ""), 0L, 4L, new float[]{1, 1.14f});
            animateFloat(constraintLayout4, StringDecoder.decode("", ""), 0L, 1L, new float[]{f6, f6 - ((float) dimenPx(R.dimen.dp_19))});
        }
        // These two 400 ms runs return the message from 1.14 and the dp_19 offset to 1 and its
        // recorded start.
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 2257L, 400L, new float[]{1.14f, 1});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 2257L, 400L, new float[]{f6 - ((float) dimenPx(R.dimen.dp_19)), f6});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 5179L, 300L, new float[]{1, 1.14f});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 5179L, 300L, new float[]{f6, f6 - ((float) dimenPx(R.dimen.dp_19))});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 2573L, 315L, new float[]{0, 1});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 4980L, 381L, new float[]{1, 0.8f, 1});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 4980L, 381L, new float[]{1, 0.8f, 1});
        // Moves the send icon a full screen width in the negative direction, the mirror of +f in
        // playSimpleAnimation.
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 5179L, 348L, new float[]{0, -f});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 5526L, 0L, new float[]{1, 0});
        // The two floating images always share delay, duration and values. They cycle 1 to 0 and
        // back twice, at 780, 1676, 3286 and 4614 ms.
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 780L, 149L, new float[]{1, 0});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 780L, 149L, new float[]{1, 0});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 1676L, 100L, new float[]{0, 1});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 1676L, 100L, new float[]{0, 1});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 3286L, 117L, new float[]{1, 0});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 3286L, 117L, new float[]{1, 0});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 4614L, 133L, new float[]{0, 1});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 4614L, 133L, new float[]{0, 1});
        // Reads the label's current text now and passes it to the typewriter, so the text in place
        // when the timeline starts is what gets animated.
        typeText(appCompatTextView4, appCompatTextView4.getText().toString());
        if (this.showIntroSteps) {
            // Sets the answer views to the 0 end of their range at time zero. The 5328 ms steps
            // bring them back to 1 as they slide in.
            animateFloat(constraintLayout, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
            animateFloat(appCompatTextView, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
        }
        animateFloat(constraintLayout, StringDecoder.decode("", ""), 5328L, 1L, new float[]{0, 1});
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 5328L, 1L, new float[]{0, 1});
        // At 5328 ms both answer views slide from one screen width on the negative side back to 0
        // over 270 ms.
        animateFloat(constraintLayout, StringDecoder.decode("", ""), 5328L, 270L, new float[]{-f, 0});
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 5328L, 270L, new float[]{-f, 0});
        // The same label drops to 0 at 6500 ms, in step with the final animator on the answer
        // container built below.
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 6500L, 1L, new float[]{1, 0});
        // Built inline instead of through animateFloat, because a reference is needed to attach
        // the listener. At 6500 ms plus 1 ms it is the last step of the timeline.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(constraintLayout, StringDecoder.decode("", ""), new float[]{1, 0});
        a2.setStartDelay(6500L);
        a2.setDuration(1L);
        a2.start();
        StringDecoder.decode("", "");
        // The listener is attached after start(). This still works because start() only schedules
        // the run for after the 6500 ms delay; the constructor argument 0 marks the left-to-right
        // timeline.
        a2.addListener(new DialogAnimatorListener(this,0));
    }

    /**
     * Right-to-left counterpart of playTipsAnimation with the same delays and durations.
     * Horizontal values are mirrored, so f - x becomes -f + x and +offset becomes -offset.
     */
    public final void playSimpleAnimation() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.tv_example_end);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.ll_answer);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(R.id.ll_question);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(R.id.tv_question);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.iv_floating);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.iv_floating_son);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById(R.id.iv_finger);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewById(R.id.iv_magnifier);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(R.id.tv_message);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewById(R.id.iv_send);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(R.id.tv_old);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(R.id.tv_new);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findViewById(R.id.tv_reply_old);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) findViewById(R.id.tv_reply_new);


        // magnifierStartX is not read here, so the magnifier's horizontal keyframes start from 0
        // instead of from its recorded position.
        float f = (float) getContext().getResources().getDisplayMetrics().widthPixels;
        float f2 = this.fingerStartX;
        float f3 = this.fingerStartY;
        float f4 = this.magnifierStartY;
        float f5 = this.messageStartX;
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 0, 0, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 0, 0, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 0, 0L, new float[]{0, 0});
        if (this.showIntroSteps) {
            animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 0L, 0L, new float[]{1, 0});
            animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 0, 0L, new float[]{1, 0});
        }

        animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 2301L, 0L, new float[]{0, 1});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 660L, 290L, new float[]{0, 1});
        // Example: with a 1080 px screen and dp_180 at 495 px, this ends at -585, the mirror of
        // 585 in the other timeline.
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 950L, 444L, new float[]{0, -f + ((float) dimenPx(R.dimen.dp_180))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 950L, 444L, new float[]{f4, f4 - ((float) dimenPx(R.dimen.dp_25))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 1577L, 215L, new float[]{1, 0});
        // Both 3100 ms magnifier steps keep values at 0 here, whereas the left-to-right version
        // moves the magnifier at this point.
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3100L, 100L, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3100L, 100L, new float[]{0, 0});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3486L, 630L, new float[]{0, -f + ((float) dimenPx(R.dimen.dp_150))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3486L, 630L, new float[]{f4, f4 + ((float) dimenPx(R.dimen.dp_97))});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 3203L, 117L, new float[]{0, 1});
        animateFloat(appCompatImageView4, StringDecoder.decode("", ""), 4282L, 67L, new float[]{1, 0});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{0, 1});
        // The finger's entry offset is dp_9 on the negative side of its start, the opposite of the
        // left-to-right timeline.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{f2 - ((float) dimenPx(R.dimen.dp_9)), f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 132L, 299L, new float[]{f3 + ((float) dimenPx(R.dimen.dp_10)), f3});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 431L, 519L, new float[]{f2, f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 431L, 519L, new float[]{f3, f3});
        // Here the finger goes to -f + dp_180, whereas the other timeline uses f - dp_134, so the
        // two are not exact mirror images.
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 950L, 431L, new float[]{0, -f + ((float) dimenPx(R.dimen.dp_180))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 950L, 431L, new float[]{f3, f3 - ((float) dimenPx(R.dimen.dp_25))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 2000L, 2L, new float[]{f2 - ((float) dimenPx(R.dimen.dp_160)), f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 2000L, 2L, new float[]{f3 - ((float) dimenPx(R.dimen.dp_25)), f3});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 498L, 149L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 498L, 149L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 1577L, 215L, new float[]{1, 0});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{1, 0.66f});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4100L, 182L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4100L, 182L, new float[]{0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3104L, 116L, new float[]{0, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4282L, 67L, new float[]{1, 0});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3220L, 266L, new float[]{f2, f2});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3220L, 266L, new float[]{f3, f3});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3486L, 630L, new float[]{0, -f + ((float) dimenPx(R.dimen.dp_150))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 3486L, 630L, new float[]{f3, f3 + ((float) dimenPx(R.dimen.dp_97))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4800L, 2L, new float[]{f2, f2 - ((float) dimenPx(R.dimen.dp_25))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4800L, 2L, new float[]{f3, f3 + ((float) dimenPx(R.dimen.dp_104))});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4847L, 133L, new float[]{0, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4980L, 215L, new float[]{1, 0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 4980L, 215L, new float[]{1, 0.66f, 1});
        animateFloat(appCompatImageView3, StringDecoder.decode("", ""), 5146L, 83L, new float[]{1, 0});
        // The question views enter from -f, the opposite side from the left-to-right timeline.
        animateFloat(constraintLayout2, StringDecoder.decode("", ""), 0, 265L, new float[]{-f, 0});
        animateFloat(constraintLayout3, StringDecoder.decode("", ""), 0, 265L, new float[]{-f, 0});
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 0, 1, new float[]{1, 0});
        animateFloat(appCompatTextView2, StringDecoder.decode("", ""), 1626L, 67L, new float[]{1, 0});
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 1693L, 83L, new float[]{0, 1});
        animateFloat(appCompatTextView3, StringDecoder.decode("", ""), 2241L, 83L, new float[]{1, 0});
        animateFloat(appCompatTextView2, StringDecoder.decode("", ""), 2324L, 49L, new float[]{0, 1});
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 4200L, 2L, new float[]{1, 0});
        animateFloat(appCompatTextView4, StringDecoder.decode("", ""), 4249L, 249L, new float[]{1, 0});
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 4415L, 249L, new float[]{0, 1});
        animateFloat(appCompatTextView5, StringDecoder.decode("", ""), 5262L, 50L, new float[]{1, 0});
        if (this.showIntroSteps) {
            animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
        }
        if (this.showIntroSteps) {
            animateFloat(constraintLayout4, StringDecoder.decode("", ""), 0L, 4L, new float[]{1, 1.14f});
            // The message is pushed dp_19 towards positive values, and the 2257 ms and 5179 ms
            // steps use the same sign.
            animateFloat(constraintLayout4, StringDecoder.decode("", ""), 0L, 1L, new float[]{f5, f5 + ((float) dimenPx(R.dimen.dp_19))});
        }
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 2257L, 400L, new float[]{1.14f, 1});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 2257L, 400L, new float[]{f5 + ((float) dimenPx(R.dimen.dp_19)), f5});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 5179L, 300L, new float[]{1, 1.14f});
        animateFloat(constraintLayout4, StringDecoder.decode("", ""), 5179L, 300L, new float[]{f5, f5 + ((float) dimenPx(R.dimen.dp_19))});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 2573L, 315L, new float[]{0, 1});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 4980L, 381L, new float[]{1, 0.8f, 1});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 4980L, 381L, new float[]{1, 0.8f, 1});
        // The send icon leaves towards +f here, the opposite of the left-to-right timeline.
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 5179L, 348L, new float[]{0, f});
        animateFloat(appCompatImageView5, StringDecoder.decode("", ""), 5526L, 0L, new float[]{1, 0});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 780L, 149L, new float[]{1, 0});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 780L, 149L, new float[]{1, 0});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 1676L, 100L, new float[]{0, 1});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 1676L, 100L, new float[]{0, 1});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 3286L, 117L, new float[]{1, 0});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 3286L, 117L, new float[]{1, 0});
        animateFloat(appCompatImageView, StringDecoder.decode("", ""), 4614L, 133L, new float[]{0, 1});
        animateFloat(appCompatImageView2, StringDecoder.decode("", ""), 4614L, 133L, new float[]{0, 1});
        typeText(appCompatTextView4, appCompatTextView4.getText().toString());
        if (this.showIntroSteps) {
            animateFloat(constraintLayout, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
            animateFloat(appCompatTextView, StringDecoder.decode("", ""), 0L, 1L, new float[]{1, 0});
        }
        animateFloat(constraintLayout, StringDecoder.decode("", ""), 5328L, 1L, new float[]{0, 1});
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 5328L, 1L, new float[]{0, 1});
        // The answer views enter from +f, mirroring -f in playTipsAnimation.
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 5328L, 270L, new float[]{f, 0});
        animateFloat(constraintLayout, StringDecoder.decode("", ""), 5328L, 270L, new float[]{f, 0});
        animateFloat(appCompatTextView, StringDecoder.decode("", ""), 6500L, 1L, new float[]{1, 0});
        // Same 6500 ms final animator as in the other timeline, kept in a variable only so a
        // listener can be attached.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(constraintLayout, StringDecoder.decode("", ""), new float[]{1, 0});
        a2.setStartDelay(6500L);
        a2.setDuration(1L);
        a2.start();
        StringDecoder.decode("", "");
        // The constructor argument 1 marks the right-to-left timeline.
        a2.addListener(new DialogAnimatorListener(this,1));
    }

    /**
     * Static, so it reads no dialog state. It only schedules an integer animator over the given
     * text.
     */
    public static void typeText(AppCompatTextView this_typewriter, String text) {
        // The animated integer runs from 0 to the text length. For a 10-character text over 500 ms
        // it advances about one step every 50 ms; an empty text gives a 0-to-0 run.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, text.length());
        ofInt.setDuration(500L);
        // TypewriterUpdateListener receives every update, together with the full text and the
        // target view.
        ofInt.addUpdateListener(new TypewriterUpdateListener(text, this_typewriter, 1));
        // The 2300 ms delay is fixed here, so both timelines call this with the same timing.
        ofInt.setStartDelay(2300L);
        ofInt.start();
    }

    /**
     * Creates, configures and starts one animator, with no handle returned. Callers cannot cancel
     * it later, and several animators on the same view and property run side by side.
     */
    public final void animateFloat(View this_safeAnimate, String property, long startDelay, long duration, float[] values) {
        // ObjectAnimator looks the property up by name on the view. The values array is copied,
        // and two or more entries become evenly spaced keyframes.
        ObjectAnimator a = ObjectAnimator.ofFloat(this_safeAnimate, property, Arrays.copyOf(values, values.length));
        a.setStartDelay(startDelay);
        // With a duration of 0 the end value is applied as soon as the start delay has passed.
        a.setDuration(duration);
        a.start();
    }
}
