package app.dialog2;

import collections.MapUtils;

import common.IndexedResult;

import java.util.Map;

import strings.StringDecoder;

public abstract class RateFlags {
    public static boolean askDialogShowing = false;
    public static boolean rateDialogShowing = false;
    public static boolean thankDialogShowing = false;
    public static Map flags = MapUtils.mapOf(new IndexedResult(StringDecoder.decode("", ""), Boolean.FALSE));
}
