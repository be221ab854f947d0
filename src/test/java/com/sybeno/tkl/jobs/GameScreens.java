package com.sybeno.tkl.jobs;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindow;

import java.lang.reflect.Field;

/** The food-and-drinks games as a person reaches them, and a game's state read through its screen objects. */
final class GameScreens {

    /**
     * The slideshow's right arrow, in the screen coordinates that App.tap takes.
     */
    static final int RIGHT_ARROW_X = 680;
    static final int RIGHT_ARROW_Y = 240;

    private GameScreens() {
    }

    static App foodAndDrinksGames() {
        System.setProperty("tkl.skipSplashScreen", "true");
        App app = new App();
        app.tap("Save");
        // The food-and-drinks cloud is tapped by its position.
        app.tap(96, 112);
        return app;
    }

    static void letTimePass(App app, float seconds) {
        app.device.runFor(seconds);
        app.settle();
    }

    /** The finished popup lets balloons rise over the screen for some seconds; a tap on one pops it instead of reaching a button. */
    static void letTheBalloonsFlyAway(App app) {
        // Eight seconds outlasts the balloons, so later taps reach the buttons.
        letTimePass(app, 8);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        // getDeclaredField sees only one class's own fields, so the search climbs the
        // superclasses. A field in a subclass hides one of the same name higher up. A wrong T
        // fails with a ClassCastException at the caller.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // No class in the chain declares the name.
        throw new IllegalArgumentException(name);
    }

    /** The coloured stars the finished popup shows. */
    static int stars(App app) {
        Actor popup = app.find("Your score").actor;
        // The search climbs from the score text to the popup holding it. Without such a popup it
        // runs into a null parent and throws.
        while (!(popup instanceof GameFinishedPopupWindow)) {
            popup = popup.getParent();
        }
        return count(popup, "star-color");
    }

    private static int count(Actor actor, String regionName) {
        int count = 0;
        // Only images drawn from an atlas region carry a region name. Every other actor counts
        // zero.
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof TextureAtlas.AtlasRegion) {
            count += ((TextureAtlas.AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name.equals(regionName) ? 1 : 0;
        }
        // Stars are counted in every descendant, however deeply nested.
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                count += count(child, regionName);
            }
        }
        return count;
    }

    /** Starts the slideshow and taps the right arrow past its last term. */
    static void playSlideshowToTheEnd(App app) {
        app.tap("Slideshow");
        tapThroughTheSlideshow(app);
    }

    static void tapThroughTheSlideshow(App app) {
        // The first tap waits two seconds for the slideshow to be ready.
        letTimePass(app, 2);
        // Six taps are expected to pass this category's last term.
        for (int term = 0; term < 6; term++) {
            app.tap(RIGHT_ARROW_X, RIGHT_ARROW_Y);
        }
    }
}
