package languages

import app.session.Language

/** Looks languages up by the codes stored with the records. */
object Languages {

    /** The language of [code] (as in [Language.code], case ignored), or null when the code is empty or unknown. */
    @JvmStatic
    fun fromCode(code: String?): Language? {
        if (code.isNullOrEmpty()) return null
        return Language.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
