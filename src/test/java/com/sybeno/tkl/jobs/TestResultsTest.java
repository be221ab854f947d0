/*
 * Saves three quiz results straight into the app's result directory with the repository class the
 * app uses. It then opens the test results from the menu and checks which of them are listed.
 * After that it opens the help, cancels and then confirms the clear while counting the files in
 * the directory, and leaves through the pro edition offer. saveResults is static and
 * package-visible, and RateAppTest also uses it to give the test results screen content.
 */
package com.sybeno.tkl.jobs;

import com.badlogic.gdx.files.FileHandle;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 10: the parents read the quiz results of the last 24 hours, open the help, clear them only after confirming,
 * and come back from the pro edition's offer to the results; back then returns to the categories.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultsTest {

    /**
     * Milliseconds in one hour.
     */
    static final long HOUR = 3_600_000L;

    @Test
    public void recentResultsAreListedUntilAConfirmedClearEmptiesTheListAndTheFile() {
        System.setProperty("tkl.skipSplashScreen", "true");
        // Results are saved before the App is built, so the app finds them when it starts.
        File store = saveResults(System.currentTimeMillis());
        App app = new App();
        app.tap("Save");
        app.tap(31, 44);
        app.tap("Test results");

        String results = app.describe();
        assertEquals("TestResultsScreen", app.screenName());
        assertTrue(results, results.contains("Food and drinks - Quiz") && results.contains("Zoo - Quiz (listening)")
                && results.contains("the bread") && results.contains("the lion"));
        assertFalse("older than the free edition's 24 hours", results.contains("Farm"));

        app.tap("#help");
        assertTrue(app.describe(), app.describe().contains("10+ s"));
        app.back();
        app.tap("#clear");
        app.tap("Cancel");
        assertTrue(app.describe().contains("Food and drinks - Quiz"));
        // Cancel keeps all three saved files, including the farm result the screen does not show.
        assertEquals(3, store.list().length);

        app.tap("#clear");
        assertTrue(app.describe(), app.describe().contains("Are you sure you want to clear all test results?"));
        app.tap("#icon OK");
        assertTrue(app.describe(), app.describe().contains("No test results yet"));
        // Confirming deletes every file, the unlisted farm result included.
        assertEquals(0, store.list().length);

        app.tap("#icon Get the pro edition");
        assertEquals("PurchaseCategoryScreen", app.screenName());
        // Stop on the offer returns to the screen that opened it, not to the categories.
        app.tap("Stop");
        assertEquals("TestResultsScreen", app.screenName());
        app.back();
        assertEquals("CategorySelectionScreen", app.screenName());
    }

    /** Saves, as a quiz does, a food-and-drinks quiz an hour ago, a zoo listening quiz two hours ago and a farm quiz 30 hours ago. */
    static File saveResults(long now) {
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "game-results");
        // The clock supplier always returns now, so saving sees the same time as the timestamps
        // below; both 14-day values are far longer than the oldest result's 30 hours.
        FileTestResultRepository repository = new FileTestResultRepository(new FileHandle(store), () -> now,
                14 * 24 * HOUR, () -> 14 * 24 * HOUR, Collections.emptyMap());
        repository.save(result(GameWithResult.TERM_QUIZ, "food-and-drinks", now - HOUR, "apple", "bread"));
        repository.save(result(GameWithResult.TERM_QUIZ_LISTENING, "zoo", now - 2 * HOUR, "lion", "zebra"));
        repository.save(result(GameWithResult.TERM_QUIZ, "farm", now - 30 * HOUR, "cow", "pig"));
        return store;
    }

    private static CorrectAndIncorrectTermsGameResultV1 result(GameWithResult game, String category, long end, String right, String wrong) {
        // All times count back from end: the result starts 60 s before it, the right term runs
        // from 60 to 50 s before, and the wrong one from 50 to 20 s before, so the wrong answer
        // took 30 s.
        CorrectAndIncorrectTermsGameResultV1 result = new CorrectAndIncorrectTermsGameResultV1(game, category, 6, end - 60_000);
        result.addTerm(right, true, end - 60_000, end - 50_000);
        result.addTerm(wrong, false, end - 50_000, end - 20_000);
        result.setEndTimestampInMillis(end);
        return result;
    }
}
