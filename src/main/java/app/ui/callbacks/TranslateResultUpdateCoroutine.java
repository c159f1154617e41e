package app.ui.callbacks;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import app.session.Language;
import pages.PageRequest;
import viewmodel.TranslationViewModel;

public final class TranslateResultUpdateCoroutine extends lc.f_2 implements qc.p_2 {
    public final TranslateResultActivity activity;
    public final boolean expanded;
    public final Language state;

    @Override // lc.f_2
    public final jc.e_2 create(Object obj, jc.e_2 continuation) {
        TranslateResultActivity translateResultActivity = this.activity;
        Language language = this.state;
        boolean isExpanded = this.expanded;
        return new TranslateResultUpdateCoroutine(translateResultActivity, language, isExpanded, continuation);
    }

    @Override // lc.f_2
    public final Object invokeSuspend(Object obj) {
        v8.a_2.i0(obj);
        PageRequest pageRequest = TranslateResultActivity.Companion;
        TranslationViewModel viewModel = this.activity.getViewModel();
        viewModel.update(true, this.state, this.expanded ? 5 : 4);
        return gc.k_2.a;
    }

    public TranslateResultUpdateCoroutine(TranslateResultActivity translateResultActivity, Language language, boolean isExpanded, jc.e_2 continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
        this.state = language;
        this.expanded = isExpanded;
    }

    @Override // qc.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateResultUpdateCoroutine) create((zc.v_2) obj, (jc.e_2) obj2)).invokeSuspend(gc.k_2.a);
    }
}
