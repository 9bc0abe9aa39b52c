/*
 * Tests BillingClientManager under Robolectric with HostActivity acting as both the activity and
 * the PurchaseCallback handed to the manager. After setup the manager reports no working
 * connection and no subscription. A Purchase built from JSON and passed to onPurchasesUpdated is
 * ignored until setAcceptingUpdates(true). After that it sets the essential annual flag and opens
 * a dialog, and only the dialog's positive button passes product id and token to
 * onPurchaseCompleted.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.ABaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * With no Play Store the billing client answers unpaid; a purchase that the store hands
 * back (here, the test's own call) marks the subscription, shows the pricing dialog and, once
 * confirmed, tells the screen that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseUpdateTest {

    /**
     * A host screen that records each completed purchase as "productId|token", so the test can
     * check both parts in one string.
     */
    public static class HostActivity extends ABaseActivity implements PurchaseCallback {
        public final List<String> completed = new ArrayList<>();

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            // The app theme is set before super.onCreate builds the activity.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPurchaseCompleted(String productId, String purchaseToken) {
            completed.add(productId + "|" + purchaseToken);
        }
    }

    @Test
    public void unpaidUntilTheStoreReportsAPurchase() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BillingClientManager billing = new BillingClientManager(activity, activity);
        // Idling the main looper runs anything the manager posted during setup, before its state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(billing.setupSuccess());
        assertFalse(billing.hasActiveSubscription());

        Purchase purchase = new Purchase("{\"productId\":\"" + ProductIds.ESSENTIAL_ANNUAL
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", "signature");
        // Response code 0 is the billing library's OK code, so the update is treated as a success.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();

        // An update the manager is not waiting for is ignored.
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        assertFalse(billing.hasActiveSubscription());
        assertTrue(activity.completed.isEmpty());

        // Only after this call does the same update change the subscription state.
        billing.setAcceptingUpdates(true);
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        assertTrue(billing.isEssentialAnnualPurchased());
        assertTrue(billing.hasActiveSubscription());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled again so the work posted by the button click reaches the callback
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.completed.size());
        assertTrue(activity.completed.get(0).contains("token-1") && activity.completed.get(0).contains(ProductIds.ESSENTIAL_ANNUAL));
    }
}
