package app.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Makes the images a native ad's media view adds fill it: bounds kept, centre-cropped. */
public final class MediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
