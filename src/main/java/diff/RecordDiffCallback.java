package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.data.token.TransferRecord;

/** Compares history and favourite records: the same row when the ids match, unchanged when equal. */
public final class RecordDiffCallback extends DiffUtil.ItemCallback<TransferRecord> {
    @Override
    public boolean areItemsTheSame(TransferRecord oldItem, TransferRecord newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(TransferRecord oldItem, TransferRecord newItem) {
        return oldItem.equals(newItem);
    }
}
