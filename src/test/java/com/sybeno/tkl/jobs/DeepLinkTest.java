/*
 * Starts the app with view intents whose last path segment names a category, and checks both the
 * screen reached and the analytics lines written to the log.
 */
package com.sybeno.tkl.jobs;

import android.content.Intent;
import android.net.Uri;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: a link whose last segment names a category opens its games; an unknown name is tracked and the app starts normally. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void aLinkOpensItsCategorysGamesAtStartAndWhileRunningAnUnknownOneStartsNormally() {
        System.setProperty("tkl.skipSplashScreen", "true");
        // "zoo" is a known category, so the start lands straight on its game selection.
        App app = new App(link("zoo"));
        assertEquals("GameSelectionScreen", app.screenName());
        assertTrue(logged("s_name=game selection (zoo)"));

        // An unknown segment leaves the normal first screen and is recorded as not found.
        App unknown = new App(link("nothere"));
        assertEquals("ChooseNativeLanguageScreen", unknown.screenName());
        assertTrue(logged("logEvent: Launch_operation_not_found Bundle[{label=operation=nothere}]"));

        // A link delivered while running, through pause and resume, still switches screens.
        unknown.pauseAndResume(link("body"));
        assertEquals("GameSelectionScreen", unknown.screenName());
        assertTrue(logged("s_name=game selection (body)"));
    }

    private static Intent link(String category) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vocab-trainer.example/english/app/" + category));
    }

    private static boolean logged(String text) {
        // Log lines build up over the whole test, so a match may come from any App built earlier
        // in it.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.contains(text));
    }
}
