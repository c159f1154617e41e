/*
 * Extends Callback and adds no methods of its own.
 */
package app.callback;

import common.Callback;

public interface MarkerCallback extends Callback {
}
