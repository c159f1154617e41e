package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's base view holder for its {@link RecyclerAdapter}s. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View view) {
        super(view);
    }
}
