/*
 * A static holder for the Application; get returns null until assigned.
 */
package appcontext;

import android.app.Application;

public final class AppContext {
    public static Application application;

    private AppContext() {
    }

    public static Application get() {
        return application;
    }
}
