/*
 * Inline suspending helper that hands uri to decoder.decodeUri and returns nothing.
 */
package app.sync

import android.net.Uri

suspend inline fun SyncOwner.uriCoroutine(uri: Uri) {
    decoder.decodeUri(uri)
}
