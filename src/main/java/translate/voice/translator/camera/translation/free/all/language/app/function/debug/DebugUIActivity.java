package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.debug.ui.BaseDebugActivity;
import core.CoroutineLauncher;

/**
 * The debug UI screen: shows whether the device is online, as the offline dialogs see it, and
 * checks again on its button (or when an offline dialog shown over it is confirmed).
 */
public final class DebugUIActivity extends BaseDebugActivity {
    public TextView networkView;

    public DebugUIActivity() {
        super(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        networkView = new TextView(this);
        root.addView(networkView);
        Button refresh = new Button(this);
        refresh.setAllCaps(false);
        refresh.setText(android.R.string.ok);
        refresh.setOnClickListener(v -> CoroutineLauncher.launchDebugUi(this));
        root.addView(refresh);
        setContentView(root);
        CoroutineLauncher.launchDebugUi(this);
    }

    /** Whether the device has a network that reaches the internet (read off the main thread). */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Shows the state found by the last check. */
    public void showNetworkState(boolean online) {
        networkView.setText("online: " + online);
    }
}
