/*
 * Record list for the collection screen. It reuses the shared record row binding and then shows
 * the collect icon that the base binding hides.
 */
package app.language.ui;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;

public final class CollectionRecordAdapter extends RecordListAdapter
{
    // The screen is also the rows' listener
    public CollectionRecordAdapter(CollectionActivity activity) {
        this(activity, activity);
    }

    public CollectionRecordAdapter(CollectionActivity activity, CollectionActivity listener)
    {
        super(activity, listener);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        StringDecoder.decode("", "");
        // The base call first hides both icons and wires the clicks. The icon is then shown for
        // every RecordViewHolder, even when the base returns early for a null record, while the
        // menu icon stays hidden.
        super.onBindViewHolder(holder, position);
        if (holder instanceof RecordViewHolder)
        {
            ViewUtils.show(((RecordViewHolder) holder).collectIcon);
        }
    }
}
