/*
 * Callback that takes three untyped arguments and returns an untyped result.
 */
package app.callback;

import common.Callback;

public interface TripleCallback extends Callback {
    Object invoke(Object obj, Object obj2, Object obj3);
}
