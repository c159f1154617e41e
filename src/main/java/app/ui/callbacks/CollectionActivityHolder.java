/*
 * Holds a single CollectionActivity reference in a final field so other code can reach that
 * activity through one object.
 */
package app.ui.callbacks;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;

public final class CollectionActivityHolder {
    public final CollectionActivity activity;

    public CollectionActivityHolder(CollectionActivity activity) {
        this.activity = activity;
    }
}
