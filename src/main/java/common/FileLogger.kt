package common

import appcontext.AppContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's own log file (in its files folder), attached to feedback mails. Keeps the last 256 KB. */
object FileLogger {

    private const val FILE_NAME = "app_log.txt"
    private const val MAX_BYTES = 256 * 1024L

    @JvmStatic
    fun getLogFile(): File? = runCatching { File(AppContext.get().filesDir, FILE_NAME) }.getOrNull()

    @JvmStatic
    @Synchronized
    fun log(message: String) {
        val file = getLogFile() ?: return
        runCatching {
            if (file.length() > MAX_BYTES) {
                val keep = file.readText().takeLast((MAX_BYTES / 2).toInt())
                file.writeText(keep)
            }
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            file.appendText("$time $message\n")
        }
    }
}
