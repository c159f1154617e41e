package photo

/** A tile of the feedback screen's photo row: the "add" tile or a picture. */
enum class PhotoType { Add, Picture }
