package app.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Runs an action on a view's message queue, once the view is laid out. */
public final class ViewTasks {
    private ViewTasks() {
    }

    public static void post(View view, Function0<?> action) {
        view.post(action::invoke);
    }
}
