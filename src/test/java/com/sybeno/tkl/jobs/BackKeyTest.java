/*
 * Presses back through three layers: from a category's games to the clouds, from an open popup to
 * the clouds with the popup gone, and finally out of the app.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 17: the back key closes the top popup, then the screen, and on the top screen exits the app. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backClosesThePopupThenTheScreenThenExits() {
        System.setProperty("tkl.skipSplashScreen", "true");
        // The gate property is set before the App is built, and it is cleared in finally so later
        // tests in the same JVM do not inherit it.
        System.setProperty("tkl.parentalGateProtectionEnabled", "true");
        try {
            App app = new App();
            app.tap("Save");
            app.tap("#cloud-zoo");
            app.back();
            assertEquals("CategorySelectionScreen", app.screenName());

            app.tap("#test-results");
            app.find("For parents");
            app.back();
            assertEquals("CategorySelectionScreen", app.screenName());
            assertFalse(app.describe().contains("For parents"));
            assertFalse(app.activity.isFinishing());

            // Here the device's own back key is pressed, and time runs half a second before the
            // activity is checked for finishing.
            app.device.back();
            app.device.runFor(0.5f);
            assertTrue(app.activity.isFinishing());
        } finally {
            System.clearProperty("tkl.parentalGateProtectionEnabled");
        }
    }
}
