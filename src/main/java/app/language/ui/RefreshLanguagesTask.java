package app.language.ui;

import app.download.LanguageDownloadInfo;
import app.helper.AppHelper;
import app.misc.AppUtils;
import app.strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

// Loads the item's language, then resubmits the activity's list to the adapter.
public final class RefreshLanguagesTask extends lc.f_2 implements qc.p_2 {
    public int label;
    public final LanguageDownloadItem item;
    public final DownLanguageAdapter adapter;

    public RefreshLanguagesTask(LanguageDownloadItem languageDownloadItem, DownLanguageAdapter downLanguageAdapter, jc.e_2 continuation) {
        super(2, continuation);
        this.item = languageDownloadItem;
        this.adapter = downLanguageAdapter;
    }

    @Override
    public final jc.e_2 create(Object obj, jc.e_2 continuation) {
        return new RefreshLanguagesTask(item, adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshLanguagesTask) create((zc.v_2) obj, (jc.e_2) obj2)).invokeSuspend(gc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kc.a_2 coroutineSingletons = kc.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            v8.a_2.i0(obj);
            try {
                LanguageDownloadInfo languageDownloadInfo = item.status;
                Language language = languageDownloadInfo.language;
                this.label = 1;
                if (AppHelper.loadModel(language, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                AppUtils.logError(StringDecoder.decode("", ""), e);
                return gc.k_2.a;
            }
        } else if (state == 1) {
            try {
                v8.a_2.i0(obj);
            } catch (Exception e) {
                AppUtils.logError(StringDecoder.decode("", ""), e);
                return gc.k_2.a;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            DownLanguageAdapter downLanguageAdapter = adapter;
            downLanguageAdapter.submitLanguages(((DownLanguageActivity) downLanguageAdapter.hostActivity).buildItems());
        } catch (Exception e) {
            AppUtils.logError(StringDecoder.decode("", ""), e);
        }
        return gc.k_2.a;
    }
}
