package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import u8.f_2;

public final class AppLanguageViewHolder extends m1_2 {
    public final View rootView;
    public final AppCompatTextView nameText;
    public final AppCompatImageView selectedIcon;

    public AppLanguageViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.view_root);
        f_2.e(viewFindViewById, StringDecoder.decode("", ""));
        this.rootView = viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_name);
        f_2.e(viewFindViewById2, StringDecoder.decode("", ""));
        this.nameText = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_selected);
        f_2.e(viewFindViewById3, StringDecoder.decode("", ""));
        this.selectedIcon = (AppCompatImageView) viewFindViewById3;
    }
}
