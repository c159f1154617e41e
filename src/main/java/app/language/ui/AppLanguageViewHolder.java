/*
 * Holds the three views of an app-language row, looked up once when the holder is created so
 * AppLanguageAdapter can bind them without searching again.
 */
package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final AppCompatTextView nameText;
    public final AppCompatImageView selectedIcon;

    /**
     * Each lookup is checked non-null and then cast. A layout that lacks view_root, tv_name or
     * iv_selected, or has them as other view types, therefore fails here at creation rather than
     * during binding.
     */
    public AppLanguageViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.view_root);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode("", ""));
        this.rootView = viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, StringDecoder.decode("", ""));
        this.nameText = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_selected);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, StringDecoder.decode("", ""));
        this.selectedIcon = (AppCompatImageView) viewFindViewById3;
    }
}
