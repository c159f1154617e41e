// Stand-in for ML Kit on-device translation: the model manager for translation models; a download records the language's model as present at once.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

public class TranslateModelManager implements RemoteModelManagerInterface<TranslateRemoteModel> {
    public final TranslateModelStore modelStore;
    public final zzps modelClient = new zzps();

    public TranslateModelManager(TranslateModelStore modelStore) {
        this.modelStore = modelStore;
    }

    @Override
    public Task<Void> download(TranslateRemoteModel remoteModel, DownloadConditions conditions) {
        // The download conditions are ignored, whereas ML Kit's download waits until conditions
        // such as requiring Wi-Fi are met.
        modelStore.recordDownloaded(remoteModel.getLanguage());
        return Tasks.forResult(null);
    }

    @Override
    public Task<Boolean> isModelDownloaded(TranslateRemoteModel remoteModel) {
        return Tasks.forResult(modelStore.isDownloaded(remoteModel.getLanguage()));
    }
}
