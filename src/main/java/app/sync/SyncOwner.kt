package app.sync

/** Owns the decoder that the sync coroutines (firstCallCoroutine, uriCoroutine, uriEventCoroutine) hand their work to. */
interface SyncOwner {
    val decoder: SyncDecoder
}
