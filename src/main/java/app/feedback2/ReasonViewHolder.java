/*
 * Looks up a reason row's icon and label views once, when the holder is created, so each bind can
 * set them without searching the view tree.
 */
package app.feedback2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView labelView;
    public final ImageView iconView;

    public ReasonViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View findViewById = view.findViewById(R.id.fbl_iv_reason);
        // Fails at construction if the row layout lacks this id, instead of failing later during a
        // bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.fbl_tv_reason);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode("", ""));
        this.labelView = (TextView) findViewById2;
    }
}
