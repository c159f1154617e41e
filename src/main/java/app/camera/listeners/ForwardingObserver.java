/*
 * Passes each observed value unchanged to the Function1 given at construction. Both mode branches
 * run the same null check on the callback and then invoke it with the value. They differ only in
 * which static member they touch first.
 */
package app.camera.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.translate.pipeline.UiEventHandler;
import app.navigation.VoiceTranslateFragment;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class ForwardingObserver implements Observer {
    public final int mode;
    /**
     * Receives every changed value. The field is typed as Function1, but the constructor only
     * accepts a UiEventHandler.
     */
    public final Function1 callback;


    public ForwardingObserver(int i, UiEventHandler function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(function1, StringDecoder.decode("", ""));
                // A null value is passed on as is.
                function1.invoke(obj);
                return;
            default:
                int i2 = VoiceTranslateFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(function1, StringDecoder.decode("", ""));
                function1.invoke(obj);
                return;
        }
    }
}
