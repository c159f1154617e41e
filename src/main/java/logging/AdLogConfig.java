package logging;

import launcher.CoroutineLauncher;

/** Whether the ad loaders write their log lines (as in debug builds). */
public final class AdLogConfig {
    public static boolean enabled = CoroutineLauncher.debugMode;

    private AdLogConfig() {
    }
}
