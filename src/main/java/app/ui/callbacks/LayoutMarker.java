/*
 * Empty marker interface; it declares no members or behaviour.
 */
package app.ui.callbacks;

public interface LayoutMarker {
}
