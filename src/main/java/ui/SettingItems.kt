package ui

import models.ListItem

/** The settings list's header row (the app's name and icon). */
object SettingsHeaderItem : ListItem

/** The settings list's premium banner row. */
object PremiumBannerItem : ListItem

/** A section title of the settings list. */
class SettingSectionItem(val title: Int) : ListItem

/**
 * A settings row: icon and title (string resources), an optional description and badge, and a
 * switch when [checked] is not null.
 */
class SettingItem(
    var checked: Boolean? = null,
    val icon: Int,
    val title: Int,
    var desc: String? = null,
    var badge: String? = null,
) : ListItem

/** The settings list's last row: the app's version. */
class VersionItem(val versionName: String) : ListItem
