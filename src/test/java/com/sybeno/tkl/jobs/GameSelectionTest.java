/*
 * Opens the zoo games and checks the spoken prompt, then opens each game button and follows the
 * back paths to the clouds.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: a category's game selection speaks its prompt, each button opens its game (the quiz through the game mode), close goes back. */
@RunWith(RobolectricTestRunner.class)
public class GameSelectionTest {

    @Test
    public void eachButtonOpensItsGameAndCloseGoesBack() {
        System.setProperty("tkl.skipSplashScreen", "true");
        App app = new App();
        app.tap("Save");
        app.tap("#cloud-zoo");
        assertEquals("GameSelectionScreen", app.screenName());
        assertTrue(app.soundPlayed("tkl-ui/en/choose_a_game_to_play_en.mp3"));

        // Each pair holds a button label and the screen it must open; back after each game returns
        // to the game selection, so the next button can be found.
        String[][] games = {{"Slideshow", "SlideshowScreen"}, {"Memory", "MemoryGameScreen"}, {"Puzzle", "PuzzleGameScreen"}};
        for (String[] game : games) {
            app.tap(game[0]);
            assertEquals(game[1], app.screenName());
            app.back();
        }
        // Quiz first opens the game mode selection, and Listening then opens the quiz itself.
        app.tap("Quiz");
        assertEquals("GameModeSelectionScreen", app.screenName());
        app.tap("Listening");
        assertEquals("QuizGameScreen", app.screenName());
        app.back();
        app.tap("Quiz");
        // #back on the game mode selection returns to the game selection, and a second #back
        // returns to the clouds.
        app.tap("#back");
        assertEquals("GameSelectionScreen", app.screenName());
        app.tap("#back");
        assertEquals("CategorySelectionScreen", app.screenName());
    }
}
