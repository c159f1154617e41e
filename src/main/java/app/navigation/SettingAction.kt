/*
 * Defines settings-screen callbacks, each keyed by an integer id. Calling one logs an analytics
 * event chosen by the range its id falls in, then returns Unit. The companion holds one shared
 * instance for each id from 0 to 15. It also gives names to some of those instances, for the
 * language bar and the screen's buttons.
 */
package app.navigation

import analytics.Analytics
import app.callback.ActionCallback
import strings.StringDecoder

class SettingAction constructor(private val actionId: Int) : ActionCallback {

    /**
     * Ids 0 to 4 log through the first branch and ids 5 to 9 through the second. Any other id,
     * such as 12, matches neither range and only returns Unit.
     */
    override fun invoke(): Any {
        when (actionId) {
            in 0..4 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
            }
            in 5..9 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
            }
        }
        // Unit is returned as the Any result so the class fits the ActionCallback signature.
        return Unit
    }

    companion object {
        /**
         * Each id has exactly one instance, so every alias below refers to the same object as its
         * numbered field.
         */
        @JvmField val ACTION_0 = SettingAction(0)
        @JvmField val ACTION_1 = SettingAction(1)
        @JvmField val ACTION_2 = SettingAction(2)
        @JvmField val ACTION_3 = SettingAction(3)
        @JvmField val ACTION_4 = SettingAction(4)
        @JvmField val ACTION_5 = SettingAction(5)
        @JvmField val ACTION_6 = SettingAction(6)
        @JvmField val ACTION_7 = SettingAction(7)
        @JvmField val ACTION_8 = SettingAction(8)
        @JvmField val ACTION_9 = SettingAction(9)
        @JvmField val ACTION_10 = SettingAction(10)
        @JvmField val ACTION_11 = SettingAction(11)
        @JvmField val ACTION_12 = SettingAction(12)
        @JvmField val ACTION_13 = SettingAction(13)
        @JvmField val ACTION_14 = SettingAction(14)
        @JvmField val ACTION_15 = SettingAction(15)

        // The language bar's clicks (an event each) and the screen's two buttons
        @JvmField val SOURCE_LAN_CLICK = ACTION_0
        @JvmField val TARGET_LAN_CLICK = ACTION_1
        @JvmField val REVERSE_CLICK = ACTION_2
        /**
         * PRIMARY_ACTION (id 5) and SECONDARY_ACTION (id 6) both fall in the 5..9 range, so both
         * log through the second branch.
         */
        @JvmField val PRIMARY_ACTION = ACTION_5
        @JvmField val SECONDARY_ACTION = ACTION_6

        // What a language bar does before its screen sets its own actions: nothing
        @JvmField val defaultSourceLanClick = ACTION_12
        @JvmField val defaultTargetLanClick = ACTION_13
        @JvmField val defaultReverseClick = ACTION_14
        /**
         * Ids 12 to 15 fall outside both ranges in invoke, so all four defaults log no event.
         */
        @JvmField val defaultCancel = ACTION_15
    }
}
