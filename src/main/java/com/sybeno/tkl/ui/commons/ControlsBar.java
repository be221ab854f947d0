/*
 * A tinted bar made by stretching a one-texel white texture to size, placed on a stage along the
 * top or right edge of the viewport's world area. The static helpers create the bar, add it to the
 * stage, then size and position it from the world width and height.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;

public class ControlsBar extends Image {
    public static void addToTop(Stage stage, Viewport viewport, ResourceProvider resourceProvider) {
        ControlsBar controlsBar = new ControlsBar(resourceProvider);
        stage.addActor(controlsBar);

        float viewportWidth = viewport.getWorldWidth();
        float viewportHeight = viewport.getWorldHeight();
        controlsBar.setSize(viewportWidth, 175);
        // y is the world height minus the bar's 175 units, so with a world height of 1080 the bar
        // spans 905 to 1080.
        controlsBar.setPosition(0, viewportHeight - controlsBar.getHeight());
    }

    public static void addToRight(Stage stage, Viewport viewport, ResourceProvider resourceProvider) {
        ControlsBar controlsBar = new ControlsBar(resourceProvider);
        stage.addActor(controlsBar);

        float viewportWidth = viewport.getWorldWidth();
        controlsBar.setSize(viewportWidth * 0.25f, viewport.getWorldHeight());
        // With a 1920-wide world the bar is 480 wide and starts at x 1440, flush with the right
        // edge.
        controlsBar.setPosition(viewportWidth - controlsBar.getWidth(), 0);
    }

    public ControlsBar(ResourceProvider resourceProvider) {
        super(resourceProvider.getTextureRegion("tkl-ui/white_texel.png"));
        setColor(TklColors.TRANSPARENT_BLUE_GRAY);
    }
}
