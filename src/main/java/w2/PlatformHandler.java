package w2;

import android.app.Application;

import app.injection.ApplicationComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The app's merged component supplier: the int selects what it supplies. Case 29 builds the
 * application's singleton component for the Application it was given.
 */
public final class PlatformHandler implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public PlatformHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 29:
                return new ApplicationComponent((Application) owner);
            default:
                throw new IllegalStateException("no component for case " + kind);
        }
    }
}
