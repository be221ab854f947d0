/*
 * Drives splash-screen loading as repeated steps. initialize snapshots the music preference,
 * creates the BackgroundInitializationTask and makes sure the stored upgrade nag mode is a valid
 * enum name. Each performLoadingStep queues the background music once. While music is due to
 * start, a step only loads queued resources, then starts the music. After that, steps post the
 * background task once, queue the UI resources once and load one resource per call. They return
 * FINISHED only when nothing is left unloaded and the task has run. initialize must come before
 * the first step, because backgroundInitializationTask is null until then.
 */
package com.sybeno.tkl.ui.application;

import static com.sybeno.tkl.ui.Progress.FINISHED;
import static com.sybeno.tkl.ui.Progress.WORK_TO_BE_DONE;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.audio.Music;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.Progress;
import com.sybeno.tkl.ui.RunnableOnce;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.splash.SplashScreenListener;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagMode;

public class ApplicationLoader implements SplashScreenListener {

    private ResourceManager resourceManager;
    private ResourceProvider resourceProvider;
    private PreferencesRepository preferencesRepository;

    private BackgroundMusicPlayer backgroundMusicPlayer;

    // needsToStartMusic and backgroundInitializationTask are initialized in 'initialize'
    private boolean needsToStartMusic;
    private BackgroundInitializationTask backgroundInitializationTask;
    private ApplicationLoaderListener listener;
    private Application application;

    public ApplicationLoader(Application application,
            ResourceManager resourceManager, ResourceProvider resourceProvider,
            PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer,
            ApplicationLoaderListener listener) {
        this.application = application;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.preferencesRepository = preferencesRepository;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
        this.listener = listener;
    }

    /**
     * Wrapped in RunnableOnce because performLoadingStep calls it on every step; only the first
     * call queues the music.
     */
    private Runnable backgroundMusicLoader = new RunnableOnce() {
        @Override
        protected void runOnce() {
            resourceManager.loadMusic("background-music.mp3");
        }
    };

    /**
     * postRunnable defers the task to a later pass of the application loop, so listener.initialize
     * does not run inside this step, and hasBeenInitialized stays false until it does.
     */
    private Runnable backgroundInitializationStarter = new RunnableOnce() {
        @Override
        protected void runOnce() {
            application.postRunnable(backgroundInitializationTask);
        }
    };

    /**
     * Only queues the assets. They are actually loaded one per step by
     * loadAResourceIfUnloadedExist, and the music queued earlier loads first.
     */
    private Runnable resourceLoader = new RunnableOnce() {
        @Override
        protected void runOnce() {
            resourceManager.loadSkin("tkl-ui.json");
            resourceManager.loadImage("tkl-ui/popup-background.9.png");
            resourceManager.loadImage("tkl-ui/finish_background.png");
            resourceManager.loadImage("tkl-ui/button-dotted.9.png");
            resourceManager.loadImage("tkl-ui/button-dotted-small.9.png");
            resourceManager.loadParticleEffect("balloonpop-particle-effect.p");
            resourceManager.loadSound("tkl-ui/common/plop.mp3");
        }
    };

    @Override
    public void initialize() {
        // Read once here. Later preference changes do not affect this loading run.
        needsToStartMusic = preferencesRepository.isMusicPlaying();
        backgroundInitializationTask = new BackgroundInitializationTask(listener);
        pickUpgradeToProNagScreenModeIfNeeded();
    }

    private void pickUpgradeToProNagScreenModeIfNeeded() {
        String upgradeToProNagMode = preferencesRepository.getUpgradeToProNagMode();
        // A null, empty or no-longer-existing stored mode counts as unknown, so a new mode is
        // picked and saved; a valid one is kept.
        boolean isKnownMode = isKnownMode(upgradeToProNagMode);
        if (!isKnownMode) {
            pickUpgradeToProNagScreenMode(preferencesRepository);
        }
    }

    private boolean isKnownMode(String upgradeToProNagMode) {
        UpgradeToProNagMode[] values = UpgradeToProNagMode.values();
        boolean isKnownMode = false;
        // Stops at the first matching name. equals returns false for a null argument, so a null
        // preference yields false.
        for (int i = 0; !isKnownMode && i < values.length; i++) {
            isKnownMode = values[i].name().equals(upgradeToProNagMode);
        }
        return isKnownMode;
    }

    private void pickUpgradeToProNagScreenMode(PreferencesRepository preferencesRepository) {
        UpgradeToProNagMode[] values = UpgradeToProNagMode.values();
        double randomValueBetween0and1 = Math.random();
        // Math.random is in [0, 1), so the index always falls in 0..length-1. With three modes,
        // for example, 0.7 * 3 = 2.1 truncates to index 2. An enum with no constants would throw
        // here.
        int indexOfVisibleMode = (int) (randomValueBetween0and1 * values.length);
        UpgradeToProNagMode visibleMode = values[indexOfVisibleMode];
        preferencesRepository.setUpgradeToProNagMode(visibleMode.name());
    }

    @Override
    public Progress performLoadingStep() {
        backgroundMusicLoader.run();
        Progress result;
        // On the step where the music finishes loading, this still returns WORK_TO_BE_DONE, so at
        // least one more step follows. That step starts the app resource path below.
        if (needsToStartMusic) {
            initAndStartMusicIfMusicLoaded();
            result = WORK_TO_BE_DONE;
        }
        else {
            result = initializeAppResources();
        }
        return result;
    }

    private Progress initializeAppResources() {
        backgroundInitializationStarter.run();
        resourceLoader.run();
        // FINISHED here only means the resource queue is empty. The result is overridden below if
        // the background task has not yet run.
        Progress result = resourceManager.loadAResourceIfUnloadedExist();
        if (result == FINISHED) {
            // Covers the case where music was off, so the player still gets a looping Music object
            // without starting playback. It is skipped when the music branch already set one.
            initMusicIfNeeded();
            // The posted task may run on a later loop pass than the step that emptied the queue,
            // so steps keep returning WORK_TO_BE_DONE until it has run.
            if (backgroundInitializationTask.hasBeenInitialized()) {
                result = FINISHED;
            }
            else {
                result = WORK_TO_BE_DONE;
            }
        }
        return result;
    }

    private void initAndStartMusicIfMusicLoaded() {
        Progress result = resourceManager.loadAResourceIfUnloadedExist();
        // The music is loaded first, so once the queue reports FINISHED the music is available to
        // initMusic. Until then the flag stays true and later steps come back here.
        needsToStartMusic = !(result == FINISHED);
        if (!needsToStartMusic) {
            initAndStartMusic();
        }
    }

    private void initAndStartMusic() {
        initMusic();
        backgroundMusicPlayer.play();
    }

    private void initMusicIfNeeded() {
        boolean hasMusic = backgroundMusicPlayer.hasMusic();
        if (!hasMusic) {
            initMusic();
        }
    }

    private void initMusic() {
        Music music = resourceProvider.getMusic("background-music.mp3");
        music.setLooping(true);
        // Played at one tenth of full volume.
        music.setVolume(0.1f);
        backgroundMusicPlayer.setMusic(music);
    }

    @Override
    public void doneLoading() {
        // Tells the listener that loading is over; TeachKidsLanguageStarter passes this on as
        // onLoadCompleted.
        listener.onLoaded();
    }

}
