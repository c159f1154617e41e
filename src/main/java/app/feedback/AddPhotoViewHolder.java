/*
 * Holds the image view of the feedback photo list's add-photo cell; PhotoAdapter toggles its
 * visibility and attaches the add click to it. The lookup throws if the layout lacks fbl_iv_add.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class AddPhotoViewHolder extends BaseViewHolder {
    public final ImageView image;

    public AddPhotoViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View findViewById = view.findViewById(R.id.fbl_iv_add);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        this.image = (ImageView) findViewById;
    }
}
