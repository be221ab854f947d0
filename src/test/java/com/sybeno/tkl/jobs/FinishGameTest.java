/*
 * Plays the food-and-drinks slideshow three times and takes each finished-popup button in turn,
 * checking the nag screen that follows each one. The first nag refuses "No, thanks" until five
 * seconds pass. The second shows that its countdown also ends when frames stall. The third leads
 * to the purchase screen.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sybeno.tkl.jobs.GameScreens.letTheBalloonsFlyAway;
import static com.sybeno.tkl.jobs.GameScreens.letTimePass;
import static com.sybeno.tkl.jobs.GameScreens.stars;
import static org.junit.Assert.assertEquals;

/** Job 9: the finished popup's buttons, each after the free edition's upgrade-to-pro nag. */
@RunWith(RobolectricTestRunner.class)
public class FinishGameTest {

    @Test
    public void playAgainNextGameAndOtherCategoryEachDoWhatTheySayAfterTheNag() {
        App app = GameScreens.foodAndDrinksGames();
        GameScreens.playSlideshowToTheEnd(app);
        // A straight run through the slideshow earns three stars.
        assertEquals(3, stars(app));
        letTheBalloonsFlyAway(app);
        app.tap("Play again");
        assertEquals("UpgradeToProNagScreen", app.screenName());
        app.tap("No, thanks");
        // "No, thanks" tapped at once leaves the nag open; after five more seconds the same tap
        // goes through.
        assertEquals("UpgradeToProNagScreen", app.screenName());
        letTimePass(app, 5);
        app.tap("No, thanks");
        assertEquals("SlideshowScreen", app.screenName());

        // Play again has already restarted the slideshow, so only the taps through it are
        // repeated.
        GameScreens.tapThroughTheSlideshow(app);
        letTheBalloonsFlyAway(app);
        app.tap("Next game");
        stallForSixSeconds();
        // After the wall-clock stall, half a second of device time draws the frame that sees the
        // countdown has ended.
        letTimePass(app, 0.5f);
        app.tap("No, thanks");
        assertEquals("GameSelectionScreen", app.screenName());

        GameScreens.playSlideshowToTheEnd(app);
        letTheBalloonsFlyAway(app);
        // Other category shows the nag, whose pro button leads to the purchase screen.
        app.tap("Other category");
        app.tap("Get the pro edition");
        assertEquals("PurchaseCategoryScreen", app.screenName());
        app.tap("Stop");
        assertEquals("CategorySelectionScreen", app.screenName());
    }

    /** No frame is drawn for six seconds, as when the app is paused: the nag's countdown passes its end between two frames. */
    private static void stallForSixSeconds() {
        try {
            Thread.sleep(6000);
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked, so the test fails instead of going on after a
            // short stall.
            throw new IllegalStateException(e);
        }
    }
}
