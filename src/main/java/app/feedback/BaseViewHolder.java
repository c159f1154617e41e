/*
 * Common parent of the add-photo and photo holders, so PhotoAdapter handles both as one type.
 */
package app.feedback;

import android.view.View;

import app.recycler.RecyclerViewHolder;

import strings.StringDecoder;

public abstract class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
    }
}
