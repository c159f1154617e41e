package event;

import app.data.token.TransferRecord;

/** A translation record handed to the floating result pane (its languages and texts). */
public final class TransferEvent {
    public final TransferRecord record;

    public TransferEvent(TransferRecord record) {
        this.record = record;
    }
}
