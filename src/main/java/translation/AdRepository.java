package translation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the ad-unit ids that the ad debug screen shows and edits, stored in the app's preferences
 * (one entry per ad place; an empty id means the place uses its built-in unit).
 */
public final class AdRepository {
    private static final String PREFS = "ad_repository";
    private final SharedPreferences prefs;

    public AdRepository(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getAdUnit(String place) {
        return prefs.getString(place, "");
    }

    public void setAdUnit(String place, String unitId) {
        prefs.edit().putString(place, unitId).apply();
    }

    public Map<String, String> getAll() {
        Map<String, String> units = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            units.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return units;
    }
}
