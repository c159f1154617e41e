@file:JvmName("RecognitionFlows")

package app.ocr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Views of the photo screen's recognition results (the [ImgTranslateResult]s its view model emits). */

/** Every recognition or translation result, successful or not. */
fun resultsOf(flow: Flow<*>): Flow<ImgTranslateResult> = flow.filterIsInstance<ImgTranslateResult>()

/** True for each result that failed (no text recognised, or the translation failed). */
fun failuresOf(flow: Flow<*>): Flow<Boolean> = resultsOf(flow).map { !it.success }

/** Whether the last result shown on the screen was a success; false until one comes. */
fun shownStateOf(flow: Flow<*>, scope: CoroutineScope): StateFlow<Boolean> =
    resultsOf(flow).map { it.success }.stateIn(scope, SharingStarted.Eagerly, false)
