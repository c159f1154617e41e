/*
 * Shared static state: one dialog-showing flag and named flags kept in insertion order.
 */
package app.policy;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PolicyFlags {
    public static boolean dialogShowing = false;
    public static Map<String, Boolean> flagMap = new LinkedHashMap<>();
}
