package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import events.FlowExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

import strings.StringDecoder;

public final class FloatViewModel extends BaseViewModel {
    public MutableStateFlow viewState;
    public final MutableSharedFlow statusStore = FlowExtensions.asLiveFlow();
    public String sourceText = "";
    public String targetText = "";
    public String resultText = "";
    
    public final MutableStateFlow getViewState() {
        MutableStateFlow state = this.viewState;
        if (state == null) {
            // lateinit property accessed before it was set
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        return state;
    }
    
    public final void showFloatWindow() {
        this.targetText = "";
        this.resultText = "";
        this.sourceText = "";
        if ((Boolean) this.getViewState().getValue()) {
            FlowExtensions.emit(this.statusStore, this, System.currentTimeMillis());
        } else {
            this.getViewState().setValue(Boolean.TRUE);
        }
    }
    
    public FloatViewModel(
            AppPreferences preferences,
            LanguageList languageList
    ){
        super(preferences, languageList);
    }
    
}
