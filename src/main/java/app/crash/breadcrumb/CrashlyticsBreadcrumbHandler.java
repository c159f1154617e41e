package app.crash.breadcrumb;

import android.util.Log;

import breadcrumbs.BreadcrumbSink;

// Registers nothing; only logs at debug level that no handler could be registered.
public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void registerHandler(BreadcrumbSink handler) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
