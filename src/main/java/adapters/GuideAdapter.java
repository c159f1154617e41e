package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's adapters: with a list of pages it feeds the guide's pager (one prepared view per page);
 * with the screen alone it feeds the second step's feature list, the same pages' views being absent.
 */
public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        Holder(FrameLayout container) {
            super(container);
            this.container = container;
        }
    }

    private final Activity activity;
    private final List<View> pages;

    public GuideAdapter(Activity activity, List<View> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    public GuideAdapter(Activity activity) {
        this(activity, new ArrayList<>());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(container);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View page = pages.get(position);
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        holder.container.removeAllViews();
        holder.container.addView(page);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
