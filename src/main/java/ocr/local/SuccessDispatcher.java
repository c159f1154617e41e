/*
 * Success listener for a Play services task that forwards the result to a Kotlin callback given at
 * construction; kind only chooses among branches that do the same thing.
 */
package ocr.local;

import com.google.android.gms.tasks.OnSuccessListener;

import strings.StringDecoder;

public final class SuccessDispatcher implements OnSuccessListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback is not checked for null here, so a null callback is stored and is only rejected
     * once onSuccess runs.
     */
    public SuccessDispatcher(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.kind) {
            case 0: {
                // checkNotNullParameter throws before invoke when the callback is null, so a null
                // callback is never called; the result itself is passed on even if it is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
            }
        }
    }
}
