package action;

/** The action an {@code ActionDialog} runs when it is confirmed or backed out of. */
public interface ActionListener {
    void onAction();
}
