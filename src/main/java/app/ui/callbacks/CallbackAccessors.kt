@file:JvmName("CallbackAccessors")

package app.ui.callbacks

import android.content.Context
import app.navigation.FloatInputFragment
import app.remoteconfig.AppPreferences
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel

/*
 * The screens' members under the names this package's click and dialog actions call them by
 * (ActivityActionRunner, PhotoPreviewActionLambda, ResultActionTask): each one hands on to the screen's own member.
 */

/** The photo screen's back action (its dialogs' "back" buttons). */
fun PhotoPreviewActivity.handleBackPress() = handleBack()

/** The photo screen's view model and progress dialog (members of the screen, read as functions here). */
fun PhotoPreviewActivity.getViewModel(): translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel = viewModel

fun PhotoPreviewActivity.getLoadingView(): app.dialog.TranslationProgressDialog = loadingView

/** The photo screen's running text recognition, cancelled when the user leaves the loading dialog. */
val PhotoPreviewViewModel.job: kotlinx.coroutines.Job?
    get() = recognitionJob

/** The preferences the photo screen's feedback mail reads its details from. */
val PhotoPreviewViewModel.feedbackContent: AppPreferences
    get() = feedbackData

/** The text screen's view model. */
fun TextTranslateActivity.getViewModel(): TextTranslateViewModel = viewModel

/** The floating input's text view model. */
fun FloatInputFragment.getTextTranslateViewModel(): TextTranslateViewModel = textTranslateViewModelHandle

/** Opens the text screen with [text]; the arguments are the text screen's own switches. */
fun TextTranslateActivity.Companion.openTranslation(
    context: Context, text: String?, translateSource: Boolean, autoStart: Boolean, showKeyboard: Boolean,
    fromHistory: Boolean, fromFavorite: Boolean, clearOnBack: Boolean,
) = TextTranslateActivity.start(context, text, translateSource, autoStart, showKeyboard, fromHistory, fromFavorite, false, clearOnBack)
