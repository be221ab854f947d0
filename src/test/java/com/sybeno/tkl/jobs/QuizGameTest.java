/*
 * Plays the listening quiz of the food-and-drinks category, reading the screen's game and cards
 * fields by reflection. It taps a wrong card once and then the correct card of each of six
 * questions. It then opens the test results from the end popup and checks that the first
 * question's word is saved as answered wrongly, both in this session and in a new App started on
 * the same stored data.
 */
package com.sybeno.tkl.jobs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.service.api.quiz.QuizGame;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.parent.testresult.TermTestResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sybeno.tkl.jobs.GameScreens.field;
import static com.sybeno.tkl.jobs.GameScreens.letTimePass;
import static com.sybeno.tkl.jobs.GameScreens.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: the quiz in a chosen mode; a wrong pick, then every answer saved as a test result that survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class QuizGameTest {

    @Test
    public void aWrongPickIsRefusedAndEveryAnswerIsSavedAsATestResult() {
        App app = GameScreens.foodAndDrinksGames();
        app.tap("Quiz");
        assertEquals("GameModeSelectionScreen", app.screenName());
        app.find("Reading and listening");
        app.tap("Listening");
        letTimePass(app, 2);

        QuizGame game = field(app.screen(), "game");
        Array<WordImageActor> cards = field(app.screen(), "cards");
        String missed = game.getQuestionTerm().getLearningWord().getText();
        // Picks the card after the correct one, wrapping past the end; with 3 cards and correct
        // index 2, (2 + 1) % 3 = 0, so card 0 is tapped, which differs from the correct card
        // whenever there are two or more.
        WordImageActor wrong = cards.get((game.getCorrectIndex() + 1) % cards.size);
        app.tap(wrong);
        assertFalse(wrong.isEnabled());
        assertTrue(wrong.getColor().a < 1f); // fading out
        // A wrong pick does not move the quiz on, so the question index stays 0.
        assertEquals(0, game.getQuestionIndex());
        // Each tap on the correct card, followed by a second of game time for the next question,
        // answers one of the six questions.
        for (int question = 0; question < 6; question++) {
            app.tap(cards.get(game.getCorrectIndex()));
            letTimePass(app, 1);
        }
        assertEquals(3, stars(app));

        GameScreens.letTheBalloonsFlyAway(app);
        app.tap("Test results");
        assertEquals("TestResultsScreen", app.screenName());
        app.find("6 of 6 words");
        // The first question's word was missed once, so its saved result is incorrect even though
        // its correct card was picked afterwards.
        assertFalse(answeredCorrectly(app, missed));

        // A new App reads the results back from storage, so the missed word must still show as
        // incorrect there.
        App restarted = new App();
        restarted.tap("#test-results");
        assertEquals("TestResultsScreen", restarted.screenName());
        assertFalse(answeredCorrectly(restarted, missed));
    }

    private static boolean answeredCorrectly(App app, String word) {
        Actor result = app.find(word).actor;
        // Climbs from the word's label to the TermTestResult row that holds it; getParent() gives
        // null above the root, so a word outside any such row ends in a NullPointerException.
        while (!(result instanceof TermTestResult)) {
            result = result.getParent();
        }
        return field(result, "isCorrect");
    }
}
