// Stand-in for Crashlytics' merged small classes (shrunk name x1.IndexedCallback); case 17 is the event logger in
// place while Firebase Analytics is unavailable: it drops the event and says so.
package x1;

import android.os.Bundle;
import android.util.Log;

import p7.EventLogger;

public final class IndexedCallback implements EventLogger {
    private final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        switch (kind) {
            case 17:
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
                }
                break;
            default:
                break;
        }
    }
}
