package photo

import java.io.Serializable

/** A tile of the feedback screen's photo row (the picture's uri, empty for the add tile). */
data class PhotoItem(val uri: String, val type: PhotoType) : Serializable
