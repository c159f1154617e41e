package callback;

import kotlin.jvm.functions.Function2;

/** A two-argument callback, such as the log hooks in AppUtils.sentinel: (Context, message) or (Context, Throwable). */
public interface Callback2 extends Function2<Object, Object, Object> {
}
