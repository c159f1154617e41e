/*
 * Serves files from device-protected storage on API 24 and up by handing the superclass a
 * device-protected context before it reads its path setup; older versions use the given context.
 */
package translate.voice.translator.camera.translation.free.all.language.app.feedback

import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Build
import androidx.core.content.FileProvider

class FeedbackFileProvider : FileProvider() {

    override fun attachInfo(context: Context, info: ProviderInfo) {

        val deviceProtectedContext = if (Build.VERSION.SDK_INT >= 24) {
            if (!context.isDeviceProtectedStorage) context.createDeviceProtectedStorageContext() else context
        } else {
            context
        }
        super.attachInfo(deviceProtectedContext, info)
    }
    companion object { const val providerVersion = 0}
}
