/*
 * Suspends on decoder.decodeFirst and returns its result unchanged.
 */
package app.sync

suspend fun SyncOwner.firstCallCoroutine(): Any? = decoder.decodeFirst()
