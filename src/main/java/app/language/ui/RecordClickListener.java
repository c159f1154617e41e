package app.language.ui;

import app.data.token.TransferRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clicks on a history or favourites row: 0 the original text and 1 the translation open the
 * record, 2 the star toggles it as a favourite, 5 the menu icon opens the record's menu.
 */
public final class RecordClickListener implements Function0<Unit> {
    public final RecordListAdapter adapter;
    public final TransferRecord record;
    public final int kind;

    public RecordClickListener(RecordListAdapter adapter, TransferRecord record, int kind) {
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        RecordItemListener listener = this.adapter.listener;
        switch (this.kind) {
            case 0:
            case 1:
                listener.onItemClick(this.record);
                break;
            case 2:
                listener.onCollectClick(this.record);
                break;
            default:
                listener.onMenuClick(this.record);
                break;
        }
        return Unit.INSTANCE;
    }
}
