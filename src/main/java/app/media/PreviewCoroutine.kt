/*
 * Suspending MediaHost extension that returns API.preview's result for the given request.
 */
package app.media

import request.PreviewRequest

suspend fun MediaHost.previewCoroutine(imageAnalysis: PreviewRequest)
= API.preview(imageAnalysis)
