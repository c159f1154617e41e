/*
 * Row holder that keeps the given view as it is and binds nothing to it.
 */
package app.language.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public final class EmptyViewHolder extends RecyclerView.ViewHolder
{
    public EmptyViewHolder(View view)
    {
        super(view);
        StringDecoder.decode("", "");
    }
}
