/*
 * Drives the app through the test harness's App to a category the free edition locks, and checks
 * the purchase screen when the store offers no price. It then checks that a purchase reported
 * through the billing manager unlocks the categories. Each test sets a system property before its
 * App starts so the splash screen is skipped. trackedPurchaseEvents reads analytics events back
 * from the log Robolectric captures, and billing reaches the running purchase manager through
 * private fields of the started application.
 */
package com.sybeno.tkl.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.sybeno.tkl.apps.free.payment.TklGdxPayPaymentManager;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;
import com.sybeno.tkl.ui.application.TeachKidsLanguageStarter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 13: buying the pro edition, against a store that sells nothing and owns nothing. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Runs before each test, so the property is already set when the test builds its App.
     */
    @Before
    public void skipSplashScreen() {
        System.setProperty("tkl.skipSplashScreen", "true");
    }

    @Test
    public void aLockedCategoryOffersThePurchaseButWithoutAPriceNothingIsBoughtAndTheRestoreFindsNothing() {
        App app = new App();
        // A fresh App starts on the native-language choice, as StartTest shows, and Save confirms
        // it and leads to the category selection.
        app.tap("Save");
        app.tap(352, 112);
        assertEquals("PurchaseCategoryScreen", app.screenName());
        app.find("Home is part of the pro edition");
        app.find("Purchases are not available on this device.");
        // With no price from the store the buy button is disabled, so the tap on it below must
        // start no purchase.
        assertTrue(((Button) app.find("Buy now #icon").actor).isDisabled());

        app.tap("Buy now #icon");
        app.tap("Restore purchases #icon");
        app.find("The pro edition has not been purchased.");
        // Only the restore tap and its invalid-product outcome are tracked; no event starting with
        // "purchase" may appear, which shows the disabled buy button did nothing.
        assertEquals(asList("restore_purchases_click", "restore_invalid_product"), trackedPurchaseEvents());

        app.back();
        assertEquals("CategorySelectionScreen", app.screenName());
        // Back on the categories the lock marker is still there, since nothing was bought.
        app.find("#cloud-home-lock");
    }

    @Test
    public void aPurchaseTheStoreReportsUnlocksTheCategories() throws ReflectiveOperationException {
        App app = new App();
        app.tap("Save");
        app.tap(352, 112);
        // Reports a purchase of the pro product as if the store had sent it, while the purchase
        // screen is still open.
        billing().reportPurchaseForTest("tkl_pro_edition");
        app.back();

        // Once the pro edition is owned, no described item may keep a lock marker.
        assertFalse(app.describe().contains("-lock"));
        app.find("Learn more words");
        // The same tap that led to the purchase screen now opens the category's games.
        app.tap(352, 112);
        assertEquals("GameSelectionScreen", app.screenName());
        assertFalse(app.describe().contains("Buy this category"));
    }

    private static List<String> trackedPurchaseEvents() {
        List<String> names = new ArrayList<>();
        // Robolectric keeps the messages logged under this tag in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Messages look like "logEvent: restore_purchases_click Bundle[{...}]", so the second
            // space-separated word is the event name; any other message yields an empty name,
            // which neither prefix matches.
            String name = item.msg.startsWith("logEvent: ") ? item.msg.split(" ")[1] : "";
            if (name.startsWith("purchase") || name.startsWith("restore")) {
                names.add(name);
            }
        }
        return names;
    }

    private static PurchaseManagerGoogleBilling billing() throws ReflectiveOperationException {
        // Gdx's running listener holds the application in its private application field, and the
        // application holds the payment manager in its private paymentManager field.
        Field application = TeachKidsLanguageStarter.class.getDeclaredField("application");
        application.setAccessible(true);
        Field paymentManager = TeachKidsLanguageApplication.class.getDeclaredField("paymentManager");
        paymentManager.setAccessible(true);
        Object manager = paymentManager.get(application.get(Gdx.app.getApplicationListener()));
        // The casts throw ClassCastException if the running app uses another payment manager or
        // purchase manager.
        return (PurchaseManagerGoogleBilling) ((TklGdxPayPaymentManager) manager).getPurchaseManager();
    }
}
