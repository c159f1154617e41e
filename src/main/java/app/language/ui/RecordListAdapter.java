/*
 * Base adapter for paged lists of TransferRecord rows. New data is diffed with RecordDiffCallback,
 * whether it comes as a paged stream or as a plain list through submitList. Each bind resets the
 * row, fills in the record's name and path, and attaches click handlers built from the adapter and
 * the record. Subclasses adjust the row after calling the base binding.
 */
package app.language.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.AppUtils;
import app.ui.callbacks.HiltActivityBase;
import androidx.paging.PagingDataAdapter;
import diff.RecordDiffCallback;
import app.data.token.TransferRecord;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

public abstract class RecordListAdapter extends PagingDataAdapter
{
    /**
     * One shared callback instance serves every adapter of this type. The paging differ uses it to
     * decide which rows changed.
     */
    public static final RecordDiffCallback DIFF_CALLBACK = new RecordDiffCallback();
    /**
     * Must also be a LifecycleOwner, because submitList casts it to one.
     */
    public final Activity activity;
    public final RecordItemListener listener;
    public final LayoutInflater inflater;

    public RecordListAdapter(HiltActivityBase hiltActivityBase, RecordItemListener recordItemListener)
    {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(hiltActivityBase, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(recordItemListener, StringDecoder.decode("", ""));
        this.activity = hiltActivityBase;
        this.listener = recordItemListener;
        LayoutInflater from = LayoutInflater.from(hiltActivityBase);
        Intrinsics.checkNotNullExpressionValue(from, StringDecoder.decode("", ""));
        this.inflater = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos)
    {
        StringDecoder.decode("", "");
        try
        {
            if (!(viewHolder instanceof RecordViewHolder))
            {
                return;
            }
            // Icons are hidden and any horizontal offset cleared on every bind, because a recycled
            // row may still carry the state of the record it showed before.
            ViewUtils.hide(((RecordViewHolder) viewHolder).menuIcon);
            ViewUtils.hide(((RecordViewHolder) viewHolder).collectIcon);
            viewHolder.itemView.setTranslationX(0.0f);
            // The differ is flagged as reading while the item at pos is fetched
            Object item;
            try
            {
                item = getItem(pos);
            }
            finally
            {
            }
            TransferRecord record = (TransferRecord) item;
            // getItem returns null for a placeholder position of paged data. Such rows get no text
            // or click handlers in this pass.
            if (record == null)
            {
                return;
            }
            ((RecordViewHolder) viewHolder).originalText.setText(record.name);
            ((RecordViewHolder) viewHolder).exampleText.setText(record.path);
            // Each of the four views gets a handler with the same record and a different code (0,
            // 1, 2 or 5).
            ViewUtils.setOnClick(((RecordViewHolder) viewHolder).originalText, new RecordClickListener(this, record, 0));
            ViewUtils.setOnClick(((RecordViewHolder) viewHolder).exampleText, new RecordClickListener(this, record, 1));
            ViewUtils.setOnClick(((RecordViewHolder) viewHolder).collectIcon, new RecordClickListener(this, record, 2));
            ViewUtils.setOnClick(((RecordViewHolder) viewHolder).menuIcon, new RecordClickListener(this, record, 5));
        }
        catch (Exception exception)
        {
            // Any failure while binding is logged and swallowed, leaving the row as far as binding
            // got.
            AppUtils.warn(StringDecoder.decode("", ""), exception);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType)
    {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        LayoutInflater layoutInflater = this.inflater;
        // Every record row uses this one layout, inflated without attaching so that RecyclerView
        // can add it.
        View inflate = layoutInflater.inflate(R.layout.layout_adapter_record_list, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return new RecordViewHolder(inflate);
    }

    // Shows the records of a plain list (the history and favourites screens load them whole)
    public final void submitList(java.util.List<TransferRecord> records)
    {
        // PagingData.from wraps the list as one static page, and passing the activity's lifecycle
        // ties the submission to that lifecycle. For example, a list of 3 records gives an
        // itemCount of 3 once the differ has applied it.
        submitData(((androidx.lifecycle.LifecycleOwner) this.activity).getLifecycle(), androidx.paging.PagingData.Companion.from(records));
    }

    // Runs after each change of the shown records
    public final void setOnDataChangedListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener)
    {
        // Lists given through submitList also trigger this pages-updated event.
        addOnPagesUpdatedListener(listener);
    }
}
