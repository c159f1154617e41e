package successlisteners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task success listener that hands the result to a function; the int selects the case (1: pass the result on). */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final int type;
    public final Function1 function;

    public SuccessListenerAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
