package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 1: the first start asks for the child's native language; the next start opens the categories. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartChoosesTheLanguageAndTheNextOpensTheCategories() {
        // System properties last for the whole JVM, and other tests set this one, so it is cleared
        // for the splash screen to run.
        System.clearProperty("tkl.skipSplashScreen");
        App app = new App();
        assertEquals("ChooseNativeLanguageScreen", app.screenName());
        app.tap("Save");
        assertEquals("CategorySelectionScreen", app.screenName());

        // The language chosen above is kept, so the second start skips its screen.
        App again = new App();
        assertEquals("CategorySelectionScreen", again.screenName());
    }
}
