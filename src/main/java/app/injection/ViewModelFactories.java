/*
 * Supplies the view model provider map used by Hilt's view model factory. It creates eleven
 * ViewModelFactory providers that share one ApplicationComponent and differ only in an index, then
 * maps each view model class to its provider. Each provider's index selects which view model
 * ViewModelFactory.get builds, so the index given here and the class key in the map must name the
 * same view model. No class gets an assisted factory.
 */
package app.injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactories implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public ViewModelFactory cameraViewModelFactory;
    public ViewModelFactory collectionViewModelFactory;
    public ViewModelFactory debugViewModelFactory;
    public ViewModelFactory floatViewModelFactory;
    public ViewModelFactory historyViewModelFactory;
    public ViewModelFactory homeViewModelFactory;
    public ViewModelFactory photoPreviewViewModelFactory;
    public ViewModelFactory resultViewModelFactory;
    public ViewModelFactory settingViewModelFactory;
    public ViewModelFactory textTranslateViewModelFactory;
    public ViewModelFactory voiceInputViewModelFactory;

    /**
     * Indices 0 to 10 follow the switch in ViewModelFactory.get: index 0 builds CameraViewModel,
     * index 10 builds VoiceInputViewModel, and so on in between. Changing an index here without
     * changing the class key would return the wrong view model type for that key.
     */
    public ViewModelFactories(ApplicationComponent component, ParentComponent viewModelComponent) {
        this.cameraViewModelFactory = new ViewModelFactory(component, 0);
        this.collectionViewModelFactory = new ViewModelFactory(component, 1);
        this.debugViewModelFactory = new ViewModelFactory(component, 2);
        this.floatViewModelFactory = new ViewModelFactory(component, 3);
        this.historyViewModelFactory = new ViewModelFactory(component, 4);
        this.homeViewModelFactory = new ViewModelFactory(component, 5);
        this.photoPreviewViewModelFactory = new ViewModelFactory(component, 6);
        this.resultViewModelFactory = new ViewModelFactory(component, 7);
        this.settingViewModelFactory = new ViewModelFactory(component, 8);
        this.textTranslateViewModelFactory = new ViewModelFactory(component, 9);
        this.voiceInputViewModelFactory = new ViewModelFactory(component, 10);
    }

    /** Hilt's map of the view model classes to their factories. */
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // A new map is built on each call, but the providers in it are these fields, so repeated
        // calls hand out the same provider objects; each get on a provider builds a fresh view
        // model.
        Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> map = new HashMap<>();
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraViewModel.class, cameraViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel.class, collectionViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugViewModel.class, debugViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FloatViewModel.class, floatViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel.class, historyViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HomeViewModel.class, homeViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel.class, photoPreviewViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel.class, resultViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.SettingViewModel.class, settingViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel.class, textTranslateViewModelFactory);
        map.put(translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.VoiceInputViewModel.class, voiceInputViewModelFactory);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Always an empty immutable map, so no view model class here is created through assisted
        // injection.
        return Collections.emptyMap();
    }
}
