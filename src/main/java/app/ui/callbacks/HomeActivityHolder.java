/*
 * Wraps one HomeActivity in a final field so it can be passed around as a single fixed reference.
 */
package app.ui.callbacks;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
