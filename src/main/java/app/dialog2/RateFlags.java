/*
 * Holds static state shared by the rate dialogs. Their show() methods set the flags true, and
 * DismissHandler clears the ask and rate flags. Also holds a mutable string-to-boolean map seeded
 * with one false entry.
 */
package app.dialog2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Map;

import strings.StringDecoder;

public abstract class RateFlags {
    public static boolean askDialogShowing = false;
    public static boolean rateDialogShowing = false;
    public static boolean thankDialogShowing = false;
    public static Map<String, Boolean> flags = MapsKt.mutableMapOf(new Pair(StringDecoder.decode("", ""), Boolean.FALSE));
}
