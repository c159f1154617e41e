/*
 * Caches the views of a downloadable-language row so an adapter can bind them without repeated
 * lookups. These are the outer and inner groups, the name text, a download icon and a Lottie view
 * for download progress.
 */
package app.language.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDownloadViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Both groups are cast to ViewGroup, so root_view and layout must be ViewGroups in the
     * inflated layout.
     */
    public final ViewGroup rootView;
    public final ViewGroup container;
    public final AppCompatTextView nameText;
    public final AppCompatImageView downloadIcon;
    public final LottieAnimationView progressView;

    /**
     * Every id is looked up in the given item view and checked non-null. A missing id, or a view
     * of another type, throws while the holder is being built, so the layout and this holder must
     * change together.
     */
    public LanguageDownloadViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.root_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode("", ""));
        this.rootView = (ViewGroup) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.layout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, StringDecoder.decode("", ""));
        this.container = (ViewGroup) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_language_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, StringDecoder.decode("", ""));
        this.nameText = (AppCompatTextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_download);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, StringDecoder.decode("", ""));
        this.downloadIcon = (AppCompatImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.pro_download);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, StringDecoder.decode("", ""));
        this.progressView = (LottieAnimationView) viewFindViewById5;
    }
}
