package app.camera.listeners;

import androidx.lifecycle.Observer;

import app.callback.OneArgFunction;
import app.translate.pipeline.UiEventHandler;
import app.navigation.VoiceTranslateFragment;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import checks.Checks;
import strings.StringDecoder;

public final class ForwardingObserver implements Observer {
    public final int mode;
    public final OneArgFunction callback;


    public ForwardingObserver(int i, UiEventHandler function1) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        OneArgFunction function1 = this.callback;
        switch (i) {
            case 0:
                CameraActivity.Companion.getClass();
                Checks.checkNotNullParameter(function1, StringDecoder.decode("", ""));
                function1.invoke(obj);
                return;
            default:
                int i2 = VoiceTranslateFragment.INITIAL_STATE;
                Checks.checkNotNullParameter(function1, StringDecoder.decode("", ""));
                function1.invoke(obj);
                return;
        }
    }
}
