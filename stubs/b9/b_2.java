// Stand-in for members the shrinker merged under b9.b_2: Flutter's io.flutter.plugin.common.JSONUtil.wrap
// (s0) and the ads library's debug-log switch (b, off).
package b9;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    /** Debug logging of the ad classes; off. */
    public static boolean b = false;

    private b_2() {
    }

    /** Wraps a value as a JSON value: null as JSONObject.NULL, collections, maps and arrays element by element. */
    public static Object s0(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONArray || value instanceof JSONObject || value.equals(JSONObject.NULL)) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(s0(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(s0(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            try {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), s0(entry.getValue()));
                }
            } catch (JSONException e) {
                return null;
            }
            return object;
        }
        if (value instanceof Boolean || value instanceof Byte || value instanceof Character || value instanceof Double
                || value instanceof Float || value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof String) {
            return value;
        }
        if (value.getClass().getPackage() != null && value.getClass().getPackage().getName().startsWith("java.")) {
            return value.toString();
        }
        return null;
    }
}
