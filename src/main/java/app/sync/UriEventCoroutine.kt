/*
 * Inline suspending helper that passes uri and the InputEvent to decoder.decodeUriEvent.
 */
package app.sync

import android.net.Uri
import android.view.InputEvent

suspend inline fun SyncOwner.uriEventCoroutine(uri: Uri, context: InputEvent) {
    decoder.decodeUriEvent(uri, context)
}
