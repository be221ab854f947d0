/*
 * Shows a splash logo, app title and product message while it drives an outside loader one step
 * per frame. load queues the three images and unload releases them. show lets the listener
 * initialize, and each render advances loading and counts down a minimum display time. render
 * calls doneLoading only once the countdown has run out and the listener reports FINISHED.
 */
package com.sybeno.tkl.ui.splash;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.ui.Progress;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.screen.TklScreenAdapter;

public class SplashScreen extends TklScreenAdapter {
    private Application application;
    private Language learningLanguage;
    private SpriteBatch spriteBatch;
    private SplashScreenListener listener;
    private float timeLeftInSeconds;
    private Language nativeLanguage;
    private String logoPath;
    private String appTitlePath;
    private String tklProductMessagePath;
    private ResourceManager resourceManager;
    private ResourceProvider resourceProvider;
    private String appLogoResourceName;

    public SplashScreen(Application application,
                        Language learningLanguage,
                        SpriteBatch spriteBatch,
                        SplashScreenListener listener,
                        float timeInSeconds, Language language,
                        ResourceManager resourceManager,
                        ResourceProvider resourceProvider,
                        String appLogoResourceName) {
        this.application = application;
        this.learningLanguage = learningLanguage;
        this.spriteBatch = spriteBatch;
        this.listener = listener;
        // Minimum display time in seconds; render counts it down by each frame's delta.
        this.timeLeftInSeconds = timeInSeconds;
        this.nativeLanguage = language;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;

        // Packed RGBA form of the glClearColor values in render (E3, E4, BF = 227, 228, 191).
        backgroundColor.set(0xE3E4BFFF);
        this.appLogoResourceName = appLogoResourceName;
    }

    private String getPngPathForPrimaryLanguage(String resourceName) {
        return getPrimaryLanguageImagePathPrefix(resourceName) + ".png";
    }

    /**
     * With native code "de" and learning code "en", "splashscreen_apptitle_" becomes
     * start-up/de/splashscreen_apptitle_de-en.png.
     */
    private String getPngPathForLanguageCombination(String resourceName) {
        return getPrimaryLanguageImagePathPrefix(resourceName) + "-" + getSecondaryLanguageCode() + ".png";
    }

    private String getPrimaryLanguageImagePathPrefix(String resourceName) {
        return "start-up/" + getPrimaryLanguageCode() + "/" + resourceName + getPrimaryLanguageCode();
    }

    private String getPrimaryLanguageCode() {
        return nativeLanguage.getCode();
    }

    private String getSecondaryLanguageCode() {
        return learningLanguage.getCode();
    }

    @Override
    public void show() {
        super.show();
        listener.initialize();
    }

    @Override
    public void render(float delta) {
        // The countdown stops at its first non-positive value instead of drifting further down.
        if (timeLeftInSeconds > 0) {
            timeLeftInSeconds -= delta;
        }
        // A loading step runs on every frame, even before the timer expires, so loading overlaps
        // the splash display.
        Progress progress = listener.performLoadingStep();
        if (timeLeftInSeconds <= 0 && progress == Progress.FINISHED) {
            listener.doneLoading();
        }

        application.getGraphics().getGL20().glClearColor(227f / 255, 228f / 255, 191f / 255, 1);
        application.getGraphics().getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);
        int x = application.getGraphics().getWidth() / 2;
        final int screenHeight = application.getGraphics().getHeight();
        int y = screenHeight / 2;
        // Sprite.scale adds to the default scale of 1. A height of 2048 gives y 1024 and a factor
        // of 1, so images draw at double size. A height of 1024 gives 0 and native size, and
        // smaller heights shrink the images.
        float scalingFactor = ((float) y / 512) - 1;
        spriteBatch.begin();
        {
            int spriteWidth = 512;
            int spriteHeight = 512;
            // The logo is centred as if it were 512x512, while the title and message use their
            // real region widths.
            drawTexture(resourceProvider.getTextureRegion(logoPath), x - (spriteWidth / 2), y - (spriteHeight / 2), scalingFactor);
            TextureRegion appTitle = resourceProvider.getTextureRegion(appTitlePath);
            drawTexture(appTitle, x - (appTitle.getRegionWidth() / 2), screenHeight * 5 / 6 - 32, scalingFactor);
            TextureRegion tklProductMessage = resourceProvider.getTextureRegion(tklProductMessagePath);
            drawTexture(tklProductMessage, x - (tklProductMessage.getRegionWidth() / 2), screenHeight / 6 - 32, scalingFactor);
        }
        spriteBatch.end();
    }

    private void drawTexture(TextureRegion textureRegion, float x, float y, float scalingFactor) {
        // A new Sprite is built per image per frame; its origin is the region's centre, so scaling
        // grows the image around that centre.
        final Sprite sprite = new Sprite(textureRegion);
        sprite.translate(x, y);
        sprite.scale(scalingFactor);
        sprite.draw(spriteBatch);
    }

    @Override
    public void load() {
        // The path fields stay null until this runs, so render and unload depend on load having
        // been called first.
        this.logoPath = appLogoResourceName;
        appTitlePath = getPngPathForLanguageCombination("splashscreen_apptitle_");
        tklProductMessagePath = getPngPathForPrimaryLanguage("splashscreen_tklproduct_");
        resourceManager.loadImage(logoPath);
        resourceManager.loadImage(appTitlePath);
        resourceManager.loadImage(tklProductMessagePath);
    }

    @Override
    public void unload() {
        resourceManager.unload(logoPath);
        resourceManager.unload(appTitlePath);
        resourceManager.unload(tklProductMessagePath);
    }

    @Override
    public boolean isMusicless() {
        return true;
    }
}
