/*
 * Opens a category from the category selection and compares the captured analytics and user-action
 * log lines with the expected screen, index and install events. It then disposes the billing
 * manager, sends a connectivity broadcast and idles the main looper so the receiver runs, and
 * checks that the manager is installed again. A purchase reported with a price in cents is checked
 * against the logged purchase, and a pause and resume must leave the usage duration stored.
 */
package com.sybeno.tkl.jobs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.sybeno.tkl.apps.free.payment.TklGdxPayPaymentManager;
import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: screens and events reach tracking, screens reach app indexing, purchases reach Facebook, usage duration is saved, network changes reach the registry's listener. */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    @Test
    public void screensEventsPurchasesUsageAndNetworkChangesAreReported() throws ReflectiveOperationException {
        System.setProperty("tkl.skipSplashScreen", "true");
        App app = new App();
        app.tap("Save");
        app.tap(224, 240);
        assertEquals("GameSelectionScreen", app.screenName());
        // containsAll ignores order and any other lines; the screen line carries the activity's
        // class name, so it follows a rename of that class.
        assertTrue(logs("FirebaseAnalytics").containsAll(List.of(
                "logEvent: tkl_screen Bundle[{s_name=category selection}]",
                "setCurrentScreen: " + app.activity.getClass().getName() + " game selection (zoo) null",
                "logEvent: payment_install_success Bundle[{label=has purchased: false}]")));
        // Unlike the analytics check this one is exact, in order: the app's index page is ended
        // before the category's page starts.
        assertEquals(List.of(
                "start: ViewAction Teach Kids English https://www.vocab-trainer.example/english/app/",
                "end: ViewAction Teach Kids English https://www.vocab-trainer.example/english/app/",
                "start: ViewAction Zoo in English https://www.vocab-trainer.example/english/app/zoo/"), logs("FirebaseUserActions"));

        PurchaseManagerGoogleBilling billing = (PurchaseManagerGoogleBilling) ((TklGdxPayPaymentManager) field(field(Gdx.app.getApplicationListener(), "application"), "paymentManager")).getPurchaseManager();
        // Disposing first means installed() can only be true again if the broadcast set billing up
        // anew.
        billing.dispose();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers broadcasts on the main looper and runs them only when that looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(billing.installed());

        // The price is in cents: 299 is logged as 2.99.
        billing.reportPurchaseForTest("tkl_pro_edition", 299, "EUR");
        // The purchase is handled inside the app before its log line is read.
        app.settle();
        assertTrue(logs("AppEventsLogger").contains("logPurchase: 2.99 EUR"));

        app.pauseAndResume(null);
        // Only the presence of the stored duration is checked, not its value.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app-usage-duration", Context.MODE_PRIVATE).contains("appUsageSinceInstallation"));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
