/*
 * Adds response details to a base error: its JSON form gains a "Response Info" entry, and toString
 * prints that JSON with two-space indents.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error that also carries the details of the response it belongs to.
 */
public final class ResponseError extends BaseError {

  public final ResponseDetails responseInfo;

  public ResponseError(
      int code, String domain, String errorString, BaseError cause, ResponseDetails responseInfo) {
    super(code, domain, errorString, cause);
    this.responseInfo = responseInfo;
  }

  @Override
  public JSONObject toJsonObject() throws JSONException {
    JSONObject errorObj = super.toJsonObject();
    // A null response is written as the string "null", so the key is always present.
    if (responseInfo == null) {
      errorObj.put("Response Info", "null");
    } else {
      errorObj.put("Response Info", responseInfo.toJson());
    }
    return errorObj;
  }

  @Override
  public String toString() {
    String errorString;
    try {
      errorString = toJsonObject().toString(2);
    } catch (JSONException e) {
      // toString does not throw; a JSON failure gives this fixed text instead.
      errorString = "Error forming toString output.";
    }

    return errorString;
  }
}
