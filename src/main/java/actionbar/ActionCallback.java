package actionbar;

/** Marks the app's multiplexed callback as one the action bar and its menus may be handed. */
public interface ActionCallback {
}
