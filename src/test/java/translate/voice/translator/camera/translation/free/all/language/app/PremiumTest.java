package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import app.App;
import billing.BillingClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import purchase.PurchaseInfo;
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapViewModel;
import ui.ViewUtils;

/**
 * The purchase screen's billing, from behind its check (IapActivity: IntegrityChecker): the store stand-in
 * answers unpaid; a purchase only a test reports is refused by the app's purchase signature check; a
 * verified purchase makes the user premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void free() {
        BillingClient.reportedPurchases = Collections.emptyList();
        App.isPremium.setValue(false);
    }

    @Test
    public void aPurchaseAttemptEndsUnpaidAndAReportedPurchaseIsVerifiedBeforePremium() throws Exception {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        IapViewModel purchases = new ViewModelProvider(screen).get(IapViewModel.class);

        purchases.loadProducts();
        idle();
        purchases.launchPurchaseFlow(screen, 1);
        idle();
        assertEquals(BillingClient.BILLING_UNAVAILABLE, purchases.getBillingRepository().getLastError());
        assertFalse(App.isPremium.getValue());

        // A purchase the store reports (a test's own call): the signature check refuses it, the user stays free
        BillingClient.reportedPurchases = Collections.singletonList(new PurchaseInfo("{\"productId\":\"weekly\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
        purchases.getBillingRepository().restorePurchases();
        idle();
        assertEquals(BillingClient.ERROR, purchases.getBillingRepository().getLastError());
        assertFalse(App.isPremium.getValue());
        assertTrue(ViewUtils.canShowAds(screen));

        // Behind the check: a verified purchase, and the app's premium state follows it
        purchases.onPurchaseSucceeded(BillingClient.OK, "weekly");
        assertTrue(App.isPremium.getValue());
        assertFalse(ViewUtils.canShowAds(screen));
    }
}
