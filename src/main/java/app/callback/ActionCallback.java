package app.callback;

import kotlin.jvm.functions.Function0;

/** An action without arguments that a view or dialog runs (a click, a dismiss, a timeout). */
public interface ActionCallback extends Function0<Object> {
    @Override
    Object invoke();
}
