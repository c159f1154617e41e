package com.google.android.material.behavior;

/**
 * Reads the swipe direction and dismiss listener SwipeDismissBehavior keeps package-private, for the app's merged callback
 * (app.ui.callbacks.MultiplexHandler) acting as the behaviour's accessibility "dismiss" command.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }
}
