package providers

import languages.LanguageRepository

/**
 * The values the conversation screen reads lazily, one per case: 13 the current source language,
 * 14 the current target language.
 */
class ValueProviders(private val case: Int) : () -> Any? {
    override fun invoke(): Any? = when (case) {
        13 -> LanguageRepository.instance.sourceLanguage()
        14 -> LanguageRepository.instance.targetLanguage()
        else -> null
    }
}
