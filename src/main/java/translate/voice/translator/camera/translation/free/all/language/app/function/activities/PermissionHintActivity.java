/*
 * Shows an animated tip screen: a switch being turned on by a finger icon, with tip text chosen by
 * a boolean intent extra. initViews looks up the views and records the starting translations of
 * the finger, the switch ball and the first three icon/label rows. It then fills in the tip text
 * and starts animateRtl or animateLtr, depending on the locale's layout direction. Each sequence
 * schedules many independent ObjectAnimators through animateProperty on one shared timeline that
 * ends at 1544 + 600 = 2144 ms. The final animator carries a PermissionHintAnimatorListener.
 * onFirstAnimationDone and onSecondAnimationDone replay a sequence until onDestroy sets the stop
 * flags.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.x0_2;

import base.BaseActivity;

import app.ui.callbacks.PermissionHintAnimatorListener;



import java.util.Arrays;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.text.StringsKt;

import strings.StringDecoder;
import ui.ViewUtils;

public final class PermissionHintActivity extends BaseActivity {

    /**
     * Intent extra key, built once when the class loads. initViews reads it as a boolean, so a
     * missing key reads as false and selects the floating-tip branch.
     */
    public static final String EXTRA_SHOW_ACCESSIBILITY_TIPS = StringDecoder.decode("", "");
    /**
     * Set only in onDestroy; the replay methods check it together with animationStopped before
     * starting another cycle.
     */
    public boolean isDestroyed;
    /**
     * Finger translations captured once in initViews; every finger keyframe in both sequences is
     * an offset from these, so later cycles do not drift.
     */
    public float fingerStartX;
    public float fingerStartY;
    /**
     * Switch ball X at layout time; each cycle resets the ball here with a 1 ms animation before
     * sliding it by dp_20.
     */
    public float switchBallStartX;
    /**
     * The first three icon/label rows keep stored start values. The other animated views read
     * their current translation when a sequence is scheduled.
     */
    public float icon1StartY;
    public float label1StartY;
    public float icon2StartY;
    public float label2StartY;
    public float icon3StartY;
    public float label3StartY;
    /**
     * Holds a dimension resource id, not pixels; each use goes through getDimenPixels, e.g. 108 dp
     * at density 3 gives 324 px.
     */
    public final int offsetPx = R.dimen.dp_108;

    public AppCompatTextView appNameView;
    public AppCompatImageView appIconView;
    public AppCompatTextView onLabel;
    public AppCompatTextView offLabel;
    public View accessibilityScreen;
    public View failScreen;
    public AppCompatTextView icon1View;
    public AppCompatTextView label1View;
    public AppCompatTextView icon2View;
    public AppCompatTextView label2View;
    public AppCompatTextView icon3View;
    public AppCompatTextView label3View;
    public AppCompatTextView icon4View;
    public AppCompatTextView label4View;
    public View switchBallView;
    public AppCompatImageView fingerIcon;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_accessiblity_tips;
    }

    @Override
    public final void initViews() {

        // Initialize views
        this.appNameView = findViewById(R.id.tv_app_name);
        this.appIconView = findViewById(R.id.iv_app_icon);
        this.onLabel = findViewById(R.id.tv_app_on);
        this.offLabel = findViewById(R.id.tv_app_off);
        this.accessibilityScreen = findViewById(R.id.sc_accessibility);
        this.failScreen = findViewById(R.id.sc_fail);
        this.icon1View = findViewById(R.id.tv_icon_1);
        this.label1View = findViewById(R.id.tv_nameless_1);
        this.icon2View = findViewById(R.id.tv_icon_2);
        this.label2View = findViewById(R.id.tv_nameless_2);
        this.icon3View = findViewById(R.id.tv_icon_3);
        this.label3View = findViewById(R.id.tv_nameless_3);
        this.icon4View = findViewById(R.id.tv_icon_4);
        this.label4View = findViewById(R.id.tv_nameless_4);
        this.switchBallView = findViewById(R.id.v_switch_ball);

        // Get the finger icon and record its state
        this.fingerIcon = findViewById(R.id.iv_finger);
        // Read before any animation runs, so these are the layout's resting values and every
        // cycle's finger path starts from them.
        this.fingerStartX = this.fingerIcon.getTranslationX();
        this.fingerStartY = this.fingerIcon.getTranslationY();

        // Get the switch ball and record its state
        this.switchBallStartX = this.switchBallView.getTranslationX();

        // Record the original Y translations of the icons and labels
        this.icon1StartY = this.icon1View.getTranslationY();
        // Rows 1 and 2 end each cycle shifted up by the offset, so replays must start from these
        // stored values rather than the current translation.
        this.label1StartY = this.label1View.getTranslationY();
        this.icon2StartY = this.icon2View.getTranslationY();
        this.label2StartY = this.label2View.getTranslationY();
        this.icon3StartY = this.icon3View.getTranslationY();
        this.label3StartY = this.label3View.getTranslationY();

        // The intent extras decide which tips are shown
        BaseBundle extras = getIntent().getExtras();
        // Looked up even when the intent has no extras; in that case neither branch below runs and
        // both tip areas keep their layout content.
        AppCompatTextView viewTipFloating = findViewById(R.id.tv_tip_floating);
        TextView tvTip1Accessibility = findViewById(R.id.tv_tip1_accessibility);
        TextView tvTip2Accessibility = findViewById(R.id.tv_tip2_accessibility);
        LinearLayout viewTextBg = findViewById(R.id.view_text_bg);
        if (extras != null) {
            // getBoolean returns false for a missing key, so only an explicit true shows the two
            // accessibility tips.
            var shouldShowAccessibilityTips = extras.getBoolean(EXTRA_SHOW_ACCESSIBILITY_TIPS);
            if (shouldShowAccessibilityTips) {
                // The floating tip is hidden here; the else branch hides the text background
                // instead, so exactly one tip area stays visible.
                viewTipFloating.setVisibility(View.GONE);
                // Source text for the first tip; it contains marker strings that are located and
                // then stripped below.
                var string1 = StringDecoder.decode("", "");
                // The begin index is the first marker's position plus 3 and the end is the second
                // marker's position. This requires the second marker to sit at least 3 characters
                // past the first, or substring throws. Example: first marker at 5 and second at 20
                // yield characters 8 to 19.
                var substr = string1.substring(StringsKt.indexOf(string1, StringDecoder.decode("", ""), 0, false) + 3, StringsKt.indexOf(string1, StringDecoder.decode("", ""), 0, false));
                var substr2 = substr;
                // Both markers are removed from the text before display. The highlight bounds are
                // therefore searched again in the cleaned string (string3) instead of reusing the
                // indices above.
                var string2 = StringsKt.replace(string1, StringDecoder.decode("", ""), "", false);
                var string3 = StringsKt.replace(string2, StringDecoder.decode("", ""), "", false);
                // First occurrence of the extracted text in the cleaned string. If the same text
                // appears earlier, that earlier copy is the one colored.
                var start = StringsKt.indexOf(string3, substr2, 0, false);
                var end = substr2.length() + start;
                var spannableString = new SpannableString(string3);
                // One parsed color is shared by both spans; parseColor throws
                // IllegalArgumentException on text it cannot parse.
                var c = Color.parseColor(StringDecoder.decode("", ""));
                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
                // edge of the range.
                spannableString.setSpan(new ForegroundColorSpan(c), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second tip text has two substrings removed before the highlight search, the
                // same clean-then-search order as the first tip.
                var string4 = StringsKt.replace(StringsKt.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", false), StringDecoder.decode("", ""), "", false);
                // A string resource looked up by numeric id. Its text must occur in string4, since
                // a not-found index of -1 would give setSpan invalid bounds.
                var substring = getString(2131820584);
                var start2 = StringsKt.indexOf(string4, substring, 0, false);
                // The end is the resource text's length added to its found start. For example, a
                // start of 12 and a length of 7 give the range 12 to 19.
                var end2 = getString(2131820584).length() + start2;
                var spannableString2 = new SpannableString(string4);
                spannableString2.setSpan(new ForegroundColorSpan(c), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTip1Accessibility.setText(spannableString);
                tvTip2Accessibility.setText(spannableString2);
            } else {
                // Without the accessibility flag the text background is hidden and the floating
                // tip gets a fixed string instead.
                viewTextBg.setVisibility(View.GONE);
                viewTipFloating.setText(StringDecoder.decode("", ""));
            }
        }
        // Check layout direction
        var targetLayoutDirection = TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= 24 ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale);
        // 1 is View.LAYOUT_DIRECTION_RTL; any other result, including LTR, takes the left-to-right
        // sequence.
        var isRtl = targetLayoutDirection == 1;

        // Exactly one sequence starts here; after that, replays go through onFirstAnimationDone
        // and onSecondAnimationDone, which re-check the stop flags.
        if (isRtl) {
            animateRtl();
        } else {
            animateLtr();
        }

        View backgroundView = findViewById(R.id.background_view);

        // The click handler on the background is built from this activity and the constant 7.
        ViewUtils.setOnClick(backgroundView, new x0_2(this, 7));
    }

    /**
     * Timeline shared with animateLtr, all in ms. Views slide over 0 to 498, the finger holds from
     * 497 to 713, and it moves on over 713 to 1079. The switch flips at 1079 to 1294, the finger
     * pulses from 1079 to 1378 and fades from 1378 to 1544. Here the finger and switch ball move
     * toward negative X.
     */
    public final void animateRtl() {
        var switchBallXStart = this.switchBallStartX;
        var fingerStartX = this.fingerStartX;
        var fingerStartY = this.fingerStartY;

        // Initial states
        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 1, new float[]{1f, 0f});

        // The 1 ms calls at delay 0 snap each view to a start value, so a replay begins from the
        // same state even if the previous cycle left values elsewhere.
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        // Start and end values are equal, so this only pins the ball at its recorded X before the
        // dp_20 slide at 1079.
        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 0, 1, new float[]{switchBallXStart, switchBallXStart});

        var appNameView = this.appNameView;
        var propertyName = StringDecoder.decode("", "");

        // Zero-duration calls apply their end value right away; both values are 1 here, so the
        // property is simply set to 1.
        animateProperty(appNameView, propertyName, 0, 0, new float[]{1f, 1f});


        animateProperty(this.appNameView, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.failScreen, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        // Rows 1 and 2 move from rest to offset pixels above it, while row 3 and later views move
        // from offset pixels below back to rest. Both groups scroll up together over 498 ms.
        animateProperty(this.icon1View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon1StartY, this.icon1StartY - getDimenPixels(this.offsetPx)});

        animateProperty(this.label1View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label1StartY, this.label1StartY - getDimenPixels(this.offsetPx)});

        animateProperty(this.icon2View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon2StartY, this.icon2StartY - getDimenPixels(this.offsetPx)});

        animateProperty(this.label2View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label2StartY, this.label2StartY - getDimenPixels(this.offsetPx)});

        animateProperty(this.icon3View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon3StartY + getDimenPixels(this.offsetPx), this.icon3StartY});

        animateProperty(this.label3View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label3StartY + getDimenPixels(this.offsetPx), this.label3StartY});

        // Row 4 and the later views read their current translation as the resting point; this
        // holds across cycles because each of them ends back at that value.
        animateProperty(this.icon4View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon4View.getTranslationY() + getDimenPixels(this.offsetPx), this.icon4View.getTranslationY()});

        animateProperty(this.label4View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label4View.getTranslationY() + getDimenPixels(this.offsetPx), this.label4View.getTranslationY()});

        animateProperty(this.appIconView, StringDecoder.decode("", ""), 0, 498, new float[]{this.appIconView.getTranslationY() + getDimenPixels(this.offsetPx), this.appIconView.getTranslationY()});

        animateProperty(this.appNameView, StringDecoder.decode("", ""), 0, 498, new float[]{this.appNameView.getTranslationY() + getDimenPixels(this.offsetPx), this.appNameView.getTranslationY()});

        // This starts at 0.4 rather than 1, so the value jumps to 0.4 when the delay ends at 1079
        // and then falls to 0 over 299 ms.
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 1079, 299, new float[]{0.4f, 0.0f});

        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 498, new float[]{this.offLabel.getTranslationY() + getDimenPixels(this.offsetPx), this.offLabel.getTranslationY()});

        // The 177 ms rise overlaps the 299 ms fall above, and both start at 1079.
        animateProperty(this.onLabel, StringDecoder.decode("", ""), 1079, 177, new float[]{0.0f, 1.0f});

        animateProperty(this.failScreen, StringDecoder.decode("", ""), 0, 498, new float[]{this.failScreen.getTranslationY() + getDimenPixels(this.offsetPx), this.failScreen.getTranslationY()});

        animateProperty(this.accessibilityScreen, StringDecoder.decode("", ""), 0, 498, new float[]{this.accessibilityScreen.getTranslationY() + getDimenPixels(this.offsetPx), this.accessibilityScreen.getTranslationY()});

        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 0, 498, new float[]{this.switchBallView.getTranslationY() + getDimenPixels(this.offsetPx), this.switchBallView.getTranslationY()});

        // The two screens swap over the same 1079 to 1294 window as the switch ball slide.
        animateProperty(this.failScreen, StringDecoder.decode("", ""), 1079, 215, new float[]{1f, 0f});

        animateProperty(this.accessibilityScreen, StringDecoder.decode("", ""), 1079, 215, new float[]{0f, 1f});

        // The ball moves dp_20 toward negative X here; animateLtr uses the positive direction.
        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 1079, 215, new float[]{switchBallXStart, switchBallXStart - getDimenPixels(R.dimen.dp_20)});

        // The finger travels dp_30 left and dp_80 up over the first 498 ms, in step with the
        // sliding views.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{fingerStartX, fingerStartX - getDimenPixels(R.dimen.dp_30)});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{fingerStartY, fingerStartY - getDimenPixels(R.dimen.dp_80)});

        // Equal start and end values hold the finger in place from 497 to 713 ms; starting at 497
        // overlaps the 498 ms move, so no gap appears.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 497, 216, new float[]{fingerStartX - getDimenPixels(R.dimen.dp_30), fingerStartX - getDimenPixels(R.dimen.dp_30)});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 497, 216, new float[]{fingerStartY - getDimenPixels(R.dimen.dp_80), fingerStartY - getDimenPixels(R.dimen.dp_80)});

        // Fixed literal values that do not depend on the recorded start translations.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{-30f, -24f});

        // From 713 to 1079 the finger eases back down by dp_40, landing dp_40 above its start, and
        // moves farther left, ending dp_80 left of start.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 713, 366, new float[]{fingerStartY - getDimenPixels(R.dimen.dp_80), fingerStartY - getDimenPixels(R.dimen.dp_40)});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 713, 366, new float[]{fingerStartX - getDimenPixels(R.dimen.dp_30), fingerStartX - getDimenPixels(R.dimen.dp_80)});

        // Three keyframes give a dip and return: 1 to 0.8 and back to 1 over 299 ms, with the
        // midpoint near 150 ms.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1079, 299, new float[]{1f, 0.8f, 1f});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1079, 299, new float[]{1f, 0.8f, 1f});

        // The finger fades out at 1378 + 166 = 1544 ms, exactly when the final animator below
        // begins.
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1378, 166, new float[]{1f, 0f});

        // Animates from the recorded finger X to the same value, so nothing visibly changes; it
        // only adds a 600 ms tail after the last visible step.
        var animator = ObjectAnimator.ofFloat(this.fingerIcon, StringDecoder.decode("", ""), fingerStartX, fingerStartX);

        // 1378 + 166 = 1544 ms, the end of the finger fade.
        var finalDelay = 1378L + 166L;
        animator.setStartDelay(finalDelay);
        animator.setDuration(600L);
        animator.start();

        // The listener is attached after start(); argument 0 marks this sequence, and animateLtr
        // passes 1.
        animator.addListener(new PermissionHintAnimatorListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Both flags are raised so that the replay methods stop queueing new cycles after
        // destruction.
        super.onDestroy();
        this.isDestroyed = true;
        this.animationStopped = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        var window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window.setLayout(-1, -1);
        }
    }

    /**
     * Mirror of animateRtl with the same timings. Only the horizontal offsets for the switch ball
     * (dp_20) and the finger (dp_30, dp_80) change sign to positive.
     */
    public final void animateLtr() {
        var switchBallXStart = this.switchBallStartX;
        var fingerIconStartX = this.fingerStartX;
        var fingerIconStartY = this.fingerStartY;

        // --- LTR Animation Sequence (finger moves opposite to RTL) ---
        // Initial states
        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 1, new float[]{1f, 0f});
        // These 1 ms resets restore each view before the cycle, just as in animateRtl.
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 0, 1, new float[]{switchBallXStart, switchBallXStart});

        animateProperty(this.appNameView, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});
        animateProperty(this.appNameView, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.failScreen, StringDecoder.decode("", ""), 0, 1, new float[]{0f, 1f});

        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});
        animateProperty(this.onLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 0, new float[]{1f, 1f});

        // Icons, labels and app info (498ms)
        animateProperty(this.icon1View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon1StartY, this.icon1StartY - getDimenPixels(this.offsetPx)});
        animateProperty(this.label1View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label1StartY, this.label1StartY - getDimenPixels(this.offsetPx)});
        animateProperty(this.icon2View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon2StartY, this.icon2StartY - getDimenPixels(this.offsetPx)});
        animateProperty(this.label2View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label2StartY, this.label2StartY - getDimenPixels(this.offsetPx)});
        animateProperty(this.icon3View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon3StartY + getDimenPixels(this.offsetPx), this.icon3StartY});
        animateProperty(this.label3View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label3StartY + getDimenPixels(this.offsetPx), this.label3StartY});
        animateProperty(this.icon4View, StringDecoder.decode("", ""), 0, 498, new float[]{this.icon4View.getTranslationY() + getDimenPixels(this.offsetPx), this.icon4View.getTranslationY()});
        animateProperty(this.label4View, StringDecoder.decode("", ""), 0, 498, new float[]{this.label4View.getTranslationY() + getDimenPixels(this.offsetPx), this.label4View.getTranslationY()});
        animateProperty(this.appIconView, StringDecoder.decode("", ""), 0, 498, new float[]{this.appIconView.getTranslationY() + getDimenPixels(this.offsetPx), this.appIconView.getTranslationY()});
        animateProperty(this.appNameView, StringDecoder.decode("", ""), 0, 498, new float[]{this.appNameView.getTranslationY() + getDimenPixels(this.offsetPx), this.appNameView.getTranslationY()});

        // Off and on labels
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 1079, 299, new float[]{0.4f, 0.0f});
        animateProperty(this.offLabel, StringDecoder.decode("", ""), 0, 498, new float[]{this.offLabel.getTranslationY() + getDimenPixels(this.offsetPx), this.offLabel.getTranslationY()});

        animateProperty(this.onLabel, StringDecoder.decode("", ""), 1079, 177, new float[]{0.0f, 1.0f});

        // Fail screen (498ms)
        animateProperty(this.failScreen, StringDecoder.decode("", ""), 0, 498, new float[]{this.failScreen.getTranslationY() + getDimenPixels(this.offsetPx), this.failScreen.getTranslationY()});

        // Accessibility screen (498ms)
        animateProperty(this.accessibilityScreen, StringDecoder.decode("", ""), 0, 498, new float[]{this.accessibilityScreen.getTranslationY() + getDimenPixels(this.offsetPx), this.accessibilityScreen.getTranslationY()});

        // Switch ball (498ms)
        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 0, 498, new float[]{this.switchBallView.getTranslationY() + getDimenPixels(this.offsetPx), this.switchBallView.getTranslationY()});

        // State change of the accessibility and fail screens (215ms)
        animateProperty(this.failScreen, StringDecoder.decode("", ""), 1079, 215, new float[]{1f, 0f});
        animateProperty(this.accessibilityScreen, StringDecoder.decode("", ""), 1079, 215, new float[]{0f, 1f});

        // Switch ball (215ms)
        animateProperty(this.switchBallView, StringDecoder.decode("", ""), 1079, 215, new float[]{switchBallXStart, switchBallXStart + getDimenPixels(R.dimen.dp_20)});

        // Finger (498ms)
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{fingerIconStartX, fingerIconStartX + getDimenPixels(R.dimen.dp_30)});
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{fingerIconStartY, fingerIconStartY - getDimenPixels(R.dimen.dp_80)});

        // Finger hold (216ms)
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 497, 216, new float[]{fingerIconStartX + getDimenPixels(R.dimen.dp_30), fingerIconStartX + getDimenPixels(R.dimen.dp_30)});
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 497, 216, new float[]{fingerIconStartY - getDimenPixels(R.dimen.dp_80), fingerIconStartY - getDimenPixels(R.dimen.dp_80)});

        // Finger press
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 0, 498, new float[]{-30f, -24f});
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 713, 366, new float[]{fingerIconStartY - getDimenPixels(R.dimen.dp_80), fingerIconStartY - getDimenPixels(R.dimen.dp_40)});
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 713, 366, new float[]{fingerIconStartX + getDimenPixels(R.dimen.dp_30), fingerIconStartX + getDimenPixels(R.dimen.dp_80)});

        // Finger tap (299ms)
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1079, 299, new float[]{1f, 0.8f, 1f});
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1079, 299, new float[]{1f, 0.8f, 1f});

        // Finger end (166ms)
        animateProperty(this.fingerIcon, StringDecoder.decode("", ""), 1378, 166, new float[]{1f, 0f});

        // Same 600 ms no-change tail as in animateRtl, starting at the same 1544 ms.
        var animator = ObjectAnimator.ofFloat(this.fingerIcon, StringDecoder.decode("", ""), fingerIconStartX, fingerIconStartX);
        // This literal equals the 1378 + 166 sum computed in animateRtl.
        animator.setStartDelay(1544L);
        animator.setDuration(600L);
        animator.start();

        // Argument 1 distinguishes this sequence from the right-to-left one when its listener
        // reports.
        animator.addListener(new PermissionHintAnimatorListener(this, 1));
    }

    /**
     * Starts one animator per call right away, with no grouping; the sequences rely only on start
     * delays to order steps. Passing more than two values creates intermediate keyframes.
     */
    public final void animateProperty(View view, String propertyName, long delay, long duration, float[] values) {
        // ofFloat receives a copy of the values array, so the animator's values stay fixed even if
        // the caller's array changes afterward.
        var animator = ObjectAnimator.ofFloat(view, propertyName, Arrays.copyOf(values, values.length));
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * getDimensionPixelSize rounds to a whole pixel and gives at least 1 for any non-zero size, so
     * offsets are always integers.
     */
    public final int getDimenPixels(int dimenId) {
        return this.getResources().getDimensionPixelSize(dimenId);
    }

    // Set when the screen goes away: the hint animations stop repeating.
    public boolean animationStopped;

    // The right-to-left hint animation has ended: it plays again while the screen is shown.
    public final void onFirstAnimationDone() {
        // Both flags are checked so that no new cycle is scheduled after onDestroy.
        if (!this.animationStopped && !this.isDestroyed) {
            animateRtl();
        }
    }

    // The left-to-right hint animation has ended: it plays again while the screen is shown.
    public final void onSecondAnimationDone() {
        // This applies the same stop check as the right-to-left replay, then runs the
        // left-to-right sequence again.
        if (!this.animationStopped && !this.isDestroyed) {
            animateLtr();
        }
    }
}
