package adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

/**
 * The file screen's list scroll listeners, merged: {@code kind} 0 is the recent-files list,
 * 1 the sample-files list. While a list is scrolled away from its start the screen's toolbar
 * is raised (shows its shadow); back at the start it lies flat again.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Activity activity;
    public final int kind;

    public ScrollListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View toolbar = activity.findViewById(R.id.view_toolbar);
        if (toolbar == null) {
            return;
        }
        boolean atStart = kind == 1
                ? !recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollVertically(-1)
                : !recyclerView.canScrollVertically(-1);
        float elevation = atStart ? 0f : 4f * activity.getResources().getDisplayMetrics().density;
        toolbar.setElevation(elevation);
    }
}
