/*
 * Caches the name text, root view and icon of a language-choice row, each looked up by id once
 * when the holder is created.
 */
package app.language.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import strings.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class SelectLanViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;

    public SelectLanViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View nameFound = view.findViewById(R.id.tv_name);
        this.nameView = (AppCompatTextView) nameFound;
        View rootFound = view.findViewById(R.id.view_root);
        this.rootView = rootFound;
        View iconFound = view.findViewById(R.id.iv_icon);
        // Each cast expects the widget under that id to be of the cast type;
        // SelectLanguageAdapter2's setSelectedStyle tints the root, toggles the icon and recolors
        // the name.
        this.iconView = (AppCompatImageView) iconFound;
    }
}
