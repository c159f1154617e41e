// Stand-in for ML Kit common: the download manager for one kind of remote model.
package com.google.mlkit.common.sdkinternal.model;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

public interface RemoteModelManagerInterface<RemoteT extends RemoteModel> {
    Task<Void> download(RemoteT remoteModel, DownloadConditions conditions);

    Task<Boolean> isModelDownloaded(RemoteT remoteModel);
}
