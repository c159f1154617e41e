package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import u8.f_2;

public final class TitleViewHolder extends m1_2
{
    public final AppCompatTextView titleText;

    public TitleViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.tv_title);
        f_2.e(viewFindViewById, StringDecoder.decode("", ""));
        this.titleText = (AppCompatTextView) viewFindViewById;
    }
}
