/*
 * Adapts one object to three callback roles: kind picks the behaviour and target is the object
 * acted on, so what a kind value means depends on which interface is called. The edge and limit
 * methods measure child views against a RecyclerView LayoutManager, with kind 0 on the horizontal
 * axis and other kinds on the vertical. The insets listener adjusts or records window insets for
 * one of four targets; the last resizes a spacer in a TextTranslateActivity to fit the keyboard.
 * The ViewChainLink methods run a per-screen action for kinds 0 to 2, and any other kind forwards
 * each call to the link held in target.
 */
package app.ui.callbacks;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.WeakHashMap;

import actions.ActionHelper;
import ads.AdManager;
import analytics.Analytics;
import dialog.ViewChainLink;
import feedback.FeedbackLauncher;
import logging.Logger;
import pages.PageRequest;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

/** Shared callback whose behaviour for each interface is chosen by {@code kind}. */
public final class TaggedViewCallback implements ViewChainLink, OnApplyWindowInsetsListener, l1.w1_2 {

    /**
     * Selects the branch in every method and is fixed at construction; target must be the type
     * that branch casts to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    /**
     * Returns the far edge of a child including its decoration and margin: for kind 0, right +
     * right decoration + rightMargin, e.g. 300 + 8 + 4 = 312; other kinds do the same with bottom.
     */
    public int b(View view) {
        switch (kind) {
            case 0:
            androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
            ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getClass();
            return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + view.getRight() + layoutParams.rightMargin;
            default:
            androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams2 = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
            ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getClass();
            return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getBottomDecorationHeight(view) + view.getBottom() + layoutParams2.bottomMargin;
        }
    }

    /**
     * Mirror of b for the near edge: left (or top) minus the decoration and the margin, e.g. left
     * 20, decoration 8 and margin 4 give 8.
     */
    public int c(View view) {
        switch (kind) {
            case 0:
            androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
            ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getClass();
            return (view.getLeft() - ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getLeftDecorationWidth(view)) - layoutParams.leftMargin;
            default:
            androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams2 = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
            ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getClass();
            return (view.getTop() - ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getTopDecorationHeight(view)) - layoutParams2.topMargin;
        }
    }

    /**
     * Returns the end limit of the laid-out area: width minus right padding for kind 0, height
     * minus bottom padding otherwise, e.g. 1080 - 16 = 1064.
     */
    public int d() {
        switch (kind) {
            case 0:
            return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getWidth() - ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getPaddingRight();
            default:
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
            return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    public TaggedViewCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat updatedInsets;
        switch (this.kind) {
            case 0:
            // Kind 0 asks the target for a replacement top inset via P. New insets are built only
            // when that value differs from the current system-window top, keeping left, right and
            // bottom, e.g. top 48 replaced by 0 gives (left, 0, right, bottom).
            int systemBarsTop = insets.getSystemWindowInsetTop();
            int updatedTop = ((e.k0_2) this.target).P(insets, null);
            if (systemBarsTop != updatedTop) {
                int left = insets.getSystemWindowInsetLeft();
                int right = insets.getSystemWindowInsetRight();
                int bottom = insets.getSystemWindowInsetBottom();
                WindowInsetsCompat.Builder implUpdated = new WindowInsetsCompat.Builder(insets);
                implUpdated.setSystemWindowInsets(Insets.of(left, updatedTop, right, bottom));
                updatedInsets = implUpdated.build();
            } else {
                updatedInsets = insets;
            }
            // toWindowInsets can return null, and then dispatch to the view is skipped. Otherwise
            // the view's own onApplyWindowInsets runs, and its result is returned only if it
            // differs from what was sent; if not, the adjusted insets are returned.
            WindowInsets frameworkDispatchInsets = updatedInsets.toWindowInsets();
            if (frameworkDispatchInsets != null) {
                WindowInsets frameworkDispatchedInsets = view.onApplyWindowInsets(frameworkDispatchInsets);
                if (!frameworkDispatchedInsets.equals(frameworkDispatchInsets)) {
                    return WindowInsetsCompat.toWindowInsetsCompat(frameworkDispatchedInsets, view);
                }
            }
            return updatedInsets;
            case 1:
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
            // Kind 1 does work only when the insets differ from those last stored in n, so
            // repeated identical dispatches cause no relayout.
            if (!ObjectsCompat.equals(coordinatorLayout.n, insets)) {
                coordinatorLayout.n = insets;
                boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                coordinatorLayout.o = hasTopInset;
                // Drawing stays enabled while there is a top inset or a background; willNotDraw is
                // set only when neither exists.
                coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                if (!insets.isConsumed()) {
                    int childCount = coordinatorLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = coordinatorLayout.getChildAt(i);
                        if (ViewCompat.getFitsSystemWindows(child) && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                            break;
                        }
                    }
                }
                // Layout is requested after n and o are updated, so the next pass sees the new
                // values; the insets are returned unchanged either way.
                coordinatorLayout.requestLayout();
            }
            return insets;
            case 2:
            i6.g_2 bottomSheetDialog = (i6.g_2) this.target;
            // Kind 2 takes the object held in l out of the behaviour's W list before replacing it,
            // so repeated inset dispatches leave only the newest one registered.
            i6.f_2 previousCallback = bottomSheetDialog.l;
            if (previousCallback != null) {
                bottomSheetDialog.e.W.remove(previousCallback);
            }
            i6.f_2 newCallback = new i6.f_2(bottomSheetDialog.h, insets);
            bottomSheetDialog.l = newCallback;
            // The new object is given the window before it is registered in W; the contains check
            // keeps W free of duplicates.
            newCallback.e(bottomSheetDialog.getWindow());
            BottomSheetBehavior behavior = bottomSheetDialog.e;
            i6.f_2 currentCallback = bottomSheetDialog.l;
            ArrayList callbackList = behavior.W;
            if (!callbackList.contains(currentCallback)) {
                callbackList.add(currentCallback);
            }
            return insets;
            default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
            // Type 8 is the IME and type 2 the navigation bars, so keyboardHeight is the
            // keyboard's bottom inset less the navigation bar's, e.g. 900 - 120 = 780 pixels. The
            // visibility is also stored in wasRestored.
            boolean oVisible = insets.isVisible(8);
            textTranslateActivity.wasRestored = oVisible;
            if (oVisible) {
                int navigationBarBottom = insets.getInsets(2).bottom;
                int keyboardHeight = insets.getInsets(8).bottom - navigationBarBottom;
                View spaceView = textTranslateActivity.keyboardSpace;
                if (spaceView != null) {
                    ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
                    // A missing layout params object, or an unset keyboardSpace, targetHideView or
                    // sourceEditText, makes this listener throw rather than skip the step.
                    if (layoutParams == null) {
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                    // The cast requires the spacer to sit in a ConstraintLayout; any other params
                    // type throws ClassCastException.
                    ConstraintLayout.LayoutParams spaceParams = (ConstraintLayout.LayoutParams) layoutParams;
                    spaceParams.height = keyboardHeight;
                    spaceView.setLayoutParams(spaceParams);
                    // While the keyboard is showing, targetHideView is passed to y0 only in the
                    // EDITING screen mode; when the keyboard hides, J is applied in every mode.
                    if (textTranslateActivity.screenMode == ScreenMode.EDITING) {
                        View hideView = textTranslateActivity.targetHideView;
                        if (hideView != null) {
                            zc.w_2.y0(hideView);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                View spaceView2 = textTranslateActivity.keyboardSpace;
                if (spaceView2 != null) {
                    ViewGroup.LayoutParams layoutParams2 = spaceView2.getLayoutParams();
                    if (layoutParams2 != null) {
                        ConstraintLayout.LayoutParams spaceParams2 = (ConstraintLayout.LayoutParams) layoutParams2;
                        // With the keyboard hidden, the spacer falls back to the lazily computed
                        // padding, truncated from float to int, e.g. 24.7 becomes 24.
                        spaceParams2.height = (int) ((Number) textTranslateActivity.lazyPadding.getValue()).floatValue();
                        spaceView2.setLayoutParams(spaceParams2);
                        View hideView2 = textTranslateActivity.targetHideView;
                        if (hideView2 != null) {
                            zc.w_2.J(hideView2);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            View sourceView = textTranslateActivity.sourceEditText;
            if (sourceView != null) {
                // After either branch, a TextTranslateRunnable of kind 7 is posted on the source
                // field and runs 100 ms later, after these insets have been returned.
                sourceView.postDelayed(new TextTranslateRunnable(textTranslateActivity, 7), 100L);
                return insets;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /** Closes the chain as the rate dialog goes away on the back key: every link is told it was cancelled. */
    public void unwrapAll() {
        // Since onCancelled returns at once for kinds 0 to 2, only the default kind passes the
        // call on.
        onCancelled();
    }

    @Override // dialog.ViewChainLink
    public void onCancelled() {
        switch (this.kind) {
            case 0:
            return;
            case 1:
            return;
            case 2:
            return;
            default:
            // Default kind: forwards to the wrapped link when one is present; a null target makes
            // the call do nothing.
            ViewChainLink viewChainLink = (ViewChainLink) this.target;
            if (viewChainLink != null) {
                viewChainLink.onCancelled();
                return;
            }
            return;
        }
    }

    @Override // dialog.ViewChainLink
    public void setupViews() {
        switch (this.kind) {
            case 0:
            // Kinds 0 to 2 each send feedback built from their screen's view model feedbackData: 0
            // for HomeActivity, 1 for PhotoPreviewActivity, 2 for TranslateResultActivity.
            HomeActivity homeActivity = (HomeActivity) this.target;
            AdManager adManager = HomeActivity.Companion;
            FeedbackLauncher.sendFeedback(homeActivity, homeActivity.getViewModel().feedbackData);
            return;
            case 1:
            PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity) this.target;
            PageRequest pageRequest = PhotoPreviewActivity.Companion;
            FeedbackLauncher.sendFeedback(photoPreviewActivity, photoPreviewActivity.getViewModel().feedbackData);
            return;
            case 2:
            TranslateResultActivity translateResultActivity = (TranslateResultActivity) this.target;
            PageRequest pageRequest2 = TranslateResultActivity.Companion;
            FeedbackLauncher.sendFeedback(translateResultActivity, translateResultActivity.getViewModel().feedbackData);
            return;
            default:
            // The analytics event is logged before forwarding, so it is recorded even when target
            // is null.
            Analytics.logEvent(StringDecoder.decode("", ""));
            ViewChainLink viewChainLink = (ViewChainLink) this.target;
            if (viewChainLink != null) {
                viewChainLink.setupViews();
                return;
            }
            return;
        }
    }

    @Override // dialog.ViewChainLink
    public void refresh() {
        switch (this.kind) {
            case 0:
            // Kind 0 logs a message, then runs ActionHelper with the view model, the activity, a
            // MultiplexHandler of kind 0 and the value 4.
            HomeActivity homeActivity = (HomeActivity) this.target;
            AdManager adManager = HomeActivity.Companion;
            homeActivity.getClass();
            String message = StringDecoder.decode("", "");
            Logger.log(message);
            ActionHelper.run(homeActivity.getViewModel(), homeActivity, new MultiplexHandler(homeActivity, 0), 4);
            return;
            case 1:
            // Kinds 1 and 2 call one screen method each: the login prompt on the photo preview,
            // and the interstitial-then-speak step on the result screen.
            PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity) this.target;
            PageRequest pageRequest = PhotoPreviewActivity.Companion;
            photoPreviewActivity.showLoginPrompt();
            return;
            case 2:
            TranslateResultActivity translateResultActivity = (TranslateResultActivity) this.target;
            PageRequest pageRequest2 = TranslateResultActivity.Companion;
            translateResultActivity.showInterstitialThenSpeak();
            return;
            default:
            // Same pattern as setupViews: log first, then forward to the wrapped link if one is
            // present.
            Analytics.logEvent(StringDecoder.decode("", ""));
            ViewChainLink viewChainLink = (ViewChainLink) this.target;
            if (viewChainLink != null) {
                viewChainLink.refresh();
                return;
            }
            return;
        }
    }
}
