package app.crash.breadcrumb;

import android.util.Log;

import breadcrumbs.BreadcrumbSink;

// Registers nothing; only logs at debug level that no handler could be registered.
public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void registerHandler(BreadcrumbSink handler) {
        // The message appears only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
