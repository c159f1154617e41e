package crashlytics;

import android.util.Log;

import com.google.firebase.inject.Provider;

import app.crash.breadcrumb.BreadcrumbProvider;

import breadcrumbs.BreadcrumbSink;

import com.google.firebase.inject.Deferred;

import p7.EventLogger;

/**
 * Told once the analytics connector of the crash reporter ({@link ComponentInitializer}) becomes
 * available: a connector that logs events takes over the event logger, one that gives
 * breadcrumbs takes over the breadcrumb store and gets the sinks registered so far. Otherwise the
 * defaults stay (breadcrumbs off, events dropped).
 */
public final class ComponentListener implements Deferred.DeferredHandler<Object> {
    private final ComponentInitializer initializer;

    public ComponentListener(ComponentInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void handle(Provider<Object> provider) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.");
        }
        Object connector = provider == null ? null : provider.get();
        if (connector == null) {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; no connector.");
            return;
        }
        ComponentInitializer target = this.initializer;
        synchronized (target) {
            if (connector instanceof BreadcrumbProvider) {
                BreadcrumbProvider source = (BreadcrumbProvider) connector;
                for (Object sink : target.listeners) {
                    if (sink instanceof BreadcrumbSink) {
                        source.registerHandler((BreadcrumbSink) sink);
                    }
                }
                target.eventStore = source;
            }
            if (connector instanceof EventLogger) {
                target.stateProvider = (EventLogger) connector;
            }
        }
    }
}
