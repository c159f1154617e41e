/*
 * Shows a text passed in the launching intent in a scrollable view. initView binds the text,
 * scroll and gradient views. It hands the text to a DispatchRunnable posted on the text view,
 * attaches a ScrollVisibilityListener to the scroll view, and wires the back icon to a
 * ToolbarClickListener.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import base.BaseActivity;

import app.ui.callbacks.ScrollVisibilityListener;

import strings.StringDecoder;

import listener.ToolbarClickListener;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DispatchRunnable;

public final class ResultExpandActivity extends BaseActivity {
    public static final int defaultOffset = 0;
    public AppCompatTextView textView;
    public NestedScrollView scrollView;
    public View gradientView;
    // the shade at the top of the text, shown once the text is scrolled (the gradient view)
    public View topShadow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_result_expand;
    }

    @Override
    public final void initView() {
        AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode("", ""));
        this.textView = textView;
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(scrollView, StringDecoder.decode("", ""));
        this.scrollView = scrollView;
        View gradient = findViewById(R.id.gradient_view);
        Intrinsics.checkNotNullExpressionValue(gradient, StringDecoder.decode("", ""));
        this.gradientView = gradient;
        // gradientView and topShadow point to the same view object, so changing either one affects
        // both.
        this.topShadow = gradient;
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        // A missing extra becomes empty text, so the posted runnable always receives a non-null
        // string.
        if (stringExtra == null) {
            stringExtra = "";
        }
        View view = this.textView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // post queues the work on the view's message queue, so it runs after initView returns
        // rather than during layout inflation.
        view.post(new DispatchRunnable(19, this, stringExtra));
        View view2 = this.scrollView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The listener is set after the text is queued, so it reacts only to scroll changes, not
        // to the initial binding.
        view2.setOnScrollChangeListener(new ScrollVisibilityListener(this, 0));
        // The back icon gets its handler from ToolbarClickListener variant 4 instead of a local
        // method.
        findViewById(R.id.iv_back).setOnClickListener(new ToolbarClickListener(this, 4));
    }
}
