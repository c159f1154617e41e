/*
 * Adapts the platform AccessibilityNodeProvider to a MultiplexHandler. Each framework call goes to
 * compat, and compat node wrappers are unwrapped into platform nodes on the way back. A null from
 * compat stays null, which tells the framework there is no such node or focus.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.ui.callbacks.MultiplexHandler;

/** The platform node provider that hands the accessibility framework's calls to the app's node provider. */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final MultiplexHandler compat;

    public NodeProviderBase(MultiplexHandler compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // unwrap yields the platform AccessibilityNodeInfo inside the compat wrapper. A null means
        // no node exists for that virtual id.
        AccessibilityNodeInfoCompat info = compat.createNullOverlay(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The result goes straight back to the framework, where true means the action was handled.
        return compat.onExtrasChanged(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // focus is the platform's focus type, passed on unchanged to compat.createNullOverlayAlt.
        AccessibilityNodeInfoCompat info = compat.createNullOverlayAlt(focus);
        return info == null ? null : info.unwrap();
    }
}
