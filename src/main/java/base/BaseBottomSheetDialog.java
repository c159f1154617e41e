package base;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom-sheet dialogs. A dialog gives its layout (getLayoutId, getLayoutRes or
 * getLayoutResId), and its constructor calls one of the set-up methods (init, initDialog,
 * setupDialog, setUp, initialize: all the same), which sets the layout as content, runs the
 * preparing hook the dialog overrides, then the one that finds the views and binds the clicks.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutResId() {
        return getLayoutRes();
    }

    /** Hooks run after the content is set, before the views are bound. */
    public void onInitViews() {
    }

    public void onCreateHook() {
    }

    public void onDataReady() {
    }

    public void configureBehavior() {
    }

    public void initData() {
    }

    /** Hooks that find the views and bind their listeners. */
    public void bindListeners() {
    }

    public void bindViews() {
    }

    public void initViews() {
    }

    public final void ensureBehavior() {
        this.behavior = getBehavior();
    }

    public final void setUp() {
        int layout = getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
        }
        ensureBehavior();
        onInitViews();
        onCreateHook();
        onDataReady();
        configureBehavior();
        initData();
        bindListeners();
        bindViews();
        initViews();
    }

    public final void init() {
        setUp();
    }

    public final void initDialog() {
        setUp();
    }

    public final void setupDialog() {
        setUp();
    }

    public final void initialize() {
        setUp();
    }
}
