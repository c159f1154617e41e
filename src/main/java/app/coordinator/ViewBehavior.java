package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The behaviour of a child of a coordinator layout, named in its layout attributes
 * (layout_behavior) and made by {@link CoordinatorLayoutParams} through the (Context,
 * AttributeSet) constructor.
 */
public abstract class ViewBehavior {
    public ViewBehavior() {
    }

    public ViewBehavior(Context context, AttributeSet attributeSet) {
    }

    /** Called once the layout params that hold this behaviour have read all their attributes. */
    public void onAttachedToParams(CoordinatorLayoutParams params) {
    }
}
