/*
 * Opens the food-and-drinks slideshow and replaces the sound player inside the screen's word
 * player with one that records each played path and passes it on. It then steps through the six
 * terms with the right arrow. Each slide must show its position and its word, and the recorded
 * sounds, filtered to the words' spoken resources, must equal those resources in slide order. The
 * stars of the end popup are checked last.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.ui.slideshow.SlideshowScreen;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.sybeno.tkl.jobs.GameScreens.RIGHT_ARROW_X;
import static com.sybeno.tkl.jobs.GameScreens.RIGHT_ARROW_Y;
import static com.sybeno.tkl.jobs.GameScreens.field;
import static com.sybeno.tkl.jobs.GameScreens.letTimePass;
import static com.sybeno.tkl.jobs.GameScreens.stars;
import static org.junit.Assert.assertEquals;

/** Job 8: the slideshow shows the terms one by one and speaks their words, to the end. */
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {

    @Test
    public void theTermsComeOneByOneWithTheirSpokenWordsToTheEnd() throws Exception {
        App app = GameScreens.foodAndDrinksGames();
        App.Item slideshow = app.find("Slideshow");
        // Taps through the device, then renders single frames until the slideshow is the current
        // screen, so the recorder is in place before more time passes on that screen.
        app.device.tap(slideshow.x, slideshow.y);
        while (!(app.screen() instanceof SlideshowScreen)) {
            app.device.frame();
        }
        List<String> played = recordPlayedSounds(app);
        letTimePass(app, 2);

        List<GameTerm> terms = field(app.screen(), "gameTerms");
        List<String> spoken = new ArrayList<>();
        for (int term = 0; term < terms.size(); term++) {
            // Slides are numbered from 1, so the first shows "1 / 6".
            app.find((term + 1) + " / 6");
            app.find(terms.get(term).getLearningWord().getText());
            spoken.add(terms.get(term).getLearningWord().getSpokenTextResourceName());
            app.tap(RIGHT_ARROW_X, RIGHT_ARROW_Y);
        }

        assertEquals(6, spoken.size());
        // Drops every other sound but keeps order and duplicates, so a word spoken twice, too late
        // or not at all makes the lists differ.
        played.retainAll(spoken);
        assertEquals(spoken, played);
        assertEquals(3, stars(app));
    }

    /** The sounds that the slideshow's word player plays from now on, in order. */
    private static List<String> recordPlayedSounds(App app) throws Exception {
        // Two nested private fields lead to the player that plays each sound; the field is
        // overwritten, so the screen's word player now calls the recorder.
        Object sequentialSoundPlayer = field(field(app.screen(), "gameWordSoundPlayer"), "sequentialSoundPlayer");
        Field soundPlayerField = sequentialSoundPlayer.getClass().getDeclaredField("soundPlayer");
        soundPlayerField.setAccessible(true);
        SoundPlayer soundPlayer = (SoundPlayer) soundPlayerField.get(sequentialSoundPlayer);
        List<String> played = new ArrayList<>();
        // Both overloads record the path before delegating, so it is caught whichever one the word
        // player calls.
        soundPlayerField.set(sequentialSoundPlayer, new SoundPlayer() {
            @Override
            public void playSound(String path) {
                played.add(path);
                soundPlayer.playSound(path);
            }

            @Override
            public void playSound(String path, float loudnessPercentage) {
                played.add(path);
                soundPlayer.playSound(path, loudnessPercentage);
            }
        });
        return played;
    }
}
