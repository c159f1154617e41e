package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels

import android.app.Application
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import app.session.Language
import app.session.LanguageParser
import com.alvolor.lib.FileInfo
import app.translate.ads.AdTranslateHelper
import files.FileType
import Ga.ChangeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import languages.LanguageRepository
import translation.TranslationResult
import translation.TranslationStatus
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The file translation: reads the text of the picked document (plain text, CSV, or the paragraphs
 * of a DOCX), translates it part by part (lines; CSV cells) into the target language, and writes
 * the translation to a file in the app's cache for the result screen. [progress] runs 0-100.
 */
class FileTranslateViewModel(application: Application) : AndroidViewModel(application) {

    val languageRepository: LanguageRepository = LanguageRepository.instance
    val progress = MutableStateFlow(0)
    val status = MutableStateFlow(TranslationStatus.IDLE)
    var translationResult: TranslationResult? = null
    var translationJob: Job? = null

    /** Sets the file screen's languages (codes as the language selector shows them). */
    fun changeLanguage(fromLanguage: String?, toLanguage: String?) {
        val store = languageRepository.store
        LanguageParser.parse(fromLanguage.orEmpty())?.let { store.setLanguage(false, it, 0, ChangeSource.SELECT) }
        LanguageParser.parse(toLanguage.orEmpty())?.let { store.setLanguage(false, it, 1, ChangeSource.SELECT) }
    }

    /** Stops the running translation (its result reports it cancelled) and forgets its result. */
    fun cancelTranslation() {
        translationJob?.cancel()
        translationJob = null
        translationResult?.let { if (!it.isCompleted) it.cancel() }
        if (status.value == TranslationStatus.RUNNING) status.value = TranslationStatus.CANCELLED
        progress.value = 0
        translationResult = null
    }

    /** Translates [file]; without premium at most [limitPerContent] parts are translated. */
    suspend fun translateFile(file: FileInfo, limitPerContent: Int) {
        val result = TranslationResult()
        translationResult = result
        status.value = TranslationStatus.RUNNING
        progress.value = 0
        try {
            val output = withContext(Dispatchers.IO) { translate(file, limitPerContent) }
            status.value = TranslationStatus.SUCCESS
            progress.value = 100
            result.succeed(output.first, output.second)
        } catch (e: CancellationException) {
            status.value = TranslationStatus.CANCELLED
            result.cancel()
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            status.value = TranslationStatus.FAILED
            result.fail()
        }
    }

    private suspend fun translate(file: FileInfo, limit: Int): Pair<FileInfo, Boolean> {
        val context = getApplication<Application>()
        val lines = readLines(file)
        val source = languageRepository.sourceLanguage().let { if (it == Language.AUTO) Language.DEFAULT else it }
        val target = languageRepository.targetLanguage()
        var translatedParts = 0
        var truncated = false
        val out = ArrayList<String>(lines.size)
        // The app's own local translation (the downloaded models), a list of texts at a time.
        suspend fun translated(texts: List<String>): List<*> =
            AdTranslateHelper.eighthHelper.translateLocally(source.code, target.code, texts) as List<*>
        lines.forEachIndexed { index, line ->
            if (line.isBlank()) {
                out.add(line)
            } else if (translatedParts >= limit) {
                truncated = true
                out.add(line)
            } else {
                translatedParts++
                out.add(
                    if (file.fileType == FileType.CSV) {
                        translated(splitCsvLine(line)).joinToString(",") { csvCell(it.toString()) }
                    } else {
                        translated(listOf(line)).joinToString("\n")
                    }
                )
            }
            progress.value = (index + 1) * 100 / lines.size.coerceAtLeast(1)
        }
        val extension = if (file.fileType == FileType.CSV) "csv" else "txt"
        val dir = File(context.cacheDir, "file_translate").apply { mkdirs() }
        val baseName = file.fileName.substringBeforeLast('.').ifEmpty { "file" }
        val output = File(dir, "${baseName}_${target.code}.$extension")
        output.writeText(out.joinToString("\n"))
        val type = if (file.fileType == FileType.CSV) FileType.CSV else FileType.TXT
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", output)
        return FileInfo(uri, output.name, output.length(), type) to truncated
    }

    /** The document's text, line by line (DOCX: one line per paragraph); PDF text is not readable here. */
    private fun readLines(file: FileInfo): List<String> {
        val resolver = getApplication<Application>().contentResolver
        return when (file.fileType) {
            FileType.DOCX -> resolver.openInputStream(file.uri)!!.use { input ->
                val zip = ZipInputStream(input)
                var xml = ""
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (entry.name == "word/document.xml") {
                        xml = zip.readBytes().toString(Charsets.UTF_8)
                        break
                    }
                }
                xml.split("</w:p>").map { paragraph ->
                    Regex("<w:t[^>]*>([^<]*)</w:t>").findAll(paragraph).joinToString("") { it.groupValues[1] }
                }.filter { it.isNotEmpty() }
            }
            FileType.PDF -> throw IllegalStateException("PDF text can't be read")
            else -> resolver.openInputStream(file.uri)!!.use { it.readBytes().toString(Charsets.UTF_8).lines() }
        }
    }

    /** The cells of a CSV line, with quoted cells unquoted (commas and doubled quotes inside them kept). */
    private fun splitCsvLine(line: String): List<String> {
        val cells = ArrayList<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                quoted && c == '"' && i + 1 < line.length && line[i + 1] == '"' -> { cell.append('"'); i++ }
                c == '"' -> quoted = !quoted
                c == ',' && !quoted -> { cells.add(cell.toString()); cell.setLength(0) }
                else -> cell.append(c)
            }
            i++
        }
        cells.add(cell.toString())
        return cells
    }

    /** A CSV cell for [value], quoted when it holds a comma, a quote or a line break. */
    private fun csvCell(value: String): String =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value

    override fun onCleared() {
        translationJob?.cancel()
    }
}
