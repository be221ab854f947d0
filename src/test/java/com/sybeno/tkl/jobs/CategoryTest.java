/*
 * Reads the category screen's items to count all the clouds and the unlocked ones, taps one free
 * and one locked cloud, and toggles the music switch. It checks that the setting is still in
 * effect in a second App.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: the 13 category clouds; a free one opens its games, a locked one the purchase screen; music on and off is saved. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void freeCategoriesOpenTheirGamesLockedOnesThePurchaseScreenAndTheMusicSwitchIsSaved() {
        System.setProperty("tkl.skipSplashScreen", "true");
        App app = new App();
        app.tap("Save");
        List<String> clouds = new ArrayList<>();
        List<String> unlocked = new ArrayList<>();
        for (App.Item item : app.items()) {
            // Clouds are recognised by their "#cloud-" text and locked ones by the "-lock" ending;
            // the unlocked list keeps screen order, so the expected list also fixes that order.
            if (item.text.startsWith("#cloud-")) {
                clouds.add(item.text);
                if (!item.text.endsWith("-lock")) {
                    unlocked.add(item.text);
                }
            }
        }
        assertEquals(13, clouds.size());
        assertEquals(Arrays.asList("#cloud-food-and-drinks", "#cloud-zoo", "#cloud-body"), unlocked);

        app.tap("#cloud-zoo");
        assertEquals("GameSelectionScreen", app.screenName());
        app.tap("#back");
        app.tap("#cloud-home");
        assertEquals("PurchaseCategoryScreen", app.screenName());
        // Stop on the purchase screen returns to the clouds.
        app.tap("Stop");
        assertEquals("CategorySelectionScreen", app.screenName());

        // Music starts off; the item shown is "#music-off", and tapping it turns music on.
        assertFalse(app.musicPlaying());
        app.tap("#music-off");
        assertTrue(app.musicPlaying());
        // A second App in the same test must still play music, so the choice is expected to be
        // saved rather than held by the first instance.
        App again = new App();
        assertTrue(again.musicPlaying());
        again.tap("#music-on");
        assertFalse(again.musicPlaying());
    }
}
