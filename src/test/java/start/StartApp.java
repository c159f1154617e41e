/*
 * Runs the screen walk as a JUnit test from a plain main, so the exit code reports the result.
 * Walk starts from the launcher intent and builds each activity through its lifecycle. It lets the
 * main looper run for five simulated seconds, prints the visible texts and clickable views, then
 * follows the intent that screen started.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here (README: "Start"): the real application and
 * its launcher activity, with the ad stand-ins; then follows each screen the app opens by
 * itself, printing what it shows, until a screen waits for the user or the path stops.
 */
public final class StartApp {

    /**
     * Exit status is 0 when Walk succeeds. A path that stops still passes, since walk returns
     * rather than throwing.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Walk.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Walk {
        @Test
        public void walk() {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Null ends the walk, whether it comes from the launcher lookup or from a screen that
            // started nothing.
            while (next != null) {
                String name = next.getComponent().getClassName();
                System.out.println();
                System.out.println("Screen: " + name);
                Activity screen;
                try {
                    ActivityController<? extends Activity> controller =
                            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
                    controller.windowFocusChanged(true);
                    // Advances the looper clock five seconds and runs the tasks due by then, so
                    // delayed navigation can take place.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    screen = controller.get();
                } catch (Throwable stop) {
                    System.out.println("  The path stops here: " + reason(stop));
                    return;
                }
                print(screen.getWindow().getDecorView(), "  ");
                // Reads an intent from the shadow's record of started activities, so the next
                // screen is one this screen asked to open.
                next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    System.out.println("  -> opens " + next.getComponent().getClassName());
                } else {
                    System.out.println("  The screen waits here for the user.");
                }
            }
        }

        private static void print(View view, String indent) {
            // A hidden view is skipped along with its whole subtree, since its children cannot
            // show either.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + (view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
            } else if (view.isClickable() && view.getId() != View.NO_ID) {
                System.out.println(indent + "[button] " + view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }

        /** The exception and the app's own place it came from. */
        private static String reason(Throwable stop) {
            Throwable cause = stop;
            // Walks to the innermost cause: for example, a RuntimeException wrapping a
            // SecurityException yields the SecurityException.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            String where = "";
            for (StackTraceElement frame : cause.getStackTrace()) {
                // Picks the first frame outside framework, JDK, Robolectric and Kotlin packages.
                // The prefix "java" also excludes javax, and if no frame matches, where stays
                // empty.
                if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("java")
                        && !frame.getClassName().startsWith("org.robolectric") && !frame.getClassName().startsWith("kotlin")) {
                    where = " at " + frame;
                    break;
                }
            }
            // Every SecurityException gets the hint, including the bare one thrown by the guards'
            // fail methods.
            String check = cause instanceof SecurityException
                    ? " (a signature check that stays in force refused this build; see the README, \"Start\")"
                    : "";
            return cause + where + check;
        }
    }
}
