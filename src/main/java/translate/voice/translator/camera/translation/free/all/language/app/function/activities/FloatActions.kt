@file:JvmName("FloatActions")

package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.app.Activity
import android.content.Intent
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity

/** "New translation" of the float window: opens the camera translation and closes the window. */
fun launchCameraTranslation(activity: Activity) {
    activity.startActivity(Intent(activity, CameraActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    activity.finish()
}
