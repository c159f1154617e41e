/*
 * Wraps one of many small deferred actions in a Runnable: the tag a picks a branch in run, and
 * that branch casts the stored target b to the type it expects and acts on it. Branches invalidate
 * a menu, deliver a Lottie task's result, recreate an activity with a reflective path below API
 * 28, finish a side sheet settle step, resize translation text that wraps past three lines, hide
 * or dismiss views, open a permission hint screen and start a looping hint animation. Each tag
 * must be paired with a target of the matching type, or the cast throws when run executes. Tags 7
 * and 13, and any value outside 0 to 19, reach the default branch.
 */
package androidx.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import l5.s_2;

import ltd.zank.feedback.FeedbackActivity;

import app.navigation.FloatInputFragment;
import app.navigation.FloatResultFragment;

import app.language.FloatPermissionDialog;
import app.language.GuideSelectLanView;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;

public final class b_2 implements Runnable {
    /**
     * Branch selector for run; it is fixed at construction, so an instance always performs the
     * same action.
     */
    public final int a;
    /**
     * Target of the action, stored untyped; each branch casts it, so its runtime type must match
     * the tag in a.
     */
    public final Object b;

    /**
     * Arguments come as (target, type), the reverse of the field order a, b.
     */
    public b_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    /**
     * Delivers a LottieTask's stored result: a non-null value goes to the success listeners,
     * otherwise the stored exception goes to each failure listener. If the task has no result yet,
     * nothing happens, so this is useful only after the result field is set.
     */
    private final void a() {
        LottieTask task = (LottieTask) b;
        LottieResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                task.notifySuccessListeners(value);
            } else {
                Throwable exception = result.exception;
                // The snapshot is taken while holding the task's monitor, so it sees a consistent
                // list even if other code adds or removes listeners under the same lock.
                synchronized (task) {
                    // iterate over a copy of the failure listeners
                    ArrayList listeners = new ArrayList(task.failureListeners);
                    // With no failure listener the exception is logged as a warning instead of
                    // being dropped.
                    if (listeners.isEmpty()) {
                        com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                    } else {
                        for (Object o : listeners) {
                            ((LottieListener) o).onResult(exception);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((ComponentActivity) b).invalidateMenu();
                return;
            case 1:
                l_2.c((l_2) b);
                return;
            case 2:
                ((q_2) b).b();
                return;
            case 3: {
                // Recreates the activity unless it is already finishing; on API 28 and later this
                // is a single plain recreate().
                Activity activity = (Activity) b;
                int i = b0.g_2.a;
                if (!activity.isFinishing()) {
                    // The flag means the recreation is already done: it stays true only when the
                    // branches below complete it, and any false value sends control to the plain
                    // recreate() at the end.
                    boolean recreate = true;
                    int v0 = Build.VERSION.SDK_INT;
                    if (v0 >= 28) {
                        Class<?> ignore3 = b0.j_2.a;
                        activity.recreate();
                    } else {
                        Class<?> ignore4 = b0.j_2.a;
                        // Only API 26 and 27 take the reflective invoke; other levels below 28
                        // that pass the checks run the same bracket but call recreate() inside it.
                        // Example: on API 26 with b0.j_2.f null, safeApi is 1 and method is null,
                        // so the flag turns false and the activity is recreated the plain way.
                        int safeApi = (v0 == 26 || v0 == 27) ? 1 : 0;
                        Method method = b0.j_2.f;
                        if (safeApi != 0 && method == null) {
                            recreate = false;
                        } else {
                            if (b0.j_2.e == null && b0.j_2.d == null) {
                                recreate = false;
                            } else {
                                // any failure on the reflective path falls back to a plain recreate()
                                try {
                                    // Both values read from the activity must be non-null; if
                                    // either is null the flag turns false and the plain recreate()
                                    // runs.
                                    Object sgv = b0.j_2.c.get(activity);
                                    Object sgv2;
                                    if (sgv != null && (sgv2 = b0.j_2.b.get(activity)) != null) {
                                        Application app = activity.getApplication();
                                        b0.i_2 cb = new b0.i_2(activity);
                                        // The callback is registered before the invoke or recreate
                                        // call, and the post in finally queues the follow-up built
                                        // from app and cb even when that call throws.
                                        app.registerActivityLifecycleCallbacks(cb);
                                        Handler handler = b0.j_2.g;
                                        handler.post(new androidx.appcompat.widget.j_2(cb, sgv, 2));
                                        try {
                                            if (safeApi != 0) {
                                                // The nine arguments must match the reflected
                                                // method's parameters in count and type; a mismatch
                                                // throws, reaches the catch, and the activity is
                                                // recreated the plain way.
                                                method.invoke(sgv2, new Object[]{sgv, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(app, cb, 3));
                                        }
                                    } else {
                                        recreate = false;
                                    }
                                } catch (Throwable ignore) {
                                    recreate = false;
                                }
                            }
                        }
                    }
                    if (!recreate) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 4: {
                m1.r_2 renderer = (m1.r_2) b;
                // Holding renderer.l makes the reset of g and the call to i.d() a single step for
                // any other code that synchronizes on the same lock.
                synchronized (renderer.l) {
                    renderer.g = false;
                    renderer.i.d();
                }
                return;
            }
            case 5:
                a();
                return;
            case 6: {
                g4.l_2 holder = (g4.l_2) b;
                b0.f_2 h = new b0.f_2(holder, 6);
                ((h4.k_2) holder.d).l(h);
                return;
            }
            case 8: {
                s_2 state = (s_2) b;
                state.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) state.e;
                androidx.customview.widget.ViewDragHelper helper = behavior.i;
                // continueSettling(true) returns true while the drag helper still has motion to
                // run, so this pass hands state.b to state.c and returns; the h check below is
                // reached only once settling has ended or there is no helper.
                if (helper != null && helper.continueSettling(true)) {
                    state.c(state.b);
                    return;
                }
                if (((SideSheetBehavior) state.e).h == 2) {
                    ((SideSheetBehavior) state.e).r(state.b);
                }
                return;
            }
            case 9:
                ((x6.e_2) b).t(true);
                return;
            case 10: {
                x6.k_2 tv = (x6.k_2) b;
                // The popup state is read once and used for both the call to t and the stored m,
                // so the two cannot disagree.
                boolean showing = tv.h.isPopupShowing();
                tv.t(showing);
                tv.m = showing;
                return;
            }
            case 11:
                ((i8.d_2) b).b(Boolean.FALSE.booleanValue());
                return;
            case 12:
                ((yb.d_2) ((o3.b_2) b).c).e.prefetchDefaultFontManager();
                return;
            case 14: {
                FeedbackActivity host = (FeedbackActivity) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
                // The Kotlin null checks fail fast if the host or its cache directory is null,
                // before any file is deleted.
                File dir = host.getCacheDir();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dir, StringDecoder.decode("", ""));
                host.deleteTempFiles(dir);
                return;
            }
            case 15: {
                PhotoPreviewActivity host = (PhotoPreviewActivity) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
                host.getLoadingView().dismiss();
                return;
            }
            case 16: {
                CameraView host = (CameraView) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
                View panel = host.overlayView;
                if (panel == null) {
                    // A never-assigned overlayView throws UninitializedPropertyAccessException
                    // here; the throw null after it is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Visibility 4 is View.INVISIBLE: the overlay is hidden but keeps its layout
                // space.
                panel.setVisibility(4);
                return;
            }
            case 17: {
                FloatInputFragment host = (FloatInputFragment) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, StringDecoder.decode("", ""));
                AppCompatEditText srcEdit = host.sourceEditText;
                if (srcEdit == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Editable text = srcEdit.getText();
                // A null text ends the branch without changing any text size.
                if (text == null) return;
                String srcText = text.toString();
                if (srcText == null) return;
                TextView srcTv = host.sourceEditText;
                if (srcTv == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                TextPaint src = srcTv.getPaint();
                // The paint is copied so that setting the measuring size leaves the size the live
                // view draws with unchanged.
                TextPaint tp = new TextPaint(src);
                tp.setTextSize(host.k().getDimension(R.dimen.sp_24));
                View widthView = host.sourceEditText;
                if (widthView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Lays the text out at 24sp in the view's current width to count wrapped lines.
                // Example: 3 lines keeps sp_24 for both views, 4 or more switches both to sp_18.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(srcText, 0, srcText.length(), tp, widthView.getWidth());
                StaticLayout layout = builder.build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, StringDecoder.decode("", ""));
                int lines = layout.getLineCount();
                int sizeRes = lines <= 3 ? R.dimen.sp_24 : R.dimen.sp_18;
                float size = host.k().getDimension(sizeRes);
                AppCompatEditText se2 = host.sourceEditText;
                if (se2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as pixels with
                // no further scaling.
                se2.setTextSize(0, size);
                AppCompatTextView tt = host.targetText;
                if (tt == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                tt.setTextSize(0, size);
                return;
            }
            case 18: {
                FloatResultFragment fr = (FloatResultFragment) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fr, StringDecoder.decode("", ""));
                TextView sourceTv = fr.sourceTextView;
                if (sourceTv == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                TextPaint src = sourceTv.getPaint();
                TextPaint tp = new TextPaint(src);
                float size = fr.k().getDimension(R.dimen.sp_24);
                tp.setTextSize(size);
                AppCompatTextView st2 = fr.sourceTextView;
                if (st2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                CharSequence cs = st2.getText();
                AppCompatTextView st3 = fr.sourceTextView;
                if (st3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                int tlen = st3.getText().length();
                View widthView = fr.sourceTextView;
                if (widthView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // This branch measures the view's current text, with the same three-line threshold
                // as the input branch.
                StaticLayout.Builder b2 = StaticLayout.Builder.obtain(cs, 0, tlen, tp, widthView.getWidth());
                StaticLayout layout = b2.build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, StringDecoder.decode("", ""));
                int lines = layout.getLineCount();
                int sizeRes = lines <= 3 ? R.dimen.sp_24 : R.dimen.sp_18;
                float s = fr.k().getDimension(sizeRes);
                AppCompatTextView st4 = fr.sourceTextView;
                if (st4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                st4.setTextSize(0, s);
                AppCompatTextView tt = fr.targetTextView;
                if (tt == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                tt.setTextSize(0, s);
                // The measured line count is also stored in progressCount.
                fr.progressCount = lines;
                return;
            }
            case 19: {
                FloatPermissionDialog dlg = (FloatPermissionDialog) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, StringDecoder.decode("", ""));
                Context ctx = dlg.getContext();
                // With no context the branch ends and no screen opens.
                if (ctx == null) return;
                Intent intent = new Intent(ctx, PermissionHintActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), true);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
                // context that is not an activity requires.
                intent.addFlags(268435456);
                ctx.startActivity(intent);
                return;
            }
            default: {
                GuideSelectLanView view = (GuideSelectLanView) b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                View hint = view.hintView;
                // A missing hint view skips the animation.
                if (hint == null) return;
                // The end offset is 5dp in whole pixels: density 2.75 gives 13.75 + 0.5 = 14.25,
                // truncated to 14.
                ObjectAnimator anim = ObjectAnimator.ofFloat(hint, StringDecoder.decode("", ""), 0f, (float) ((int) (((Context) view.getContext()).getResources().getDisplayMetrics().density * 5.0f + 0.5)));
                anim.setDuration(1500L);
                // Repeat count -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so with the
                // 1500 ms duration the view moves out and back until the animator is cancelled.
                anim.setRepeatCount(-1);
                anim.setRepeatMode(2);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.start();
                return;
            }
        }
    }
}
