/*
 * Chooses Spanish on the first-start screen and checks a Spanish text. A second App then starts on
 * the clouds in Spanish, and the test switches to Dutch from the menu and checks that the texts
 * follow.
 */
package com.sybeno.tkl.jobs;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job 2: the native language, chosen on the first start and from the adults menu, is saved and the texts follow it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void theChosenLanguageIsSavedAndTheTextsFollowIt() {
        System.setProperty("tkl.skipSplashScreen", "true");
        App app = new App();
        // The five languages are expected in screen order, with English marked as the default.
        assertEquals(Arrays.asList("English (default)", "Español", "Esperanto", "Nederlands", "Polski"), languages(app));
        app.tap("Español");
        app.tap("Save");
        assertEquals("Padres", app.find("Padres").text);

        App again = new App();
        again.tap("#menu");
        // The menu item is found by its Spanish name, which already shows that the saved language
        // was loaded.
        again.tap("Idioma");
        assertEquals("ChooseNativeLanguageScreen", again.screenName());
        again.tap("Nederlands");
        again.tap("Guardar");
        assertEquals("CategorySelectionScreen", again.screenName());
        assertEquals("Ouders", again.find("Ouders").text);
    }

    private static List<String> languages(App app) {
        List<String> names = new ArrayList<>();
        for (App.Item item : app.items()) {
            // The class must be exactly Button, so subclasses of Button on the screen are not
            // counted as languages.
            if (item.actor.getClass() == Button.class) {
                names.add(item.text);
            }
        }
        return names;
    }
}
