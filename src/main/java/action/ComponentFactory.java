package action;

/** The action an {@code ActionDialog} runs when it is closed with the back key. */
public interface ComponentFactory {
    void onAction();
}
