// Stand-in for several Play services / ML Kit / Crashlytics internal lambdas merged by the shrinker under
// com.google.android.gms.common.internal.b0_2, chosen by kind (24 = ML Kit model loader's success
// listener after the update check, 13 = Crashlytics' success continuation sending cached reports,
// 1 = module-install listener unregistration). No such SDK runs here: the listener does nothing and
// the continuation ends in a finished task.
package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b0_2 implements OnSuccessListener, SuccessContinuation {
    public final int a;
    public final Object b;
    public final Object c;

    public b0_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    public b0_2(Object b, Object c, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
