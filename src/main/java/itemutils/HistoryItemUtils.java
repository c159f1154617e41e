package itemutils;

import app.data.token.TransferRecord;

/** Helpers on the history records the result screen shows. */
public final class HistoryItemUtils {
    private HistoryItemUtils() {
    }

    /** Whether the record is saved in the user's collection (it keeps the time it was saved). */
    public static boolean hasSpeaker(TransferRecord record) {
        return record != null && record.isFavorite;
    }
}
