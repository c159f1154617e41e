package storage

import prefs.PreferenceStore

/** Stores [value] under [key] in the app's preference store. */
fun PreferenceStore.saveBoolean(key: String, value: Boolean) = putBoolean(key, value)

/** Stores [value] under [key] in the app's preference store. */
fun PreferenceStore.saveLong(key: String, value: Long) = putLong(key, value)
