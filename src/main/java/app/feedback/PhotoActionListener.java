package app.feedback;

/** What the photo list asks its screen to do: the "add" tile starts taking or picking a photo. */
public interface PhotoActionListener {
    void takePhoto();
}
