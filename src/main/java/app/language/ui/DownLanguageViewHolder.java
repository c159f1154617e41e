/*
 * Caches the root view, the language-name text and the Lottie progress view of a
 * downloaded-language row, each looked up by id once when the holder is created.
 */
package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import strings.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class DownLanguageViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView nameView;
    public final LottieAnimationView progressView;
    public final View rootView;

    public DownLanguageViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View rootFound = view.findViewById(R.id.view_root);
        this.rootView = rootFound;
        View nameFound = view.findViewById(R.id.tv_language_name);
        // The casts need the layout to use these widget types under these ids; an id that is
        // absent leaves its field null.
        this.nameView = (AppCompatTextView) nameFound;
        View progressFound = view.findViewById(R.id.pro_download);
        this.progressView = (LottieAnimationView) progressFound;
    }
}
