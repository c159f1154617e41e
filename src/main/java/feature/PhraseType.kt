package feature

import translate.voice.translator.camera.translation.free.all.language.app.R

/** The phrase categories; [id] is what the phrase list passes to the detail screen, [titleRes] its title. */
enum class PhraseType(val id: Int, val titleRes: Int) {
    GREETINGS(0, R.string.phrase_type_greetings),
    BASICS(1, R.string.phrase_type_basics),
    TRAVEL(2, R.string.phrase_type_travel),
    DINING(3, R.string.phrase_type_dining),
    SHOPPING(4, R.string.phrase_type_shopping),
    HOTEL(5, R.string.phrase_type_hotel),
    TRANSPORT(6, R.string.phrase_type_transport),
    EMERGENCY(7, R.string.phrase_type_emergency),
    HEALTH(8, R.string.phrase_type_health),
    CONVERSATION(9, R.string.phrase_type_conversation);

    companion object {
        @JvmField
        val DEFAULT = GREETINGS
    }
}
