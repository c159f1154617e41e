package app.language.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import l1.m1_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import u8.f_2;

public final class LanguageDownloadViewHolder extends m1_2
{
    public final ViewGroup rootView;
    public final ViewGroup container;
    public final AppCompatTextView nameText;
    public final AppCompatImageView downloadIcon;
    public final LottieAnimationView progressView;

    public LanguageDownloadViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.root_view);
        f_2.e(viewFindViewById, StringDecoder.decode("", ""));
        this.rootView = (ViewGroup) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.layout);
        f_2.e(viewFindViewById2, StringDecoder.decode("", ""));
        this.container = (ViewGroup) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_language_name);
        f_2.e(viewFindViewById3, StringDecoder.decode("", ""));
        this.nameText = (AppCompatTextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_download);
        f_2.e(viewFindViewById4, StringDecoder.decode("", ""));
        this.downloadIcon = (AppCompatImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.pro_download);
        f_2.e(viewFindViewById5, StringDecoder.decode("", ""));
        this.progressView = (LottieAnimationView) viewFindViewById5;
    }
}
