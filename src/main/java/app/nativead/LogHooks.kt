package app.nativead

import app.translate.TranslateClient

/** The (Context, String) log hook of AppUtils.logHooks, or null. */
val TranslateClient.onLog: Any?
    get() = primary

/** The (Context, Throwable) error hook of AppUtils.logHooks, or null. */
val TranslateClient.onError: Any?
    get() = tertiary
