package billing;

import org.json.JSONException;

import purchase.PurchaseInfo;

/** What the billing client reports to the purchase screens' repository, and the calls it takes from them. */
public interface BillingCallback {
    void refreshProducts();

    void verifyPurchase(PurchaseInfo purchase) throws JSONException;

    void onPurchaseFailed(int errorCode, String errorMsg);

    void onPurchaseSucceeded(int resultCode, String message);

    void onSubscriptionChanged(int subResultCode, String subs);

    void endConnection();

    void reconnect();
}
