// Stand-in for Firebase's internal thread-factory settings (shrunk name m7.ThreadConfig): the priority and
// the strict-mode policy a background thread runs with.
package m7;

import android.os.StrictMode;

public final class ThreadConfig {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
