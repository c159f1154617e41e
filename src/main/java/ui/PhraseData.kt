/*
 * Holds the phrase list as string resource ids rather than text, so each phrase is read in the
 * current language only when a row shows it.
 */
package ui

import translate.voice.translator.camera.translation.free.all.language.app.R

/** The phrases the phrase list shows, as string resources, category by category. */
object PhraseData {

    @JvmField
    val phrases: List<Int> = listOf(
        R.string.phrase_greetings_1, R.string.phrase_greetings_2, R.string.phrase_greetings_3, R.string.phrase_greetings_4, R.string.phrase_greetings_5,
        R.string.phrase_greetings_6, R.string.phrase_greetings_7, R.string.phrase_greetings_8, R.string.phrase_greetings_9, R.string.phrase_greetings_10,
        R.string.phrase_basics_1, R.string.phrase_basics_2, R.string.phrase_basics_3, R.string.phrase_basics_4, R.string.phrase_basics_5,
        R.string.phrase_basics_6, R.string.phrase_basics_7, R.string.phrase_basics_8, R.string.phrase_basics_9, R.string.phrase_basics_10,
        R.string.phrase_conversation_1, R.string.phrase_conversation_2, R.string.phrase_conversation_3, R.string.phrase_conversation_4, R.string.phrase_conversation_5,
        R.string.phrase_conversation_6, R.string.phrase_conversation_7, R.string.phrase_conversation_8, R.string.phrase_conversation_9, R.string.phrase_conversation_10,
        R.string.phrase_dining_1, R.string.phrase_dining_2, R.string.phrase_dining_3, R.string.phrase_dining_4, R.string.phrase_dining_5,
        R.string.phrase_dining_6, R.string.phrase_dining_7, R.string.phrase_dining_8, R.string.phrase_dining_9, R.string.phrase_dining_10,
        R.string.phrase_shopping_1, R.string.phrase_shopping_2, R.string.phrase_shopping_3, R.string.phrase_shopping_4, R.string.phrase_shopping_5,
        R.string.phrase_shopping_6, R.string.phrase_shopping_7, R.string.phrase_shopping_8, R.string.phrase_shopping_9, R.string.phrase_shopping_10,
        R.string.phrase_transport_1, R.string.phrase_transport_2, R.string.phrase_transport_3, R.string.phrase_transport_4, R.string.phrase_transport_5,
        R.string.phrase_transport_6, R.string.phrase_transport_7, R.string.phrase_transport_8, R.string.phrase_transport_9, R.string.phrase_transport_10,
        R.string.phrase_travel_1, R.string.phrase_travel_2, R.string.phrase_travel_3, R.string.phrase_travel_4, R.string.phrase_travel_5,
        R.string.phrase_travel_6, R.string.phrase_travel_7, R.string.phrase_travel_8, R.string.phrase_travel_9, R.string.phrase_travel_10,
        R.string.phrase_hotel_1, R.string.phrase_hotel_2, R.string.phrase_hotel_3, R.string.phrase_hotel_4, R.string.phrase_hotel_5,
        R.string.phrase_hotel_6, R.string.phrase_hotel_7, R.string.phrase_hotel_8, R.string.phrase_hotel_9, R.string.phrase_hotel_10,
        R.string.phrase_health_1, R.string.phrase_health_2, R.string.phrase_health_3, R.string.phrase_health_4, R.string.phrase_health_5,
        R.string.phrase_health_6, R.string.phrase_health_7, R.string.phrase_health_8, R.string.phrase_health_9, R.string.phrase_health_10,
        R.string.phrase_emergency_1, R.string.phrase_emergency_2, R.string.phrase_emergency_3, R.string.phrase_emergency_4, R.string.phrase_emergency_5,
        R.string.phrase_emergency_6, R.string.phrase_emergency_7, R.string.phrase_emergency_8, R.string.phrase_emergency_9, R.string.phrase_emergency_10,
    )
}
