/*
 * Sizes the text translation screen. A coroutine block wraps the source text and the target text
 * in StaticLayouts to get their heights. It adds the bottom of the language selector, the default
 * text size, line spacing and padding, and the lazyHeight value, then compares the total with
 * activity.savedState. A larger total switches the screen to OVERFLOW and anything else to FIT.
 * The constraints, visibilities and layout params are rewritten only when the mode actually
 * changes, and afterwards a TextTranslateRunnable is posted. invoke runs the whole body at once,
 * so it never suspends.
 */
package app.ui.callbacks;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.translate.ads.AdTranslateHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.Unit;
import logging.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintSet;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import ui.ViewUtils;

/**
 * Switches the text screen between its two layouts depending on whether
 * the measured source and target text fit into the available height.
 */
public final class TextLayoutAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Coroutine scope this block runs in */
    public Object scope;

    /**
     * The activity whose views are measured and rearranged; each view field read below must
     * already be set, or a Kotlin uninitialized-property exception is thrown.
     */
    public final TextTranslateActivity activity;

    /** Target text to measure */
    public final String text;

    /**
     * @param text: target text
     */
    public TextLayoutAdjuster(TextTranslateActivity activity, String text, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.activity = activity;
        this.text = text;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance holding the scope, so invokeSuspend can read the job from
        // that scope's context.
        TextLayoutAdjuster textLayoutAdjuster = new TextLayoutAdjuster(activity, text, completion);
        textLayoutAdjuster.scope = value;
        return textLayoutAdjuster;
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance and runs its body directly, returning Unit instead of a suspension
        // marker.
        TextLayoutAdjuster adjuster = (TextLayoutAdjuster) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        adjuster.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        // Rethrows if the block is resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        View languageSelector = activity.languageSelector;
        // Kotlin lateinit check: a view that has not been bound yet throws instead of returning
        // null.
        if (languageSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int bottom = languageSelector.getBottom();
        // savedState is used as the height the whole layout has to fit into.
        int availableHeight = activity.savedState;
        int middle = (bottom + availableHeight) / 2;
        AppCompatEditText appCompatEditText = activity.sourceEditText;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        String valueOf = String.valueOf(appCompatEditText.getText());
        TextView textView = activity.sourceEditText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        TextPaint paint = textView.getPaint();
        View view = activity.sourceEditText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int width = view.getWidth();
        View view2 = activity.sourceEditText;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int paddingLeft = width - view2.getPaddingLeft();
        View view3 = activity.sourceEditText;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Usable text width is the view width minus both paddings, e.g. 1000 − 40 − 40 = 920 px,
        // which matches the width the edit text wraps its text at.
        int layoutWidth = paddingLeft - view3.getPaddingRight();
        // Lays out the current source text with the edit text's own paint so the height matches
        // what the screen shows.
        StaticLayout build = StaticLayout.Builder.obtain(valueOf, 0, valueOf.length(), paint, layoutWidth).build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode("", ""));
        // Running height so far: source text height plus selector bottom plus default text size
        // and line spacing.
        float f3 = build.getHeight() + bottom + activity.defaultTextSize + activity.defaultLineSpacing;
        TextView textView2 = activity.targetText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        TextPaint paint2 = textView2.getPaint();
        String text = this.text;
        int length = text.length();
        View view4 = activity.targetText;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The target text is measured at the full view width, with no padding subtracted.
        StaticLayout build2 = StaticLayout.Builder.obtain(text, 0, length, paint2, view4.getWidth()).build();
        Intrinsics.checkNotNullExpressionValue(build2, StringDecoder.decode("", ""));
        float f4 = f3 + build2.getHeight() + activity.defaultPadding;
        Lazy lazy = activity.lazyHeight;
        // Total needed height. For example, bottom 200, source 300, text size 40, spacing 10,
        // target 400, padding 30 and lazyHeight 100 give 1080; with savedState 1000 this selects
        // OVERFLOW.
        float floatValue = ((Number) lazy.getValue()).floatValue() + f4;
        // Looks up the element stored under AdTranslateHelper.twelfthHelper in the scope's
        // context. When there is none the block proceeds, and when it is a cancelled job the block
        // returns without touching the layout.
        Job job = (Job) coroutineScope.getCoroutineContext().get(AdTranslateHelper.twelfthHelper);
        if (job != null ? job.isActive() : true) {
            // Strictly greater: a total exactly equal to the available height still counts as FIT.
            if (floatValue > availableHeight) {
                Logger logger = Logger.INSTANCE;
                String tag = StringDecoder.decode("", "");
                logger.getClass();
                Logger.log(tag);
                TextLayoutMode currentMode = activity.layoutMode;
                TextLayoutMode newMode = TextLayoutMode.OVERFLOW;
                String message = "[TEXT LAYOUT] change " + currentMode + " type to " + newMode + " type";
                logger.getClass();
                Logger.log(message);
                TextTranslateActivity textTranslateActivity = activity;
                // The layout is rebuilt only on a real change of mode, so repeated checks with the
                // same outcome only log.
                if (textTranslateActivity.layoutMode != newMode) {
                    textTranslateActivity.layoutMode = newMode;
                    // Starting from a clone of the current constraints keeps every connection not
                    // reset below.
                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout constraintLayout = activity.rootLayout;
                    if (constraintLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    constraintSet.clone(constraintLayout);
                    View view5 = activity.lineView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id = view5.getId();
                    View view6 = activity.sourceLayout;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id2 = view6.getId();
                    ConstraintLayout constraintLayout2 = activity.targetLayout;
                    if (constraintLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id3 = constraintLayout2.getId();
                    View view7 = activity.fakeDetectionView;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id4 = view7.getId();
                    View view8 = activity.languageSelector;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id5 = view8.getId();
                    View view9 = activity.detectionLanguageView;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id6 = view9.getId();
                    View view10 = activity.keyboardSpace;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // ConstraintSet side values 3 and 4 are TOP and BOTTOM, and 0 is the parent;
                    // this pins the bottom of the detection language view to the top of the
                    // keyboard space.
                    constraintSet.connect(id6, 4, view10.getId(), 3);
                    // Overflow chain: the source sits above the line, the line spans from the
                    // selector's bottom to the parent's bottom, and the target's bottom is tied to
                    // the top of the fake detection view.
                    constraintSet.connect(id2, 4, id, 3);
                    constraintSet.connect(id, 3, id5, 4);
                    constraintSet.connect(id, 4, 0, 4);
                    constraintSet.connect(id3, 4, id4, 3);
                    ConstraintLayout constraintLayout3 = activity.rootLayout;
                    if (constraintLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Constraints are applied before the visibility and size changes that follow.
                    constraintSet.applyTo(constraintLayout3);
                    View view11 = activity.spaceTarget;
                    if (view11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(view11);
                    View view12 = activity.lineView;
                    if (view12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(view12);
                    ConstraintLayout constraintLayout4 = activity.targetLayout;
                    if (constraintLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(constraintLayout4);
                    View view13 = activity.keyboardSpace;
                    if (view13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(view13);
                    View view14 = activity.targetHideView;
                    if (view14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // In overflow the target hide view is always hidden; FIT decides this from
                    // wasRestored.
                    ViewUtils.hide(view14);
                    View view15 = activity.targetScrollView;
                    if (view15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = view15.getLayoutParams();
                    if (layoutParams != null) {
                        // The cast assumes the scroll view sits in a ConstraintLayout; params of
                        // another type throw ClassCastException.
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                        // A height of 0 is match-constraint, so the target scroll view fills the
                        // space its constraints leave.
                        params.height = 0;
                        view15.setLayoutParams(params);
                        View view17 = activity.lineView;
                        if (view17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams2 = view17.getLayoutParams();
                        if (layoutParams2 != null) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams2;
                            // The line's bottom margin takes the lazyHeight value, truncated to
                            // whole pixels, e.g. 100.7 becomes 100.
                            marginLayoutParams.bottomMargin = (int) ((Number) lazy.getValue()).floatValue();
                            view17.setLayoutParams(marginLayoutParams);
                            // Soft input mode 48 is adjust-nothing, so the window neither resizes
                            // nor pans when the keyboard opens.
                            activity.getWindow().setSoftInputMode(48);
                            activity.updateTargetVisibility();
                            View child = activity.sourceEditText;
                            if (child == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            // Posted to the source edit text so the runnable runs after the new
                            // layout is queued; 3 is passed on the overflow path and 4 on the fit
                            // path.
                            child.post(new TextTranslateRunnable(activity, 3));
                            return Unit.INSTANCE;
                        }
                        // Reached when the view has no layout params, which this code treats as an
                        // error.
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                    throw new NullPointerException(StringDecoder.decode("", ""));
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                Logger logger3 = Logger.INSTANCE;
                String tag2 = StringDecoder.decode("", "");
                logger3.getClass();
                Logger.log(tag2);
                TextLayoutMode currentMode2 = activity.layoutMode;
                TextLayoutMode newMode2 = TextLayoutMode.FIT;
                String message2 = "[TEXT LAYOUT] change " + currentMode2 + " type to " + newMode2 + " type";
                logger3.getClass();
                Logger.log(message2);
                TextTranslateActivity textTranslateActivity2 = activity;
                if (textTranslateActivity2.layoutMode != newMode2) {
                    textTranslateActivity2.layoutMode = newMode2;
                    ConstraintSet constraintSet2 = new ConstraintSet();
                    ConstraintLayout constraintLayout5 = activity.rootLayout;
                    if (constraintLayout5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    constraintSet2.clone(constraintLayout5);
                    View view18 = activity.lineView;
                    if (view18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id7 = view18.getId();
                    View view19 = activity.sourceLayout;
                    if (view19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id8 = view19.getId();
                    ConstraintLayout constraintLayout6 = activity.targetLayout;
                    if (constraintLayout6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id9 = constraintLayout6.getId();
                    View view20 = activity.detectionLanguageView;
                    if (view20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id10 = view20.getId();
                    View view21 = activity.keyboardSpace;
                    if (view21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // FIT keeps the detection language view on the keyboard space, the same as in
                    // overflow.
                    constraintSet2.connect(id10, 4, view21.getId(), 3);
                    // Fit chain: source above the line, the line above the target, and the
                    // target's bottom on the parent's bottom, so the target follows directly under
                    // the source.
                    constraintSet2.connect(id8, 4, id7, 3);
                    constraintSet2.connect(id7, 3, id8, 4);
                    constraintSet2.connect(id7, 4, id9, 3);
                    constraintSet2.connect(id9, 4, 0, 4);
                    ConstraintLayout constraintLayout7 = activity.rootLayout;
                    if (constraintLayout7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    constraintSet2.applyTo(constraintLayout7);
                    View view22 = activity.spaceTarget;
                    if (view22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.hide(view22);
                    View view23 = activity.lineView;
                    if (view23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(view23);
                    ConstraintLayout constraintLayout8 = activity.targetLayout;
                    if (constraintLayout8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(constraintLayout8);
                    View view24 = activity.keyboardSpace;
                    if (view24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.show(view24);
                    // In FIT mode the target hide view is shown only when wasRestored is set, and
                    // hidden otherwise.
                    if (activity.wasRestored) {
                        View view25 = activity.targetHideView;
                        if (view25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.show(view25);
                    } else {
                        View view26 = activity.targetHideView;
                        if (view26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.hide(view26);
                    }
                    View view27 = activity.targetScrollView;
                    if (view27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams3 = view27.getLayoutParams();
                    if (layoutParams3 != null) {
                        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams3;
                        // The value −2 is WRAP_CONTENT, and a zero vertical weight stops the
                        // scroll view from stretching, so it takes only its content's height.
                        constraintParams.height = -2;
                        constraintParams.verticalWeight = 0.0f;
                        view27.setLayoutParams(constraintParams);
                        View view28 = activity.lineView;
                        if (view28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams4 = view28.getLayoutParams();
                        if (layoutParams4 != null) {
                            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ConstraintLayout.LayoutParams) layoutParams4;
                            // The margin set for overflow is removed so the line sits directly
                            // against the target.
                            marginLayoutParams2.bottomMargin = 0;
                            view28.setLayoutParams(marginLayoutParams2);
                            activity.getWindow().setSoftInputMode(48);
                            activity.updateTargetVisibility();
                            View child2 = activity.sourceEditText;
                            if (child2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            child2.post(new TextTranslateRunnable(activity, 4));
                            return Unit.INSTANCE;
                        }
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                    throw new NullPointerException(StringDecoder.decode("", ""));
                } else {
                    return Unit.INSTANCE;
                }
            }
        } else {
            // Reached when the job in the context is no longer active; nothing is measured into
            // the layout.
            return Unit.INSTANCE;
        }
    }
}
