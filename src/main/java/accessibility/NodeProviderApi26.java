package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.ui.callbacks.MultiplexHandler;

/** The node provider on API 26 and later, where nodes may be asked for extra data (none is added). */
public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(MultiplexHandler compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
