/*
 * Holds the four views of a record row. RecordListAdapter fills the two text views with a record's
 * name and path, and hides the collect and menu icons on each bind.
 */
package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView originalText;
    public final AppCompatTextView exampleText;
    public final AppCompatImageView collectIcon;
    public final AppCompatImageView menuIcon;

    /**
     * Lookups are checked non-null and cast at creation. The inflated layout must therefore
     * contain tv_orig, tv_example_end, iv_collect and iv_menu with matching view types, or
     * building the holder throws.
     */
    public RecordViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.tv_orig);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode("", ""));
        this.originalText = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_example_end);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, StringDecoder.decode("", ""));
        this.exampleText = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_collect);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, StringDecoder.decode("", ""));
        this.collectIcon = (AppCompatImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_menu);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, StringDecoder.decode("", ""));
        this.menuIcon = (AppCompatImageView) viewFindViewById4;
    }
}
