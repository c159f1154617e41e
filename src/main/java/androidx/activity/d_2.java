/*
 * Runs ComponentActivity.e for tag 0 or FragmentActivity.g for any other tag on the stored
 * activity once a context is available; the passed context is unused, and the constructor only
 * accepts a FragmentActivity, so the cast always holds.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class d_2 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public d_2(FragmentActivity host, int type) {
        this.a = type;
        this.b = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int t = a;
        ComponentActivity f = b;
        switch (t) {
            case 0:
                ComponentActivity.e(f);
                return;
            default:
                FragmentActivity.g((FragmentActivity) f);
                return;
        }
    }
}
