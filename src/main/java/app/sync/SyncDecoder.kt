package app.sync

import android.net.Uri
import android.view.InputEvent

/** The decoding side of a [SyncOwner]. */
interface SyncDecoder {
    /** Suspends until the first result is ready; the result is untyped. */
    suspend fun decodeFirst(): Any?

    suspend fun decodeUri(uri: Uri)

    suspend fun decodeUriEvent(uri: Uri, event: InputEvent?)
}
