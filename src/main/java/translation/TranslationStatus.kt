package translation

/** The state of a file translation. */
enum class TranslationStatus {
    IDLE,
    RUNNING,
    SUCCESS,
    FAILED,
    CANCELLED,
}
