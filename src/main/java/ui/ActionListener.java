package ui;

/** Told when a running action starts and when it ends. */
public interface ActionListener {
    void onStart();

    void onEnd();
}
