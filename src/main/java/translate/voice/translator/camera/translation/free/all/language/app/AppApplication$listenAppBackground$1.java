/*
 * Lifecycle observer tied to the application; it reacts to lifecycle events by decoding two
 * strings and, for two specific events, touching the application reference.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

public final class AppApplication$listenAppBackground$1 implements LifecycleEventObserver {
    public final AppApplication application;

    public AppApplication$listenAppBackground$1(AppApplication appApplication) {
        this.application = appApplication;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // In androidx Lifecycle.Event, ordinal 2 is ON_RESUME and 4 is ON_STOP; every other event
        // falls through with no action.
        switch (event.ordinal()) {
            case 2:
                this.application.getClass();
                break;
            case 4:
                this.application.getClass();
                break;
        }
    }
}
