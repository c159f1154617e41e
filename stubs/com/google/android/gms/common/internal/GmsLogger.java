// Stand-in for Play services common: a tagged logger that writes debug lines to android.util.Log.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {

    private final String logTag;
    private final String messagePrefix;

    public GmsLogger(String logTag) {
        this(logTag, null);
    }

    public GmsLogger(String logTag, String messagePrefix) {
        this.logTag = logTag;
        this.messagePrefix = messagePrefix;
    }

    public void d(String tag, String message) {
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(tag, prefixed(message));
        }
    }

    public void d(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(tag, prefixed(message), throwable);
        }
    }

    public void i(String tag, String message) {
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(tag, prefixed(message));
        }
    }

    private String prefixed(String message) {
        return messagePrefix == null ? message : messagePrefix.concat(message);
    }
}
