package formatting;

import app.data.token.TransferRecord;

/** Texts of a stored translation record. */
public final class RecordTextUtils {

    private RecordTextUtils() {
    }

    /** The translation of the record's source text ("" when it has none yet). */
    public static String translatedText(TransferRecord record) {
        String text = record.path;
        return text == null ? "" : text;
    }
}
