/*
 * Drives the free launcher activity under Robolectric through a Device built on it, so tests act
 * as a user would. settle renders until the screen is stable, items lists what is visible or
 * touchable with its centre in screen pixels, and tap, drag, back and pauseAndResume act through
 * the Device and then settle. Private game state such as the current screen, a puzzle's pieces and
 * loaded sounds is read by reflection with read. Started intents, alarms and notifications come
 * from Robolectric's shadows, and viewedUrls and androidEvents report only what arrived since
 * their last call.
 */
package com.sybeno.tkl.harness;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.sybeno.tkl.androidflavor.tklfree.TklFreeAndroidLauncherActivity;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.application.TeachKidsLanguageStarter;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;
import com.sybeno.tkl.ui.loading.LoadingScreen;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreen;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphics;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklScreen;
import com.sybeno.tkl.ui.splash.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a person meets it: the real launcher activity, created by Robolectric, on the device
 * stand-in. It renders until the app is idle, lists what the screen shows, and taps, drags and presses back.
 */
public class App {

    public final TklFreeAndroidLauncherActivity activity;
    public final Device device;
    /**
     * Intents the app started, moved here from the application's and the activity's shadows;
     * viewedUrls and androidEvents each empty it after reading.
     */
    public final List<Intent> startedIntents = new ArrayList<>();
    /**
     * How many alarms, and below how many notifications, androidEvents has already reported, so
     * each call lists only newer ones.
     */
    private int alarmsSeen;
    private int notificationsSeen;

    public App() {
        this(new Intent(Intent.ACTION_MAIN));
    }

    public App(Intent intent) {
        ActivityController<TklFreeAndroidLauncherActivity> controller =
                Robolectric.buildActivity(TklFreeAndroidLauncherActivity.class, intent).setup();
        activity = controller.get();
        device = new Device(activity);
        settle();
    }

    /** Renders for at least a second, then until a screen past the splash and loading has stayed the same and loaded for a second. */
    public void settle() {
        long start = System.nanoTime();
        long stableSince = start;
        TklScreen last = screen();
        // Gives up after 30 seconds of real time even if the screen never settles.
        while (System.nanoTime() - start < 30_000_000_000L) {
            device.runFor(0.1f);
            TklScreen now = screen();
            // A changed, missing or still-loading screen, or a splash or loading screen, restarts
            // the stability clock.
            if (now != last || now == null || !now.hasFinishedLoading() || now instanceof SplashScreen || now instanceof LoadingScreen) {
                last = now;
                stableSince = System.nanoTime();
            } else if (System.nanoTime() - stableSince > 1_000_000_000L && System.nanoTime() - start > 1_000_000_000L) {
                break;
            }
        }
        // Intents started while rendering are moved into startedIntents after every settle.
        collectIntents();
    }

    public TklScreen screen() {
        // Null when the running libGDX listener is not the app's starter, or when it has no screen
        // display yet.
        if (!(Gdx.app.getApplicationListener() instanceof TeachKidsLanguageStarter)) {
            return null;
        }
        try {
            // screenDisplay is private to the starter, so it is read by reflection; a missing
            // field becomes an IllegalStateException.
            Field field = TeachKidsLanguageStarter.class.getDeclaredField("screenDisplay");
            field.setAccessible(true);
            ScreenDisplay display = (ScreenDisplay) field.get(Gdx.app.getApplicationListener());
            return display == null ? null : display.getScreen();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String screenName() {
        TklScreen screen = screen();
        return screen == null ? "none" : screen.getClass().getSimpleName();
    }

    /** The visible actors that show text or take touches, and the puzzle's pieces and places: their text and their centre in screen pixels. */
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        // Only stages reachable from the current input processor, nested multiplexers included,
        // are searched, so stages that take no input are not listed.
        for (Stage stage : stages(Gdx.input.getInputProcessor(), new ArrayList<>())) {
            collect(stage, stage.getRoot(), items);
        }
        // The screen draws the puzzle's pieces itself, so they are read from its stage and
        // currentPieces fields; a piece's text is "#" plus its image name, and its place is listed
        // only while shown and its piece unsolved.
        if (screen() instanceof PuzzleGameScreen) {
            Stage stage = (Stage) read(screen(), "stage");
            for (PuzzlePieceGraphics graphics : (Iterable<PuzzlePieceGraphics>) read(screen(), "currentPieces")) {
                String picture = "#" + graphics.puzzlePiece.getImageResourceName();
                // The sprite's bounding-rectangle centre is in stage coordinates, converted to
                // screen pixels like the actors' centres.
                items.add(new Item(null, "piece", picture, graphics.isDraggable(), stage.stageToScreenCoordinates(graphics.piece.getBoundingRectangle().getCenter(new Vector2()))));
                if (graphics.targetVisible && !graphics.puzzlePiece.isSolved()) {
                    items.add(new Item(null, "place", picture, false, stage.stageToScreenCoordinates(graphics.target.getBoundingRectangle().getCenter(new Vector2()))));
                }
            }
        }
        return items;
    }

    private static List<Stage> stages(InputProcessor processor, List<Stage> stages) {
        // The contains check lists a stage reached through two multiplexers only once.
        if (processor instanceof Stage && !stages.contains(processor)) {
            stages.add((Stage) processor);
        } else if (processor instanceof InputMultiplexer) {
            for (InputProcessor child : ((InputMultiplexer) processor).getProcessors()) {
                stages(child, stages);
            }
        }
        return stages;
    }

    private static void collect(Stage stage, Actor actor, List<Item> items) {
        if (!actor.isVisible()) {
            return;
        }
        // Touchable means the actor takes touches itself and has at least one listener; a
        // ScrollPane is left out even so.
        boolean touchable = actor.getTouchable() == Touchable.enabled && actor.getListeners().size > 0 && !(actor instanceof ScrollPane);
        if (touchable || actor instanceof Label) {
            items.add(item(stage, actor, touchable));
            // A touchable actor stands for its whole subtree, so its children are not listed
            // apart.
            if (touchable) {
                return;
            }
        }
        if (actor instanceof Group) {
            // Where this group's own items begin, so a group item can be inserted ahead of them.
            int first = items.size();
            for (Actor child : ((Group) actor).getChildren()) {
                collect(stage, child, items);
            }
            // takes touches through its children, none of which takes them itself (a card, not a group of buttons)
            if (actor.getTouchable() == Touchable.childrenOnly && actor.getListeners().size > 0 && items.subList(first, items.size()).stream().noneMatch(item -> item.touchable)) {
                // Its text joins its children's texts, so a card with labels "Farm" and "12" is
                // listed as "Farm 12" before both labels.
                items.add(first, item(stage, actor, true));
            }
        }
    }

    private static Item item(Stage stage, Actor actor, boolean touchable) {
        // The actor's middle, from its own width and height, goes from local to stage to the
        // y-down screen coordinates that taps use.
        return new Item(actor, actor.getClass().getSimpleName(), text(actor), touchable, stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
    }

    /**
     * A group's text joins its visible children's non-empty texts with single spaces, e.g. a label
     * "Farm" and an image drawn from a drawable named "star" give "Farm #star"; named art starts
     * with "#".
     */
    private static String text(Actor actor) {
        if (actor instanceof Label) {
            return ((Label) actor).getText().toString();
        }
        if (actor instanceof Group) {
            StringBuilder text = new StringBuilder();
            for (Actor child : ((Group) actor).getChildren()) {
                String childText = child.isVisible() ? text(child) : "";
                if (!childText.isEmpty()) {
                    text.append(text.length() > 0 ? " " : "").append(childText);
                }
            }
            // ImageButton is a Button too, so it is checked first and named by its image's
            // drawable rather than its style's up drawable.
            if (text.length() == 0 && actor instanceof ImageButton) {
                return drawableName(((ImageButton) actor).getImage().getDrawable());
            }
            if (text.length() == 0 && actor instanceof Button) {
                return drawableName(((Button) actor).getStyle().up);
            }
            return text.toString();
        }
        if (actor instanceof Image) {
            return drawableName(((Image) actor).getDrawable());
        }
        if (actor instanceof TextureRegionWidget) {
            // The widget's region field is private, so it is read by reflection.
            return regionName((TextureRegion) read(actor, "region"));
        }
        return "";
    }

    /** Art drawn from a region is named by the region's name in its atlas, or by the path of the image it was loaded from. */
    private static String regionName(TextureRegion region) {
        if (region instanceof TextureAtlas.AtlasRegion) {
            return "#" + ((TextureAtlas.AtlasRegion) region).name;
        }
        TextureData data = region.getTexture().getTextureData();
        // A texture loaded straight from a file is named by that file's path; other texture data
        // gives empty text.
        return data instanceof FileTextureData ? "#" + ((FileTextureData) data).getFileHandle().path() : "";
    }

    /** Art without text is named by its drawable, as the skin names it. */
    private static String drawableName(Drawable drawable) {
        // A drawable without a name, or not a BaseDrawable, gives empty text.
        return drawable instanceof BaseDrawable && ((BaseDrawable) drawable).getName() != null ? "#" + ((BaseDrawable) drawable).getName() : "";
    }

    public String describe() {
        StringBuilder out = new StringBuilder("screen: " + screenName() + "\n");
        for (Item item : items()) {
            out.append("  ").append(item).append("\n");
        }
        return out.toString();
    }

    /**
     * A touchable item whose text matches exactly wins; only then does the first item whose text
     * contains the query count, touchable or not. The error lists the whole screen so a failed
     * lookup shows what was there.
     */
    public Item find(String text) {
        for (Item item : items()) {
            if (item.touchable && item.text.equals(text)) {
                return item;
            }
        }
        for (Item item : items()) {
            if (item.text.contains(text)) {
                return item;
            }
        }
        throw new AssertionError("nothing shows '" + text + "' on\n" + describe());
    }

    public void tap(String text) {
        Item item = find(text);
        tap(item.x, item.y);
    }

    public void tap(int x, int y) {
        device.tap(x, y);
        settle();
    }

    /** Taps the centre of an actor of the current screen, as a person would tap what it shows. */
    public void tap(Actor actor) {
        // The actor's own stage converts its centre, so an actor need not appear in items() to be
        // tapped.
        Item item = item(actor.getStage(), actor, true);
        tap(item.x, item.y);
    }

    public void drag(int x1, int y1, int x2, int y2) {
        device.drag(x1, y1, x2, y2);
        settle();
    }

    public void back() {
        device.back();
        settle();
    }

    /** Whether the looping music of libGDX's Android audio (the background music; spoken sentences do not loop) is playing. */
    public boolean musicPlaying() {
        // read throws unless Gdx.audio keeps a musics field, as libGDX's Android audio does.
        for (Object music : (List<?>) read(Gdx.audio, "musics")) {
            if (((com.badlogic.gdx.audio.Music) music).isLooping() && ((com.badlogic.gdx.audio.Music) music).isPlaying()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the loaded sound at this asset path has played: Android's sound pool gave it a stream. */
    public boolean soundPlayed(String path) {
        // Follows the current screen's configuration to its resource manager and on to its
        // AssetManager; a path not loaded gives false, not an error.
        com.badlogic.gdx.assets.AssetManager assets = (com.badlogic.gdx.assets.AssetManager) read(read(read(screen(), "configuration"), "resourceManager"), "assetManager");
        return assets.isLoaded(path) && ((com.badlogic.gdx.utils.IntArray) read(assets.get(path, com.badlogic.gdx.audio.Sound.class), "streamIds")).size > 0;
    }

    private static Object read(Object object, String fieldName) {
        // Walks the class and then each superclass, so inherited private fields are found; the
        // most derived declaration wins.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(object.getClass() + " has no field " + fieldName);
    }

    /** Android pauses the activity and resumes it (the app left and opened again), handing it a new intent in between when one is given. */
    public void pauseAndResume(Intent newIntent) {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The activity's onPause runs inside device.pause; with a null newIntent no onNewIntent is
        // delivered.
        device.pause(() -> instrumentation.callActivityOnPause(activity));
        if (newIntent != null) {
            instrumentation.callActivityOnNewIntent(activity, newIntent);
        }
        instrumentation.callActivityOnResume(activity);
        settle();
    }

    /** Android fires every alarm set so far: each one's receiver runs. */
    public void fireAlarms() {
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Iterates a copy, since firing and the receivers it runs can change the scheduled list;
        // alarms set during this loop are not fired by it.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            alarms.fireAlarm(alarm);
        }
        // Runs the main looper's queued work so the receivers' effects are complete on return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The intent that opening the posted notification with this id starts the app with. */
    public Intent notificationIntent(int id) {
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        // The saved intent is the one wrapped by the notification's content PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The URLs that the app opened through Android's VIEW intents since the last call. */
    public List<String> viewedUrls() {
        collectIntents();
        List<String> urls = new ArrayList<>();
        for (Intent intent : startedIntents) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                urls.add(intent.getDataString());
            }
        }
        // Clearing here also drops these intents from a later androidEvents call, and non-VIEW
        // ones are dropped unreported.
        startedIntents.clear();
        return urls;
    }

    private void collectIntents() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent;
        // getNextStartedActivity removes what it returns, so each intent is moved once; intents
        // can be started from either the application or the activity, so both are drained.
        while ((intent = shadowOf(application).getNextStartedActivity()) != null) {
            startedIntents.add(intent);
        }
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            startedIntents.add(intent);
        }
    }

    /** What the app handed to Android since the last call: started intents, alarms set, notifications posted. */
    public List<String> androidEvents() {
        collectIntents();
        List<String> events = new ArrayList<>();
        for (Intent intent : startedIntents) {
            events.add("intent: " + intent + " " + intent.getExtras());
        }
        startedIntents.clear();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        // Math.min keeps the start in range when fewer alarms are scheduled than were seen; e.g. 3
        // seen and 2 scheduled starts at 2, reports none and leaves 2 as seen.
        for (int i = Math.min(alarmsSeen, alarms.size()); i < alarms.size(); i++) {
            events.add("alarm at " + new java.util.Date(alarms.get(i).getTriggerAtMs()) + ": " + shadowOf(alarms.get(i).operation).getSavedIntent().getExtras());
        }
        alarmsSeen = alarms.size();
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
        for (int i = Math.min(notificationsSeen, notifications.size()); i < notifications.size(); i++) {
            Notification notification = notifications.get(i);
            events.add("notification: " + notification.extras.get(Notification.EXTRA_TITLE) + ": " + notification.extras.get(Notification.EXTRA_TEXT));
        }
        notificationsSeen = notifications.size();
        return events;
    }

    /**
     * One entry of items(): its kind is the actor's simple class name, or "piece" or "place" for
     * the puzzle.
     */
    public static class Item {
        /** The actor, or null for a puzzle's piece or place, which the screen draws itself. */
        public final Actor actor;
        public final String kind;
        public final String text;
        public final boolean touchable;
        public final int x;
        public final int y;

        Item(Actor actor, String kind, String text, boolean touchable, Vector2 centre) {
            this.actor = actor;
            this.kind = kind;
            this.text = text;
            this.touchable = touchable;
            // Rounds the centre to whole pixels, e.g. 100.5 becomes 101.
            this.x = Math.round(centre.x);
            this.y = Math.round(centre.y);
        }

        @Override
        public String toString() {
            // Both prefixes are six characters wide, so kinds line up in describe.
            return (touchable ? "[tap] " : "      ") + kind + " '" + text + "' at " + x + "," + y;
        }
    }
}
