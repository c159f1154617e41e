package app.media

/** A screen that shows previews of pictures (the receiver of [previewCoroutine]). */
interface MediaHost
