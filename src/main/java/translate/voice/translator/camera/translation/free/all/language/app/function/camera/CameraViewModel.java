package translate.voice.translator.camera.translation.free.all.language.app.function.camera;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.remoteconfig.AppPreferences;
import app.translate2.LanguageDataSource;
import kotlinx.coroutines.flow.Flow;

/**
 * The camera screen's state: whether the flash is on ({@code uiEvent}, which the screen applies to
 * the camera and its button), how often the camera permission was asked for, and the source
 * language changes the screen restarts on.
 */
public final class CameraViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final Object languageList;
    public final LanguageDataSource dataSource;
    public final PermissionState permissionState = new PermissionState();
    public final MutableLiveData<Boolean> uiEvent = new MutableLiveData<>(Boolean.FALSE);

    public CameraViewModel(AppPreferences preferences, Object languageList, LanguageDataSource dataSource) {
        this.preferences = preferences;
        this.languageList = languageList;
        this.dataSource = dataSource;
    }

    /** The source language's changes. */
    public final Flow cameraEvents() {
        return this.dataSource.getSourceLanguageFlow();
    }

    /** The flash button: the flash goes on when it was off, and off when it was on. */
    public final void toggleFlash() {
        this.uiEvent.setValue(!Boolean.TRUE.equals(this.uiEvent.getValue()));
    }

    /** How many times the camera permission was asked for on this screen. */
    public static final class PermissionState {
        public int requestCount;
    }
}
