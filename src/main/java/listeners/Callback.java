package listeners;

/** Told when a positioned view has been placed (SupportUtils.setPosition). */
public interface Callback {
    void onPositioned(float x, float y);
}
