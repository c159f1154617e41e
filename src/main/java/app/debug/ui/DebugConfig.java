/*
 * Holds one shared instance and a label string decoded once when the class loads.
 */
package app.debug.ui;

import strings.StringDecoder;

public final class DebugConfig {
    public static final DebugConfig INSTANCE = new DebugConfig();
    public static final String label = StringDecoder.decode("", "");
}
