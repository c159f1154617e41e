package app.bitmap;

/** Makes a new decoder object (for the region decoder pool). */
public interface DecoderFactory {
    Object create() throws IllegalAccessException, InstantiationException;
}
