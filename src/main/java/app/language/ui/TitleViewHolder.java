/*
 * Holds the single text view of a section title row in the language picker, which
 * SelectLanguageAdapter fills with a row's label.
 */
package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder
{
    public final AppCompatTextView titleText;

    /**
     * A layout without a tv_title text view fails the non-null check when the holder is built.
     */
    public TitleViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
        View viewFindViewById = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode("", ""));
        this.titleText = (AppCompatTextView) viewFindViewById;
    }
}
