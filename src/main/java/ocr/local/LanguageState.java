package ocr.local;

/**
 * The text-recognition script group of a language: most languages are read by the common (Latin)
 * recogniser; Chinese and its traditional form share one (PAIRED); three languages each need their
 * own (EXCLUSIVE_*). DEFAULT is the common recogniser used when a language has no group.
 */
public enum LanguageState {
    COMMON,
    PAIRED,
    EXCLUSIVE_PRIMARY,
    EXCLUSIVE_SECONDARY,
    EXCLUSIVE_TERTIARY;

    public static final LanguageState DEFAULT = COMMON;
}
