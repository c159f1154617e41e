package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/** What an ad response reported: its id and the adapter (mediation) class that served it. */
public final class ResponseDetails {
    public final String responseId;
    public final String adapterClassName;

    public ResponseDetails(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Response ID", responseId == null ? "null" : responseId);
        json.put("Mediation Adapter Class Name", adapterClassName == null ? "null" : adapterClassName);
        return json;
    }
}
