// Stand-in for Play services' GmsClientSupervisor connection (shrunk name s0_2): the supervisor's own
// ServiceConnection, which the connection tracker binds without tracking; it keeps the bound service's binder.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class s0_2 implements ServiceConnection {
    public IBinder binder;
    public ComponentName component;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.component = name;
        this.binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
    }
}
