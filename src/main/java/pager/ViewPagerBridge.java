/*
 * Adapts a ViewPager2 to the dots indicator's Pager interface: the count comes from the pager's
 * adapter, current item and paging go straight to the pager, and page changes reach the indicator
 * through a registered callback.
 */
package pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.indicator.DotsIndicator;

/** Lets the dots indicator follow a ViewPager2. */
public final class ViewPagerBridge implements DotsIndicator.Pager {
    private final ViewPager2 pager;
    private final int kind;

    public ViewPagerBridge(ViewPager2 pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // Without an adapter the pager reports zero pages instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(DotsIndicator.OnPageChangeListener listener) {
        // Each call registers a new callback and none is unregistered here, so adding a listener
        // twice delivers each selection twice; only page selections are forwarded, not scroll
        // offsets.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }
}
