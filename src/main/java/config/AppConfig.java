package config;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether ads are on (false once the user is premium); the banner views follow it. */
public final class AppConfig {
    public static final MutableStateFlow<Boolean> adStateFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    private AppConfig() {
    }

    public static void setAdsEnabled(boolean enabled) {
        adStateFlow.setValue(enabled);
    }
}
