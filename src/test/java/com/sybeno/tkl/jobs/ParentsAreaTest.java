/*
 * Opens the items of the adults menu through the parental gate and checks what leaves the app: the
 * URLs viewed and the share chooser. menu taps the menu corner and an item and expects the gate.
 * pick reads the gate's correct index by reflection and taps either that picture or the next one.
 * Expected URLs come from the app's interface and application bundles, and most of them carry a
 * tracking query.
 */
package com.sybeno.tkl.jobs;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: behind the parental gate (a wrong picture refuses, the named one lets through) the adults menu opens
 * Facebook, the website and more apps, about us with its contributors' links and privacy policy, and the Android share chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentsAreaTest {

    @After
    public void gateOff() {
        // Cleared after each test, so the gate setting does not leak into other tests.
        System.clearProperty("tkl.parentalGateProtectionEnabled");
    }

    @Test
    public void theGateLetsOnlyTheRightPickIntoTheAdultsMenuItems() throws ReflectiveOperationException {
        System.setProperty("tkl.skipSplashScreen", "true");
        System.setProperty("tkl.parentalGateProtectionEnabled", "true");
        App app = new App();
        app.tap("Save");
        I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("bundles/interface"));
        // The tracking suffix is appended to the interface-bundle URLs; the more-apps URL is
        // expected without it.
        String tracking = "?utm_source=android.tkl.en.en&utm_medium=app";

        menu(app, "Facebook");
        // A wrong pick returns to the clouds and views no URL.
        pick(app, false);
        assertEquals("CategorySelectionScreen", app.screenName());
        assertEquals(List.of(), app.viewedUrls());
        menu(app, "Facebook");
        pick(app, true);
        menu(app, "Website");
        pick(app, true);
        menu(app, "More apps");
        pick(app, true);
        // viewedUrls builds up in order, so this list covers all three successful picks.
        assertEquals(List.of(bundle.get("facebookUri") + tracking, bundle.get("websiteUri") + tracking,
                I18NBundle.createBundle(Gdx.files.internal("bundles/application")).get("more.apps.android.url")), app.viewedUrls());

        menu(app, "About us");
        pick(app, true);
        // The first item containing "http" is taken as a contributor's link, and its text is then
        // the URL expected to be viewed.
        App.Item contributorSite = app.find("http");
        app.tap(contributorSite.x, contributorSite.y);
        app.tap("Privacy policy");
        assertEquals(List.of(contributorSite.text, bundle.get("privacyUri") + tracking), app.viewedUrls());
        // Back after the privacy policy closes the about-us popup.
        app.back();

        menu(app, "Invite friends");
        pick(app, true);
        app.tap("#icon Invite friends");
        // The chooser is picked from all started intents by its action; get() fails the test if no
        // chooser was started.
        Intent chooser = app.startedIntents.stream().filter(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())).findFirst().get();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a plain-text SEND intent, and its title comes from the interface
        // bundle.
        assertEquals(List.of(Intent.ACTION_CHOOSER, bundle.get("share.shareTitle"), Intent.ACTION_SEND, "text/plain"),
                List.of(chooser.getAction(), chooser.getStringExtra(Intent.EXTRA_TITLE), share.getAction(), share.getType()));
        // The message argument shows the shared text if the check fails.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Teach Kids English"));
        app.back();
        assertEquals("CategorySelectionScreen", app.screenName());
    }

    private static void menu(App app, String item) {
        // The menu is opened at fixed coordinates; the assertion message prints the whole screen
        // description if the gate is missing.
        app.tap(31, 44);
        app.tap(item);
        assertTrue(app.describe(), app.describe().contains("Tap the picture of: "));
    }

    /** Taps the picture the gate names, or the one after it. */
    private static void pick(App app, boolean named) throws ReflectiveOperationException {
        Actor popup = app.find("Tap the picture of: ").actor;
        while (!(popup instanceof ParentalGatePopup)) {
            popup = popup.getParent();
        }
        Field correctTermIndex = ParentalGatePopup.class.getDeclaredField("correctTermIndex");
        correctTermIndex.setAccessible(true);
        int index = correctTermIndex.getInt(popup);
        // The gate's index is used as a position in this list of word pictures, taken in item
        // order.
        List<App.Item> pictures = app.items().stream().filter(item -> item.actor instanceof WordImageActor).collect(Collectors.toList());
        // The wrong pick is the next picture, wrapping around: with four pictures and index 3,
        // picture 0 is tapped.
        App.Item picture = pictures.get(named ? index : (index + 1) % pictures.size());
        app.tap(picture.x, picture.y);
    }
}
