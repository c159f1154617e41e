/*
 * A bottom-sheet dialog that lets the user pick a score from 0 to 5 by tapping stars. bindViews
 * looks up the star, text and button views, applies the inset margins, resets the score to 0, and
 * attaches a ScoreClickListener to each star and a RatePromptAction to the rate and close
 * controls. Every score change goes through setScore, which stores the value and redraws the
 * stars, artwork, title, description and the enabled state of the rate text. show raises
 * RateFlags.rateDialogShowing, and DismissHandler(1), attached in configureBehavior, lowers it
 * again. The sheet skips its collapsed state when hiding.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.callbacks.MultiplexHandler;
import app.ui.handler.DialogKeyHandler;

import base.BaseBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import sheet.BottomSheetStateListener;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;


public final class StarRateDialog extends BaseBottomSheetDialog {
    public AppCompatTextView descText;
    /**
     * Always true from the only constructor, so bindViews always insets the rate_dialog container.
     */
    public final boolean marginsEnabled;
    public AppCompatImageView negativeIcon;
    /**
     * Swapped by setScore, with one drawable for each score from 0 to 5.
     */
    public AppCompatImageView rateImage;
    /**
     * Visible only at score 0; setScore hides it for scores 1 to 5. ScoreClickListener index 5
     * handles taps on it.
     */
    public View star5Group;
    public AppCompatImageView star1;
    public AppCompatImageView star2;
    public AppCompatImageView star3;
    public AppCompatImageView star4;
    public AppCompatImageView star5;
    public AppCompatTextView titleText;
    /**
     * Enabled only while the score is 1 to 5.
     */
    public AppCompatTextView rateText;
    /**
     * Current score, where 0 means not rated yet. ScoreClickListener reads it to decide whether a
     * tap raises or lowers it. setScore stores any int, but only 0 to 5 change the views.
     */
    public int score;
    public final Activity activity;
    /**
     * Holds the MultiplexHandler passed to the constructor, so that type has to be a
     * rate.StarRateCallback.
     */
    public final rate.StarRateCallback callback;

    public static final int INITIAL_STATE = 0;

    /**
     * activity2 is null-checked and the fields are set before setUp(), so any override that setUp
     * reaches already sees activity, marginsEnabled and callback.
     */
    public StarRateDialog(Activity activity2, MultiplexHandler multiplexHandler) {
        super(activity2, R.style.lib_rate_BottomDialogStyle);
        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
        this.activity = activity2;
        this.marginsEnabled = true;
        this.callback = multiplexHandler;
        setUp();
    }

    /**
     * Both star helpers ignore a null view, so a layout that lacks a star does not crash score
     * changes.
     */
    public static void setStarOn(AppCompatImageView appCompatImageView) {
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.lib_rate_score_on);
        }
    }

    public static void setStarOff(AppCompatImageView appCompatImageView) {
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.lib_rate_score_off);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.lib_rate_dialog_rate;
    }

    @Override
    public final void configureBehavior() {
        // Outside taps and back presses may both cancel the sheet.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // behavior is created lazily through ensureBehavior, so each use is preceded by this null
        // check.
        if (this.behavior == null) {
            ensureBehavior();
        }
        // Once the sheet has been expanded, hiding it goes straight to hidden without stopping at
        // the collapsed state.
        this.behavior.setSkipCollapsed(true);
        if (this.behavior == null) {
            ensureBehavior();
        }
        BottomSheetStateListener bottomSheetStateListener = new BottomSheetStateListener(this, 1);
        this.behavior.addBottomSheetCallback(bottomSheetStateListener);
        // DismissHandler(1) clears RateFlags.rateDialogShowing, which show() sets true.
        setOnDismissListener(new DismissHandler(1));
    }

    @Override
    public final void bindViews() {
        // All view fields must be assigned before setScore(0) below, because setScore skips any
        // null field. An id missing from the layout leaves its field null.
        this.rateImage = (AppCompatImageView) findViewById(R.id.rate_iv_rate_image);
        this.titleText = (AppCompatTextView) findViewById(R.id.rate_tv_title);
        this.descText = (AppCompatTextView) findViewById(R.id.rate_tv_des);
        this.star1 = (AppCompatImageView) findViewById(R.id.rate_iv_star_1);
        this.star2 = (AppCompatImageView) findViewById(R.id.rate_iv_star_2);
        this.star3 = (AppCompatImageView) findViewById(R.id.rate_iv_star_3);
        this.star4 = (AppCompatImageView) findViewById(R.id.rate_iv_star_4);
        this.star5 = (AppCompatImageView) findViewById(R.id.rate_iv_star_5);
        this.rateText = (AppCompatTextView) findViewById(R.id.rate_tv_rate);
        this.star5Group = findViewById(R.id.rate_group_star_5);
        this.negativeIcon = (AppCompatImageView) findViewById(R.id.rate_iv_negative);
        if (this.marginsEnabled) {
            View findViewById = findViewById(R.id.rate_dialog);
            if (findViewById != null) {
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                if (layoutParams != null) {
                    // The cast needs margin layout params from the container's parent, or it
                    // throws ClassCastException. Example: if dp_15 resolves to 45 px, the left,
                    // right and bottom margins all become 45 px. Missing layout params throw
                    // NullPointerException instead.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(R.dimen.dp_15);
                    marginLayoutParams.leftMargin = dimensionPixelSize;
                    marginLayoutParams.rightMargin = dimensionPixelSize;
                    marginLayoutParams.bottomMargin = dimensionPixelSize;
                    findViewById.setLayoutParams(marginLayoutParams);
                    findViewById.setBackgroundResource(R.drawable.lib_rate_dialog_all_corners_bg);
                } else {
                    throw new NullPointerException(StringDecoder.decode("", ""));
                }
            }
        }
        // Each bind starts at score 0: all stars off, the max-star art on the fifth star, its
        // group visible, and the rate text disabled until a star is picked.
        setScore(0);
        AppCompatImageView appCompatImageView = this.star1;
        if (appCompatImageView != null) {
            // The stars pass indices 0 to 4 and the fifth-star group passes 5; ScoreClickListener
            // turns index k into a toggle of score k+1.
            appCompatImageView.setOnClickListener(new ScoreClickListener(this, 0));
        }
        AppCompatImageView appCompatImageView2 = this.star2;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new ScoreClickListener(this, 1));
        }
        AppCompatImageView appCompatImageView3 = this.star3;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new ScoreClickListener(this, 2));
        }
        AppCompatImageView appCompatImageView4 = this.star4;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(new ScoreClickListener(this, 3));
        }
        AppCompatImageView appCompatImageView5 = this.star5;
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(new ScoreClickListener(this, 4));
        }
        View view = this.star5Group;
        if (view != null) {
            view.setOnClickListener(new ScoreClickListener(this, 5));
        }
        AppCompatTextView appCompatTextView = this.rateText;
        if (appCompatTextView != null) {
            // The rate text uses RatePromptAction index 0 and the close icon uses index 1. Both
            // are attached through ViewUtils.setOnClick, not a plain listener.
            ViewUtils.setOnClick(appCompatTextView, new RatePromptAction(this, 0));
        }
        AppCompatImageView appCompatImageView6 = this.negativeIcon;
        if (appCompatImageView6 != null) {
            ViewUtils.setOnClick(appCompatImageView6, new RatePromptAction(this, 1));
        }
        // Key events go to DialogKeyHandler with kind 2, while RateDialog's ask mode passes kind
        // 1.
        setOnKeyListener(new DialogKeyHandler(this, 2));
    }

    /**
     * Redraws the dialog for score i in one pass. Each branch sets every star explicitly, so the
     * result does not depend on the previous score. Example: going from 5 to 2 turns stars 1 and 2
     * on and stars 3 to 5 off, not just the tapped star.
     */
    public final void setScore(int i) {
        this.score = i;
        // Score 0, the unrated state, is handled in the final else. Values above 5 or below 0
        // match no branch and only update the field.
        if (i != 0) {
            if (i == 1) {
                setStarOn(this.star1);
                setStarOff(this.star2);
                setStarOff(this.star3);
                setStarOff(this.star4);
                setStarOff(this.star5);
                View view = this.star5Group;
                if (view != null) {
                    // The group around the fifth star hides as soon as any score from 1 to 5 is
                    // chosen.
                    view.setVisibility(View.GONE);
                }
                AppCompatImageView appCompatImageView = this.rateImage;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.lib_rate_ic_rate_score_1);
                }
                AppCompatTextView appCompatTextView = this.titleText;
                if (appCompatTextView != null) {
                    // Scores 1, 2 and 3 share this title and description pair, while scores 4 and
                    // 5 each use their own.
                    appCompatTextView.setText(2131820695);
                }
                AppCompatTextView appCompatTextView2 = this.descText;
                if (appCompatTextView2 != null) {
                    appCompatTextView2.setText(2131820685);
                }
                AppCompatTextView appCompatTextView3 = this.rateText;
                if (appCompatTextView3 != null) {
                    appCompatTextView3.setEnabled(true);
                }
                // Scores 1 to 4 put the off image on the fifth star, replacing the max-star art
                // that score 0 sets. setStarOff above has already done the same.
                AppCompatImageView appCompatImageView2 = this.star5;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.lib_rate_score_off);
                }
            } else if (i == 2) {
                setStarOn(this.star1);
                setStarOn(this.star2);
                setStarOff(this.star3);
                setStarOff(this.star4);
                setStarOff(this.star5);
                View view2 = this.star5Group;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                AppCompatImageView appCompatImageView3 = this.rateImage;
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(R.drawable.lib_rate_ic_rate_score_2);
                }
                AppCompatTextView appCompatTextView4 = this.titleText;
                if (appCompatTextView4 != null) {
                    appCompatTextView4.setText(2131820695);
                }
                AppCompatTextView appCompatTextView5 = this.descText;
                if (appCompatTextView5 != null) {
                    appCompatTextView5.setText(2131820685);
                }
                AppCompatTextView appCompatTextView6 = this.rateText;
                if (appCompatTextView6 != null) {
                    appCompatTextView6.setEnabled(true);
                }
                AppCompatImageView appCompatImageView4 = this.star5;
                if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageResource(R.drawable.lib_rate_score_off);
                }
            } else if (i == 3) {
                setStarOn(this.star1);
                setStarOn(this.star2);
                setStarOn(this.star3);
                setStarOff(this.star4);
                setStarOff(this.star5);
                View view3 = this.star5Group;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                AppCompatImageView appCompatImageView5 = this.rateImage;
                if (appCompatImageView5 != null) {
                    appCompatImageView5.setImageResource(R.drawable.lib_rate_ic_rate_score_3);
                }
                AppCompatTextView appCompatTextView7 = this.titleText;
                if (appCompatTextView7 != null) {
                    appCompatTextView7.setText(2131820695);
                }
                AppCompatTextView appCompatTextView8 = this.descText;
                if (appCompatTextView8 != null) {
                    appCompatTextView8.setText(2131820685);
                }
                AppCompatTextView appCompatTextView9 = this.rateText;
                if (appCompatTextView9 != null) {
                    appCompatTextView9.setEnabled(true);
                }
                AppCompatImageView appCompatImageView6 = this.star5;
                if (appCompatImageView6 != null) {
                    appCompatImageView6.setImageResource(R.drawable.lib_rate_score_off);
                }
            } else if (i == 4) {
                setStarOn(this.star1);
                setStarOn(this.star2);
                setStarOn(this.star3);
                setStarOn(this.star4);
                setStarOff(this.star5);
                View view4 = this.star5Group;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                AppCompatImageView appCompatImageView7 = this.rateImage;
                if (appCompatImageView7 != null) {
                    appCompatImageView7.setImageResource(R.drawable.lib_rate_ic_rate_score_4);
                }
                AppCompatTextView appCompatTextView10 = this.titleText;
                if (appCompatTextView10 != null) {
                    appCompatTextView10.setText(2131820689);
                }
                AppCompatTextView appCompatTextView11 = this.descText;
                if (appCompatTextView11 != null) {
                    appCompatTextView11.setText(2131820687);
                }
                AppCompatTextView appCompatTextView12 = this.rateText;
                if (appCompatTextView12 != null) {
                    appCompatTextView12.setEnabled(true);
                }
                AppCompatImageView appCompatImageView8 = this.star5;
                if (appCompatImageView8 != null) {
                    appCompatImageView8.setImageResource(R.drawable.lib_rate_score_off);
                }
            } else if (i == 5) {
                // Score 5 lights all five stars, so setStarOn covers the fifth star and there is
                // no separate reset.
                setStarOn(this.star1);
                setStarOn(this.star2);
                setStarOn(this.star3);
                setStarOn(this.star4);
                setStarOn(this.star5);
                View view5 = this.star5Group;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                AppCompatImageView appCompatImageView9 = this.rateImage;
                if (appCompatImageView9 != null) {
                    appCompatImageView9.setImageResource(R.drawable.lib_rate_ic_rate_score_5);
                }
                AppCompatTextView appCompatTextView13 = this.titleText;
                if (appCompatTextView13 != null) {
                    appCompatTextView13.setText(2131820688);
                }
                AppCompatTextView appCompatTextView14 = this.descText;
                if (appCompatTextView14 != null) {
                    appCompatTextView14.setText(2131820692);
                }
                AppCompatTextView appCompatTextView15 = this.rateText;
                if (appCompatTextView15 != null) {
                    appCompatTextView15.setEnabled(true);
                }
            }
        } else {
            // Unrated state: every star is off, the texts come from getString, and the rate text
            // is disabled until a score from 1 to 5 is set.
            setStarOff(this.star1);
            setStarOff(this.star2);
            setStarOff(this.star3);
            setStarOff(this.star4);
            setStarOff(this.star5);
            View view6 = this.star5Group;
            if (view6 != null) {
                // Only the unrated state shows the fifth-star group.
                view6.setVisibility(View.VISIBLE);
            }
            AppCompatImageView appCompatImageView10 = this.rateImage;
            if (appCompatImageView10 != null) {
                appCompatImageView10.setImageResource(R.drawable.lib_rate_ic_rate_not_rate);
            }
            AppCompatTextView appCompatTextView16 = this.titleText;
            if (appCompatTextView16 != null) {
                appCompatTextView16.setText(getContext().getString(R.string.lib_rate_rate_not_rate_title));
            }
            AppCompatTextView appCompatTextView17 = this.descText;
            if (appCompatTextView17 != null) {
                appCompatTextView17.setText(getContext().getString(R.string.lib_rate_rate_not_rate_des));
            }
            AppCompatTextView appCompatTextView18 = this.rateText;
            if (appCompatTextView18 != null) {
                appCompatTextView18.setEnabled(false);
            }
            // Runs after setStarOff, so the fifth star ends up with the max-star image instead of
            // the plain off image.
            AppCompatImageView appCompatImageView11 = this.star5;
            if (appCompatImageView11 != null) {
                appCompatImageView11.setImageResource(R.drawable.lib_rate_ic_rate_score_max);
            }
        }
    }

    @Override
    public final void show() {
        // The flag is raised before super.show(), so it is already true while the base show runs;
        // DismissHandler(1) lowers it on dismiss.
        RateFlags.rateDialogShowing = true;
        super.show();
    }
}
