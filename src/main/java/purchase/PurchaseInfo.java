/*
 * Parses a store purchase JSON once, in the constructor, into public fields and keeps the raw JSON
 * and signature beside them. Malformed JSON throws JSONException.
 */
package purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its JSON and the store's signature of that JSON. */
public final class PurchaseInfo {
    public static final int STATE_PURCHASED = 1;
    public static final int STATE_PENDING = 2;

    public final String originalJson;
    public final String signature;
    public final String orderId;
    public final String productId;
    public final String purchaseToken;
    public final int purchaseState;
    public final boolean acknowledged;
    public final long purchaseTime;

    public PurchaseInfo(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject json = new JSONObject(originalJson);
        this.orderId = json.optString("orderId");
        String product = json.optString("productId");
        // When productId is missing, the first entry of productIds is used. With neither present,
        // productId stays empty.
        if (product.isEmpty()) {
            JSONArray products = json.optJSONArray("productIds");
            if (products != null && products.length() > 0) {
                product = products.getString(0);
            }
        }
        this.productId = product;
        // Falls back to the "token" field, and then to the empty text.
        this.purchaseToken = json.optString("purchaseToken", json.optString("token"));
        // The store writes 0 for purchased and 4 for pending.
        this.purchaseState = json.optInt("purchaseState", 1) == 4 ? STATE_PENDING : STATE_PURCHASED;
        // A missing acknowledged counts as true and a missing purchaseTime as 0. Any purchaseState
        // other than 4, a missing one included, becomes STATE_PURCHASED.
        this.acknowledged = json.optBoolean("acknowledged", true);
        this.purchaseTime = json.optLong("purchaseTime");
    }

    public boolean isPurchased() {
        return purchaseState == STATE_PURCHASED;
    }
}
