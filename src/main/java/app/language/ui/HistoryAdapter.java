/*
 * Reuses RecordListAdapter for the history screen and changes only binding, so record rows reveal
 * their menu icon.
 */
package app.language.ui;

import strings.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;

public final class HistoryAdapter extends RecordListAdapter {
    // The screen is also the rows' listener
    public HistoryAdapter(HistoryActivity activity) {
        this(activity, activity);
    }

    public HistoryAdapter(HistoryActivity historyActivity, HistoryActivity hostActivity) {
        super(historyActivity, hostActivity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        StringDecoder.decode("", "");
        // The parent binds first, so the menu-icon call here has the last word for record rows;
        // other holder types are bound by the parent alone.
        super.onBindViewHolder(recyclerViewHolder, position);
        if (recyclerViewHolder instanceof RecordViewHolder) {
            ui.ViewUtils.show(((RecordViewHolder) recyclerViewHolder).menuIcon);
        }
    }
}
