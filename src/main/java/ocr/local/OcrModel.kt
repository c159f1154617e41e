package ocr.local

/** The on-device text recognition models (one per script) that Play services installs on demand. */
enum class OcrModel {
    LATIN,
    CHINESE,
    DEVANAGARI,
    JAPANESE,
    KOREAN,
}

/** The same model type under the name the Kotlin callers use. */
typealias OcrModelType = OcrModel
