package app.platform;

import app.util.ThrowableSuppressor;

import impl.FallbackImpl;
import impl.PlatformImpl;

import modernimpl.ModernImpl;

public class SdkAwareFactory extends ThrowableSuppressor {
    @Override
    public final PlatformImpl createImpl() {
        Integer sdkVersion = SdkVersion.value;
        // An unknown version or API 34 and newer get the modern implementation.
        return ((sdkVersion == null || sdkVersion.intValue() >= 34) ? new ModernImpl() : new FallbackImpl());
    }
}
