package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.PreviewRequest

/** Makes the previews of pictures, off the main thread. */
object API {

    /** Decodes the request's picture scaled down so its longest side fits [PreviewRequest.maxSide]; null if unreadable. */
    suspend fun preview(request: PreviewRequest): Bitmap? = withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(request.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext null
        var sample = 1
        val longest = maxOf(bounds.outWidth, bounds.outHeight)
        while (request.maxSide > 0 && longest / (sample * 2) >= request.maxSide) {
            sample *= 2
        }
        BitmapFactory.decodeFile(request.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
