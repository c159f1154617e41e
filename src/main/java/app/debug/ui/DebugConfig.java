package app.debug.ui;

import xd.StringDecoder;

public final class DebugConfig {
    public static final DebugConfig INSTANCE = new DebugConfig();
    public static final String label = StringDecoder.decode("", "");
}
