package language

/** The screen a language change comes from, under the name the phrase screens use. */
typealias LanguageChangeSource = ChangeFrom
