package app.language.ui;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;
import strings.StringDecoder;
import u8.f_2;
import visibility.ViewUtils;

public final class CollectionRecordAdapter extends RecordListAdapter
{
    public CollectionRecordAdapter(CollectionActivity activity, CollectionActivity listener)
    {
        super(activity, listener);
        f_2.f(activity, StringDecoder.decode("", ""));
        f_2.f(listener, StringDecoder.decode("", ""));
    }

    @Override
    public final void f(m1_2 holder, int position)
    {
        StringDecoder.decode("", "");
        super.f(holder, position);
        if (holder instanceof RecordViewHolder)
        {
            ViewUtils.show(((RecordViewHolder) holder).collectIcon);
        }
    }
}
