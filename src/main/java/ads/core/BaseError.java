/*
 * Holds an ad error with its chain of causes, and prints the whole chain as nested JSON through
 * toString.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad error: its code, domain, message and the error that caused it, if any. */
public class BaseError {
    public final int code;
    public final String domain;
    public final String message;
    public final BaseError cause;

    public BaseError(int code, String domain, String message, BaseError cause) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Recurses down the cause chain, so each cause nests under "Cause"; the last link stores the
     * string "null", not JSON null.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        json.put("Cause", cause == null ? "null" : cause.toJsonObject());
        return json;
    }

    @Override
    public String toString() {
        // Indents two spaces per level; a JSONException gives a fixed message instead of throwing.
        try {
            return toJsonObject().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
