/*
 * Hilt base for HistoryFragment, with the same structure as the collection variant. It wraps the
 * fragment's context, inflater and view-model factory so lookups go through Hilt, and it injects
 * once on the first attach. The component manager is created lazily under a lock. The context
 * wrapper is created once and shared by h and both attach paths, v and u, which also share the
 * injected flag.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import strings.StringDecoder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHistoryFragment extends MainBaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * volatile is needed so the double-checked creation below is seen fully built by every thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock;
    public boolean injected = false;

    public HiltHistoryFragment() {
        this.lock = new Object();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock on later calls. The second, under the lock,
        // prevents two managers from being created by racing threads.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        // Inflating through this clone makes the fragment's views see the Hilt context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        ensureComponentManager();
        // Whichever of v or u runs first performs injection; the other finds the flag set and
        // skips it.
        if (!this.injected) {
            this.injected = true;
            HiltHistoryFragment_GeneratedInjector injector = (HiltHistoryFragment_GeneratedInjector) generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            // The casts throw ClassCastException unless this is a HistoryFragment and the
            // component is the generated injector type.
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper wraps whatever context the base h() returns at this moment and is never
            // replaced afterwards.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.h(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.h());
        }
    }

    @Override
    public final Context h() {
        // Returns null only when the base context is null and contextReady is false. Otherwise it
        // returns the lazily built wrapper.
        if (super.h() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void u(Activity activity) {
        this.D = true;
        ContextWrapper manager = this.componentManager;
        // An existing wrapper tied to a different activity makes checkState throw
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, StringDecoder.decode("", ""));
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltHistoryFragment_GeneratedInjector injector = (HiltHistoryFragment_GeneratedInjector) generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            injector.getClass();
        }
    }
}
