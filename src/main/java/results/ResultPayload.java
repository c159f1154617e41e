package results;

import app.data.token.TransferRecord;

/** A translation the result screen shows: the stored record of the source text and its translation. */
public final class ResultPayload {
    public final TransferRecord record;

    public ResultPayload(TransferRecord record) {
        this.record = record;
    }
}
