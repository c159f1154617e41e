/*
 * Lists feedback reasons from a caller-owned list that the adapter keeps by reference. Each bind
 * sets the label and icon from the item and attaches a kind 0 FeedbackClickListener, which toggles
 * that item in place. getSelectedItems later reads those flags to collect the choices. The
 * callback is stored at construction and read only by the click listener.
 */
package app.feedback2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ReasonCallback;

import java.util.ArrayList;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class ReasonAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list, not a copy. Changes made elsewhere show up here, and the
     * caller must notify the adapter itself.
     */
    public final ArrayList<FeedbackReasonItem> items;
    public final ReasonCallback callback;

    public ReasonAdapter(ArrayList<FeedbackReasonItem> arrayList, ReasonCallback reasonCallback) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode("", ""));
        this.items = arrayList;
        this.callback = reasonCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) itemHolder;
        StringDecoder.decode("", "");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
        FeedbackReasonItem feedbackReasonItem = (FeedbackReasonItem) obj;
        reasonViewHolder.labelView.setText(feedbackReasonItem.text);
        // Both branches set the icon because a recycled holder still shows the previous row's
        // image.
        if (feedbackReasonItem.selected) {
            reasonViewHolder.iconView.setImageResource(R.drawable.fbl_ic_reason_select);
        } else {
            reasonViewHolder.iconView.setImageResource(R.drawable.fbl_ic_reason_unselect);
        }
        // A fresh listener on every bind captures this position's item, so a recycled view never
        // toggles the item it showed before.
        reasonViewHolder.itemView.setOnClickListener(new FeedbackClickListener(feedbackReasonItem, this, reasonViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View inflate = from.inflate(R.layout.fbl_layout_adapter_reason, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return new ReasonViewHolder(inflate);
    }

    /**
     * Builds a new list of the currently selected items in display order. It is empty when nothing
     * is selected and never null.
     */
    public final ArrayList<FeedbackReasonItem> getSelectedItems() {
        ArrayList<FeedbackReasonItem> arrayList = new ArrayList<>();
        for (FeedbackReasonItem feedbackReasonItem : this.items) {
            if (feedbackReasonItem.selected) {
                arrayList.add(feedbackReasonItem);
            }
        }
        return arrayList;
    }
}
