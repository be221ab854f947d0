/*
 * Walks through the four ways the app shows its rate screen, and checks that the rate button opens
 * the market link of the app's own package. Before the App starts, the test writes a usage value
 * of 20 and saves quiz results with TestResultsTest.saveResults, so the test results screen has
 * content. Texts are compared with strings formatted from the interface bundle, not with fixed
 * English. A purchase is reported through the billing manager, reached by the reflective field
 * helper, before the test results are opened. A second App is then started from a notification
 * intent.
 */
package com.sybeno.tkl.jobs;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator;
import com.sybeno.tkl.apps.free.payment.TklGdxPayPaymentManager;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.service.api.notification.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: the rate screen from the menu, after "liked us" on the first parents' screen, from the ask-for-rating
 * notification and on the test results of a buyer; "rate now" opens the store page of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Test
    public void eachModeAsksForARatingAndRateNowOpensTheStore() throws ReflectiveOperationException {
        System.setProperty("tkl.skipSplashScreen", "true");
        // Written before the App is built, so the app reads this usage value when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app-usage-duration", 0).edit()
                .putLong("appUsageSinceInstallation", 20).commit();
        TestResultsTest.saveResults(System.currentTimeMillis());
        App app = new App();
        app.tap("Save");
        I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("bundles/interface"));
        // The market-scheme link for the app's own package is what each rate button must open.
        String store = "market://details?id=" + app.activity.getPackageName();

        app.tap(31, 44);
        // From the menu the rate screen shows the plain intro and offers no "Not now" choice.
        app.tap("Rate this app");
        assertTrue(app.describe(), app.describe().contains(bundle.format("rate.app.intro", "Play Store")));
        assertFalse(app.describe().contains("Not now"));
        app.tap("#icon Rate this app");
        assertEquals(List.of(store), app.viewedUrls());
        app.back();

        // The first parents' screen asks whether the app is liked, and the happy smiley leads to
        // the rate screen with the "liked us" intro.
        app.tap(763, 443);
        assertTrue(app.describe(), app.describe().contains(bundle.get("parent.rate.title")));
        app.tap("#icon-smiley-happy");
        assertTrue(app.describe(), app.describe().contains(bundle.format("rate.app.intro.liked.us", "Play Store")));
        app.back();
        app.tap(763, 443);
        assertTrue("the rating question comes on the first parents' screen only", app.describe().contains("About us"));
        app.back();

        // The purchase is reported before the tap, so the screen opened next belongs to a buyer.
        reportPurchase();
        app.tap(689, 443);
        assertTrue(app.describe(), app.describe().contains(bundle.format("rate.app.intro.ask.for.rating", "Play Store")));
        app.tap("#icon Rate this app");
        assertEquals(List.of(store), app.viewedUrls());
        assertFalse(app.describe().contains("Not now"));
        app.back();
        app.tap(689, 443);
        assertFalse("not asked again for 90 days", app.describe().contains("Not now"));

        // The ask-for-rating notification's intent, with the notification's ordinal as its id,
        // opens the rate screen directly, this time with "Not now".
        App notified = new App(new Intent(Intent.ACTION_MAIN).putExtra("notificationId", Notification.ASK_FOR_RATING.ordinal()));
        assertEquals("AppStoreRateScreen", notified.screenName());
        assertTrue(notified.describe(), notified.describe().contains("Not now"));
        notified.tap("#icon Rate this app");
        assertEquals(List.of(store), notified.viewedUrls());
        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // handles; nothing handles the market link, so the next tap records no viewed URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        notified.tap("#icon Rate this app");
        assertTrue("no app on the device opens the store link", notified.viewedUrls().isEmpty());
        notified.tap("#icon Not now");
        // "Not now" leaves the rate screen for the category selection.
        assertEquals("CategorySelectionScreen", notified.screenName());
    }

    /** The buyer's purchase, as the billing service reports it. */
    private static void reportPurchase() throws ReflectiveOperationException {
        // Goes from the running listener to its application, then to the application's payment
        // manager and to that manager's configurator, all through private fields.
        TklGdxPayPaymentManager payment = (TklGdxPayPaymentManager) field(field(Gdx.app.getApplicationListener(), "application"), "paymentManager");
        PurchaseManagerConfigurator configurator = (PurchaseManagerConfigurator) field(payment, "configurator");
        ((PurchaseManagerGoogleBilling) payment.getPurchaseManager()).reportPurchaseForTest(configurator.productCode());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the owner's own runtime class, not at its superclasses,
        // so each name must be declared exactly there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
