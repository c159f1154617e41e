package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import u8.f_2;

public final class RecordViewHolder extends m1_2 {
    public final AppCompatTextView originalText;
    public final AppCompatTextView exampleText;
    public final AppCompatImageView collectIcon;
    public final AppCompatImageView menuIcon;

    public RecordViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.tv_orig);
        f_2.e(viewFindViewById, StringDecoder.decode("", ""));
        this.originalText = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_example_end);
        f_2.e(viewFindViewById2, StringDecoder.decode("", ""));
        this.exampleText = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_collect);
        f_2.e(viewFindViewById3, StringDecoder.decode("", ""));
        this.collectIcon = (AppCompatImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_menu);
        f_2.e(viewFindViewById4, StringDecoder.decode("", ""));
        this.menuIcon = (AppCompatImageView) viewFindViewById4;
    }
}
