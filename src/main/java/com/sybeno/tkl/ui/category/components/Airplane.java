/*
 * Draws an animated airplane towing a banner that shows an app logo, the app name and a slogan.
 * setPosition stores a base point, and setDrawPosition lays out every part relative to it. Each
 * update advances the propeller animation and reuses its state time to bob the whole group up and
 * down, so update must run before draw for motion to appear.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TklAnimation;

public class Airplane {
    private Sprite fuselage;
    private TklAnimation propeller;
    private Sprite banner;
    private Sprite logo;
    private Label firstLineLabel;
    private Label secondLineLabel;
    /**
     * Last vertical bob offset. setPosition adds it, so moving the plane does not snap it back to
     * the height it has without the bob.
     */
    private float offsetY;
    /**
     * Base position without the bob, kept so each update can add a fresh offset to it.
     */
    private float x;
    private float y;
    private boolean isAnimationEnabled = true;
    private ResourceProvider resourceProvider;
    private String applicationName;
    private String applicationSlogan;

    public  Airplane(ResourceProvider resourceProvider, String appLogoResourceName,String applicationName, String applicationSlogan){
        this.resourceProvider = resourceProvider;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
        initialize(appLogoResourceName);
    }

    private void initialize(String appLogoResourceName) {
        fuselage = resourceProvider.createSprite("category-selection/fuselage.png");
        banner = resourceProvider.createSprite("category-selection/banner.png");
        logo = resourceProvider.createSprite(appLogoResourceName);
        firstLineLabel = createLabel(applicationName, "tkl-ui/playful-default");
        firstLineLabel.setFontScale(1.2f);
        secondLineLabel = createLabel(applicationSlogan, "tkl-ui/playful-default");
        // Slogans of up to 45 characters keep scale 0.8 and longer ones shrink in proportion, e.g.
        // 90 characters gives 0.8 / 2 = 0.4. An empty slogan yields 0.8 / 0 = infinity, so the
        // minimum stays 0.8. A null slogan fails here.
        secondLineLabel.setFontScale(Math.min(0.8f / (applicationSlogan.length() / 45f), 0.8f));
        propeller = new TklAnimation(1f / 30f, resourceProvider.createSprites("category-selection/propeller.png"));
        // Places every part once so draw works before any position is set.
        setPosition(0f, 0f);
    }

    private Label createLabel(String text, String style) {
        return new Label(text, resourceProvider.getLabelStyle(style));
    }

    public void update(float deltaTime) {
        if (isAnimationEnabled) {
            propeller.update(deltaTime);
            // The bob spans plus or minus a quarter of the fuselage height: with height 200 and
            // state time π/2 the offset is 50.
            offsetY = getHeight() * 0.25f * MathUtils.sin(propeller.getStateTime());
            setDrawPosition(x, y + offsetY);
        }
    }

    public void draw(Batch batch) {
        fuselage.draw(batch);
        propeller.draw(batch);
        banner.draw(batch);
        logo.draw(batch);
        firstLineLabel.draw(batch, 1f);
        secondLineLabel.draw(batch, 1f);
    }

    /**
     * The banner starts at the fuselage's right edge. The logo sits 175 units into the banner,
     * centred on its height, and both labels start 30 units after the logo.
     */
    private void setDrawPosition(float x, float y) {
        propeller.setPosition(x, y);
        fuselage.setPosition(x, y);
        banner.setPosition(x + fuselage.getWidth(), y);
        logo.setPosition(x + fuselage.getWidth() + 175f,
                y + (banner.getHeight() - logo.getHeight()) / 2);
        firstLineLabel.setPosition(x + fuselage.getWidth() + 175f + logo.getWidth() + 30f,
                y + 100f);
        secondLineLabel.setPosition(x + fuselage.getWidth() + 175f + logo.getWidth() + 30f, y + 40f);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        setDrawPosition(x, y + offsetY);
    }

    public float getWidth() {
        return fuselage.getWidth() + banner.getWidth();
    }

    public float getHeight() {
        return fuselage.getHeight();
    }

    /**
     * A non-positive dimension is derived from the current aspect ratio: from 1000×200,
     * setSize(500, 0) gives height 100 and scale 0.5. Labels keep their size, and positions follow
     * the new widths on the next setPosition or update.
     */
    public void setSize(float width, float height) {
        float currentWidth = getWidth();
        if (width <= 0 && height <= 0) {
            throw new GdxRuntimeException("At least a width or height should be specified");
        } else if (width <= 0) {
            width = currentWidth * height / getHeight();
        } else if (height <= 0) {
            height = getHeight() * width / currentWidth;
        }
        float scale = width / currentWidth;
        propeller.setSize(propeller.getWidth() * scale, height);
        fuselage.setSize(fuselage.getWidth() * scale, height);
        banner.setSize(banner.getWidth() * scale, height);
        float size = logo.getWidth() * scale;
        logo.setSize(size, size);
    }

    public void disableAnimation() {
        isAnimationEnabled = false;
    }
}
