/*
 * Hilt base class for SettingFragment. It creates one component manager and one context wrapper.
 * The wrapper is returned by getContext and used for layout inflation, and default ViewModel
 * creation goes through Hilt's factory. On attach, the wrapper is ensured first and then a
 * flag-guarded injection step runs once.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import strings.StringDecoder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBaseC extends BaseFragment implements GeneratedComponentManager {
    /**
     * Copied from Hilt's fix flag when the wrapper is created; when true, getContext ignores a
     * missing host context.
     */
    public boolean contextReady;
    /**
     * Prevents the injection block from running twice when both onAttach overloads fire for one
     * attach.
     */
    public boolean injected = false;
    /**
     * Volatile plus lock give double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public ContextWrapper componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the Hilt wrapper as their context instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, callers get null instead of the stale
        // wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt can inject come from its factory; others use the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Guarded by a null check, so the wrapper and contextReady are fixed by the first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects, with IllegalStateException, an attach to an activity other than the one the
        // existing wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, StringDecoder.decode("", ""));
        ensureComponentManager();
        // Both overloads reach this block during one activity-hosted attach; the flag lets only
        // the first through, and the casts throw ClassCastException unless the component is a
        // SettingComponent and this is a SettingFragment.
        if (!this.injected) {
            this.injected = true;
            ((SettingComponent) generatedComponent()).getClass();
            // type check only; the injector sets no members
            SettingFragment fragment = (SettingFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SettingComponent) generatedComponent()).getClass();
            // type check only; the injector sets no members
            SettingFragment fragment = (SettingFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock first for speed, then again under the lock so only one manager
        // is made.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}
