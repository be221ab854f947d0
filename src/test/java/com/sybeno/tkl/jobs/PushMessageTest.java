/*
 * Starts the app with a launch intent that carries a push message's sent time and a URL, and uses
 * the harness's list of viewed URLs to check that the URL is opened on that start only. A pause
 * and resume must then open nothing, and so must a second App built from the same intent.
 */
package com.sybeno.tkl.jobs;

import android.content.Intent;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 16: a push message's URL is opened through Android once; the same message again opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPushMessagesUrlOpensOnceNotOnResumeNorOnTheNextStart() {
        System.setProperty("tkl.skipSplashScreen", "true");
        Intent message = new Intent(Intent.ACTION_MAIN)
                .putExtra("google.sent_time", 1_000L)
                .putExtra("tkl_url_to_open", "https://www.vocab-trainer.example/news");
        App app = new App(message);
        assertEquals(List.of("https://www.vocab-trainer.example/news"), app.viewedUrls());

        app.pauseAndResume(null);
        assertEquals(List.of(), app.viewedUrls());

        assertEquals(List.of(), new App(message).viewedUrls());
    }
}
