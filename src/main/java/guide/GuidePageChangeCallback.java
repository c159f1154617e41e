package guide;

import androidx.viewpager2.widget.ViewPager2;

/** Follows the guide's pager: remembers the furthest page the user has seen. */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public int currentPage;
    public int furthestPage;

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (position > furthestPage) {
            furthestPage = position;
        }
    }
}
