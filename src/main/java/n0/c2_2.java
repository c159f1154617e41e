package n0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The app's handle on the system bars' look of a window. Stands for the version-specific
 * androidx WindowInsetsControllerCompat implementations (Impl20/Impl26/Impl30, package-private in
 * androidx.core.view) that the shrunk code named d2_2, e2_2 and g2_2; all go through the public
 * WindowInsetsControllerCompat, which picks the implementation for the running version itself.
 */
public abstract class c2_2 {
    protected final WindowInsetsControllerCompat controller;

    protected c2_2(Window window, View decorView) {
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    /** Dark navigation bar icons on a light background (true), or light ones (false). */
    public void s(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
