package app.navigation

import analytics.Analytics
import strings.StringDecoder

class SettingAction constructor(private val actionId: Int) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            in 0..4 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
            }
            in 5..9 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
            }
        }
    }

    companion object {
        val ACTION_0 = SettingAction(0)
        val ACTION_1 = SettingAction(1)
        val ACTION_2 = SettingAction(2)
        val ACTION_3 = SettingAction(3)
        val ACTION_4 = SettingAction(4)
        val ACTION_5 = SettingAction(5)
        val ACTION_6 = SettingAction(6)
        val ACTION_7 = SettingAction(7)
        val ACTION_8 = SettingAction(8)
        val ACTION_9 = SettingAction(9)
        val ACTION_10 = SettingAction(10)
        val ACTION_11 = SettingAction(11)
        val ACTION_12 = SettingAction(12)
        val ACTION_13 = SettingAction(13)
        val ACTION_14 = SettingAction(14)
        val ACTION_15 = SettingAction(15)
    }
}
