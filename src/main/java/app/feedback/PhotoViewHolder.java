/*
 * Holds the two views of one photo cell in the feedback list. PhotoAdapter fills the image with a
 * downscaled bitmap and hands the delete icon a RemoveFeedbackItemAction. Each lookup throws if
 * the layout lacks its id.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class PhotoViewHolder extends BaseViewHolder {

    public final ImageView image;

    public final ImageView deleteButton;

    public PhotoViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View findViewById = view.findViewById(R.id.fbl_iv_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.fbl_iv_delete);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode("", ""));
        this.deleteButton = (ImageView) findViewById2;
    }
}
