/*
 * Runs one permission request from the request code and permission list in its arguments: the
 * first onResume asks, the answer is reduced to granted or denied (with whether the system will
 * ask again), and the fragment clears its code from pendingRequests, drops its callback and
 * removes itself before it tells the callback.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import callbacks.PermissionCallback;

/**
 * A headless fragment that asks for the permissions in its arguments under its own request code and
 * hands the answer to its callback, then removes itself.
 */
public final class PermissionFragment extends Fragment {
    public static final String requestCodeKey = "request_code";
    public static final String permissionsKey = "permissions";
    /** Request codes in use, so two requests never share one. */
    public static final SparseBooleanArray pendingRequests = new SparseBooleanArray();

    public PermissionCallback callback;
    private boolean requested;

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run more than once, for example after the system dialog closes; the flag
        // keeps it to a single request.
        if (requested) {
            return;
        }
        requested = true;
        Bundle args = getArguments();
        ArrayList<String> permissions = args != null ? args.getStringArrayList(permissionsKey) : null;
        int requestCode = args != null ? args.getInt(requestCodeKey) : 0;
        // With no permissions to ask for, the fragment ends without calling the callback at all.
        if (permissions == null || permissions.isEmpty()) {
            finish(requestCode);
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result counts as denied; otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        boolean neverAsk = false;
        if (!granted) {
            // A denied permission with no rationale to show means the system will not ask for it
            // again.
            for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !shouldShowRequestPermissionRationale(permissions[i])) {
                    neverAsk = true;
                    break;
                }
            }
        }
        // The callback is read before finish clears it, and it is called only after the fragment
        // is gone.
        PermissionCallback answer = callback;
        finish(requestCode);
        if (answer != null) {
            if (granted) {
                answer.onPermissionGranted();
            } else {
                answer.onPermissionDenied(neverAsk);
            }
        }
    }

    private void finish(int requestCode) {
        pendingRequests.delete(requestCode);
        callback = null;
        if (isAdded()) {
            // commitAllowingStateLoss lets the removal go through even after the state was saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
