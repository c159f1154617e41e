package analytics

/** Where the result screen was opened from, for its reports. */
enum class ResultSource {
    EXTERNAL,
    HOME,
    TEXT,
    CAMERA,
}
