package files;

/** The kind of document picked for file translation. */
public enum FileType {
    DEFAULT,
    PDF,
    DOCX,
    TXT,
    CSV
}
