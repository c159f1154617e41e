package l1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch job of a list (ViewOrderComparator case 2 orders them): the list it belongs to,
 * whether it must run at once, the list's scroll speed, the distance to the item, and the item's
 * position.
 */
public final class LanguageItemClickListener {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int speed;
    public int distance;
    public int position;

    /** Empties the job so it can be reused. */
    public final void clear() {
        this.recyclerView = null;
        this.immediate = false;
        this.speed = 0;
        this.distance = 0;
        this.position = 0;
    }
}
