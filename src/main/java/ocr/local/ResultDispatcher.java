/*
 * Play services success listener that passes a task's result straight to a stored Kotlin callback.
 */
package ocr.local;

import com.google.android.gms.tasks.OnSuccessListener;

import strings.StringDecoder;

public final class ResultDispatcher implements OnSuccessListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * kind selects one of three decode calls whose results are discarded; every path stores the
     * callback unchanged.
     */
    public ResultDispatcher(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                StringDecoder.decode("", "");
                this.callback = callback;
                return;
            }
            StringDecoder.decode("", "");
            this.callback = callback;
            return;
        }
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // Case 0, case 1 and every other kind make the same invoke call, so kind does not change
        // what the callback receives.
        switch(this.kind) {
            case 0: {
                this.callback.invoke(result);
                return;
            }
            case 1: {
                this.callback.invoke(result);
                return;
            }
            default: {
                this.callback.invoke(result);
            }
        }
    }
}
