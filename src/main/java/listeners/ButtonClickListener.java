package listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.NewGuideActivity;

/** Click handling of several screens' buttons, chosen by its case. */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10: {
                // The guide's "next": the following page, or on the last page the guide is done.
                NewGuideActivity activity = (NewGuideActivity) owner;
                ViewPager2 pager = activity.binding.viewPager;
                int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
                if (pager.getCurrentItem() < count - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                } else {
                    activity.finishWithResult();
                }
                break;
            }
            default:
                break;
        }
    }
}
