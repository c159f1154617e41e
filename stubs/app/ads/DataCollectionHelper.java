// Stand-in for Crashlytics' DataCollectionArbiter (shrunk name app.ads.DataCollectionHelper): the task
// source that is completed once data collection may start.
package app.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionHelper {
    public final Object tokenSource = new TaskCompletionSource<Void>();
}
