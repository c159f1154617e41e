package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import components.ComponentHolder;

import coroutines.CoroutineUtils;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import runtime.Checks;

import strings.StringDecoder;

import viewmodels.ViewModelFactories;

public abstract class HiltCollectionFragment extends MainBaseFragment implements ComponentHolder {
    public i_2 componentManager;
    public boolean contextReady;
    public volatile g_2 generatedComponent;
    public final Object lock;
    public boolean injected = false;

    public HiltCollectionFragment() {
        this.lock = new Object();
    }

    @Override
    public final g1_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltCollectionFragment_GeneratedInjector injector = (HiltCollectionFragment_GeneratedInjector) generatedComponent();
            CollectionFragment fragment = (CollectionFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.h(), this);
            this.contextReady = Checks.readContextFlag(super.h());
        }
    }

    @Override
    public final Context h() {
        if (super.h() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void u(Activity activity) {
        this.D = true;
        i_2 manager = this.componentManager;
        CoroutineUtils.checkState(manager == null || g_2.c(manager) == activity, StringDecoder.decode("", ""));
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltCollectionFragment_GeneratedInjector injector = (HiltCollectionFragment_GeneratedInjector) generatedComponent();
            CollectionFragment fragment = (CollectionFragment) this;
            injector.getClass();
        }
    }
}
