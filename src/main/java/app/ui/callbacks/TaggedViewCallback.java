package app.ui.callbacks;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
public final class TaggedViewCallback implements ViewChainLink, n0.y_2, l1.w1_2 {

    public final int kind;
    public final Object target;

    public int b(View view) {
        switch (kind) {
            case 0:
            l1.y0_2 layoutParams = (l1.y0_2) view.getLayoutParams();
            ((l1.x0_2) this.target).getClass();
            return l1.x0_2.P(view) + view.getRight() + layoutParams.rightMargin;
            default:
            l1.y0_2 layoutParams2 = (l1.y0_2) view.getLayoutParams();
            ((l1.x0_2) this.target).getClass();
            return l1.x0_2.F(view) + view.getBottom() + layoutParams2.bottomMargin;
        }
    }

    public int c(View view) {
        switch (kind) {
            case 0:
            l1.y0_2 layoutParams = (l1.y0_2) view.getLayoutParams();
            ((l1.x0_2) this.target).getClass();
            return (view.getLeft() - l1.x0_2.M(view)) - layoutParams.leftMargin;
            default:
            l1.y0_2 layoutParams2 = (l1.y0_2) view.getLayoutParams();
            ((l1.x0_2) this.target).getClass();
            return (view.getTop() - l1.x0_2.R(view)) - layoutParams2.topMargin;
        }
    }

    public int d() {
        switch (kind) {
            case 0:
            return ((l1.x0_2) this.target).n - ((l1.x0_2) this.target).getPaddingRight();
            default:
            l1.x0_2 layoutManager = (l1.x0_2) this.target;
            return layoutManager.o - layoutManager.getPaddingBottom();
        }
    }

    public TaggedViewCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // n0.y_2
    public n0.b2_2 a(View view, n0.b2_2 insets) {
        n0.b2_2 updatedInsets;
        n0.z1_2 implInsets = insets.a;
        switch (this.kind) {
            case 0:
            int systemBarsTop = insets.d();
            int updatedTop = ((e.k0_2) this.target).P(insets, null);
            if (systemBarsTop != updatedTop) {
                int left = insets.b();
                int right = insets.c();
                int bottom = insets.a();
                int version = Build.VERSION.SDK_INT;
                n0.t1_2 implUpdated;
                if (version >= 30) {
                    implUpdated = new n0.s1_2(insets);
                } else if (version >= 29) {
                    implUpdated = new n0.r1_2(insets);
                } else {
                    implUpdated = new n0.p1(insets);
                }
                implUpdated.d(f0.c_2.a(left, updatedTop, right, bottom));
                updatedInsets = implUpdated.b();
            } else {
                updatedInsets = insets;
            }
            WeakHashMap viewTags = n0.y0_2.a;
            WindowInsets frameworkDispatchInsets = updatedInsets.f();
            if (frameworkDispatchInsets != null) {
                WindowInsets frameworkDispatchedInsets = n0.l0_2.b(view, frameworkDispatchInsets);
                if (!frameworkDispatchedInsets.equals(frameworkDispatchInsets)) {
                    return n0.b2_2.g(frameworkDispatchedInsets, view);
                }
            }
            return updatedInsets;
            case 1:
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
            if (!m0.b_2.a(coordinatorLayout.n, insets)) {
                coordinatorLayout.n = insets;
                boolean hasTopInset = insets.d() > 0;
                coordinatorLayout.o = hasTopInset;
                coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                if (!implInsets.m()) {
                    int childCount = coordinatorLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = coordinatorLayout.getChildAt(i);
                        WeakHashMap viewTags2 = n0.y0_2.a;
                        if (n0.h0_2.b(child) && ((z.d_2) child.getLayoutParams()).a != null && implInsets.m()) {
                            break;
                        }
                    }
                }
                coordinatorLayout.requestLayout();
            }
            return insets;
            case 2:
            i6.g_2 bottomSheetDialog = (i6.g_2) this.target;
            i6.f_2 previousCallback = bottomSheetDialog.l;
            if (previousCallback != null) {
                bottomSheetDialog.e.W.remove(previousCallback);
            }
            i6.f_2 newCallback = new i6.f_2(bottomSheetDialog.h, insets);
            bottomSheetDialog.l = newCallback;
            newCallback.e(bottomSheetDialog.getWindow());
            BottomSheetBehavior behavior = bottomSheetDialog.e;
            i6.f_2 currentCallback = bottomSheetDialog.l;
            ArrayList callbackList = behavior.W;
            if (!callbackList.contains(currentCallback)) {
                callbackList.add(currentCallback);
            }
            return insets;
            default:
            u8.f_2.f(view, StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
            boolean oVisible = implInsets.o(8);
            textTranslateActivity.wasRestored = oVisible;
            if (oVisible) {
                int navigationBarBottom = implInsets.f(2).d;
                int keyboardHeight = implInsets.f(8).d - navigationBarBottom;
                View spaceView = textTranslateActivity.keyboardSpace;
                if (spaceView != null) {
                    ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
                    if (layoutParams == null) {
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                    x.d_2 spaceParams = (x.d_2) layoutParams;
                    spaceParams.height = keyboardHeight;
                    spaceView.setLayoutParams(spaceParams);
                    if (textTranslateActivity.screenMode == ScreenMode.EDITING) {
                        View hideView = textTranslateActivity.targetHideView;
                        if (hideView != null) {
                            zc.w_2.y0(hideView);
                        } else {
                            u8.f_2.P(StringDecoder.decode("", ""));
                            throw null;
                        }
                    }
                } else {
                    u8.f_2.P(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                View spaceView2 = textTranslateActivity.keyboardSpace;
                if (spaceView2 != null) {
                    ViewGroup.LayoutParams layoutParams2 = spaceView2.getLayoutParams();
                    if (layoutParams2 != null) {
                        x.d_2 spaceParams2 = (x.d_2) layoutParams2;
                        spaceParams2.height = (int) ((Number) textTranslateActivity.lazyPadding.getValue()).floatValue();
                        spaceView2.setLayoutParams(spaceParams2);
                        View hideView2 = textTranslateActivity.targetHideView;
                        if (hideView2 != null) {
                            zc.w_2.J(hideView2);
                        } else {
                            u8.f_2.P(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        throw new NullPointerException(StringDecoder.decode("", ""));
                    }
                } else {
                    u8.f_2.P(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            View sourceView = textTranslateActivity.sourceEditText;
            if (sourceView != null) {
                sourceView.postDelayed(new TextTranslateRunnable(textTranslateActivity, 7), 100L);
                return insets;
            }
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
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
            HomeActivity homeActivity = (HomeActivity) this.target;
            AdManager adManager = HomeActivity.Companion;
            homeActivity.getClass();
            String message = StringDecoder.decode("", "");
            Logger.log(message);
            ActionHelper.run(homeActivity.getViewModel(), homeActivity, new MultiplexHandler(homeActivity, 0), 4);
            return;
            case 1:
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
