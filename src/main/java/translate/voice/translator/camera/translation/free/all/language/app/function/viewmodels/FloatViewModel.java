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
    

    /** Whether the float window shows; the screen collects it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Boolean> stateFlow() {
        return (MutableStateFlow<Boolean>) getViewState();
    }

    /** Set to true once a new source text is set: the window then translates it. */
    public final MutableStateFlow sourceSet = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The source text of the float window (read and set as {@code source}). */
    public final String getSource() {
        return this.sourceText;
    }

    public final void setSource(String source) {
        this.sourceText = source != null ? source : "";
    }

    public final MutableStateFlow afterSourceSet() {
        return this.sourceSet;
    }
}
