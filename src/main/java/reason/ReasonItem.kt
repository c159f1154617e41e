package reason

import java.io.Serializable

/** A feedback reason chip: its text and whether the user picked it (kept across restarts of the screen). */
class ReasonItem : Serializable {
    var text: String = ""
    var isSelected: Boolean = false
}
