/*
 * Supplies a saved-state Bundle on request, with tag a choosing the producer: 0 calls
 * ComponentActivity.f, 1 calls FragmentActivity.h, and any other tag calls T() on b cast to q0_2,
 * so b's runtime type must match the tag.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;

public final class c_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public c_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        int t = a;
        Object x = b;
        switch (t) {
            case 0:
                return ComponentActivity.f((ComponentActivity) x);
            case 1:
                return FragmentActivity.h((FragmentActivity) x);
            default:
                return ((q0_2) x).T();
        }
    }
}
