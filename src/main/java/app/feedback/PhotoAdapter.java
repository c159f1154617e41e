/*
 * Feeds a RecyclerView of feedback photos from a shared list of PhotoItem entries, including an
 * add-photo entry appended when the adapter is built. Each entry's UiStateUpdate ordinal is its
 * view type. onCreateViewHolder maps that type to an AddPhotoViewHolder or a PhotoViewHolder.
 * onBindViewHolder then hides the add cell once the list is full, or decodes a downscaled bitmap
 * for a photo cell. It also hooks the photo cell's delete button to a RemoveFeedbackItemAction for
 * that position.
 */
package app.feedback;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.files.FilePathResolver;

import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

import ltd.zank.feedback.FeedbackFileProvider;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import ui.ViewUtils;


public final class PhotoAdapter extends RecyclerAdapter {
    public final Context context;
    /**
     * This is the caller's list itself, not a copy, so whatever the caller adds or removes is what
     * getItemCount and the binders see.
     */
    public final ArrayList items;
    public final PhotoActionListener listener;

    public PhotoAdapter(Context context, ArrayList arrayList, PhotoActionListener photoActionListener) {
        super();
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(photoActionListener, StringDecoder.decode("", ""));
        this.context = context;
        this.items = arrayList;
        this.listener = photoActionListener;
        // Appends the ADD entry to the caller's list; building a second adapter on the same list
        // appends a second one.
        arrayList.add(new PhotoItem(StringDecoder.decode("", ""), UiStateUpdate.ADD));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((PhotoItem) items.get(position)).itemType.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        BaseViewHolder photoViewHolder = (BaseViewHolder) holder;
        StringDecoder.decode("", "");
        boolean isAddHolder = photoViewHolder instanceof AddPhotoViewHolder;
        int sampleSize = 1;
        ArrayList arrayList = items;
        if (isAddHolder) {
            AddPhotoViewHolder viewHolder = (AddPhotoViewHolder) photoViewHolder;
            // The add button is hidden once the list holds more than six entries
            int visibility = arrayList.size() > 6 ? View.GONE : View.VISIBLE;
            View image = viewHolder.image;
            image.setVisibility(visibility);
            ViewUtils.setOnClick(image, new x0_2(this, 6));
            return;
        }
        if (photoViewHolder instanceof PhotoViewHolder) {
            int providerMode = FeedbackFileProvider.DEFAULT_FLAGS;
            Uri parse = Uri.parse(((PhotoItem) arrayList.get(position)).photoUri);
            // A uri that FilePathResolver cannot turn into a file path leaves the image untouched,
            // but the delete button is still wired below.
            String path = FilePathResolver.getPath(context, parse);
            if (path != null) {
                PhotoViewHolder viewHolder2 = (PhotoViewHolder) photoViewHolder;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // This first pass reads only the dimensions into options; no pixels are allocated.
                BitmapFactory.decodeFile(path, options);
                int width = options.outWidth;
                int height = options.outHeight;
                // Double the sample size while both halved sides stay at least 500 px
                if (height > 500 || width > 500) {
                    int halfHeight = height / 2;
                    int halfWidth = width / 2;
                    // Example: a 4000x3000 file gives halves 2000 and 1500. At samples 1 and 2
                    // both quotients stay at least 500; at 4 the height gives 375, so sampleSize
                    // ends at 4 and the bitmap decodes at 1000x750. Sides of 500 or less keep
                    // sampleSize 1.
                    while (halfHeight / sampleSize >= 500 && halfWidth / sampleSize >= 500) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                viewHolder2.image.setImageBitmap(BitmapFactory.decodeFile(path, options));
            }
            // The action captures the position passed to this bind call.
            RemoveFeedbackItemAction removeFeedbackItemAction = new RemoveFeedbackItemAction(this, position);
            ViewUtils.setOnClick(((PhotoViewHolder) photoViewHolder).deleteButton, removeFeedbackItemAction);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        BaseViewHolder photoViewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        // Only the ADD ordinal gets the add layout; every other view type is inflated as a photo
        // cell.
        if (viewType == UiStateUpdate.ADD.ordinal()) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fbl_layout_adapter_photo_add, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
            photoViewHolder = new AddPhotoViewHolder(inflate);
        } else {
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fbl_layout_adapter_photo, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode("", ""));
            photoViewHolder = new PhotoViewHolder(inflate2);
        }
        return photoViewHolder;
    }
}
