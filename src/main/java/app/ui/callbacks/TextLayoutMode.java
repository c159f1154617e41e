package app.ui.callbacks;

/**
 * How the text screen lays out its two texts: the source alone, source and translation both
 * fitting on screen, or the translation overflowing below the source.
 */
public enum TextLayoutMode {
    SOURCE_ONLY,
    FIT,
    OVERFLOW
}
