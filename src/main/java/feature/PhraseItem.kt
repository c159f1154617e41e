package feature

/** One phrase of the list (a string resource); expanded, it shows its translation. */
data class PhraseItem(val textRes: Int) {
    var isExpanded: Boolean = false
}
