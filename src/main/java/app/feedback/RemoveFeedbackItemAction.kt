/*
 * Removes one photo, by index, from the FeedbackActivity that listens to the adapter and redraws
 * the photo list.
 */
package app.feedback

import ltd.zank.feedback.FeedbackActivity

class RemoveFeedbackItemAction(
    private val owner: PhotoAdapter,
    private val toRemove: Int
) : () -> Unit {

    override fun invoke() {
        val activity = owner.listener as FeedbackActivity
        val selectedPhotos = activity.photos
        // Guards against an index at or past the end: with 3 photos, toRemove 2 removes the last
        // one and toRemove 3 does nothing.
        if (selectedPhotos.isNotEmpty() && selectedPhotos.size > toRemove) {
            selectedPhotos.removeAt(toRemove)
            val photoList = activity.photoList
            photoList?.adapter?.notifyDataSetChanged()
        }
    }
}
