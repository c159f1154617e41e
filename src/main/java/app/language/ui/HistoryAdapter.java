package app.language.ui;

import app.strings.StringDecoder;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;

public final class HistoryAdapter extends RecordListAdapter {
    public HistoryAdapter(HistoryActivity historyActivity, HistoryActivity hostActivity) {
        super(historyActivity, hostActivity);
    }

    @Override
    public final void f(m1_2 recyclerViewHolder, int position) {
        StringDecoder.decode("", "");
        super.f(recyclerViewHolder, position);
        if (recyclerViewHolder instanceof RecordViewHolder) {
            zc.w_2.y0(((RecordViewHolder) recyclerViewHolder).menuIcon);
        }
    }
}
