// Stand-in for ML Kit common's thread pool component (shrunk name): the executor the ML Kit components run on.
package common;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class RpcRequest extends MlKitThreadPool {
    public RpcRequest() {
    }
}
