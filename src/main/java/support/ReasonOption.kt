package support

/** A feedback reason offered on the feedback screen, and whether it starts selected. */
data class ReasonOption(val text: String, val isSelected: Boolean)
