/*
 * Callback that takes four untyped arguments and returns an untyped result.
 */
package app.callback;

import common.Callback;

public interface QuadCallback extends Callback {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
