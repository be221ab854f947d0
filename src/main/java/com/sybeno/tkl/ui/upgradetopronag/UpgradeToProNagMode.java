/*
 * Defines how the upgrade nag screen behaves; the one mode shown makes the user wait five seconds
 * before the continue buttons work. The screen asks the mode to load its images, to add actors
 * before and after the buttons, and to update on each render, passing a Data holder that keeps
 * per-screen state between those calls. The stopwatch image made in addContentsAfterButtons must
 * exist before update changes its drawable.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;

public enum UpgradeToProNagMode {
    USER_HAS_TO_WAIT_FOR_5_SECONDS {
        @Override
        boolean isThankYouButtonDisabledByDefault() {
            return true;
        }

        @Override
        void loadResources(UpgradeToProNagScreen upgradeToProNagScreen) {
            upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-20-percent.png");
            upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-40-percent.png");
            upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-60-percent.png");
            upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-80-percent.png");
            upgradeToProNagScreen.loadImage("tkl-ui/stopwatch-full.png");
        }

        @Override
        public void addContentsBeforeButtons(Data data, HorizontalGroup contentTable, ResourceProvider resourceProvider) {
            // A plain Actor with no listener, used only to take up 120 pixels of width at the
            // start of the group.
            final Actor backButton = new Actor();
            backButton.setWidth(120);
            contentTable.addActor(backButton);
        }

        @Override
        public void addContentsAfterButtons(Data data, HorizontalGroup contentTable, ResourceProvider resourceProvider) {
            // Stored in Data so that update can later swap its drawable and hide it.
            data.stopwatch = new Image(resourceProvider.getDrawable("tkl-ui/stopwatch-full.png"));
            data.stopwatch.setColor(TklColors.BLUE_GRAY);
            contentTable.addActor(data.stopwatch);
        }

        @Override
        public void update(Data data, UpgradeToProNagScreen upgradeToProNagScreen, ResourceProvider resourceProvider) {
            final long currentTimeInMillis = data.clock.currentTimeInMillis();
            long timeSinceStartInMillis = currentTimeInMillis - data.startTimeInMillis;
            // Whole seconds elapsed, capped at 5: 3700 ms gives 3, and any time past 5 seconds
            // stays 5, so the stopwatch ends in its final state.
            long timeSinceStartInSeconds = Math.min(timeSinceStartInMillis / 1000, 5);
            // The image changes only when the second count moves rather than on every frame;
            // previous starts at 0, so nothing changes during the first second.
            if (timeSinceStartInSeconds != data.previousElapsedTimeInSeconds) {
                data.previousElapsedTimeInSeconds = timeSinceStartInSeconds;
                switch ((int) timeSinceStartInSeconds) {
                    case 1:
                        data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-80-percent.png"));
                        break;
                    case 2:
                        data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-60-percent.png"));
                        break;
                    case 3:
                        data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-40-percent.png"));
                        break;
                    case 4:
                        data.stopwatch.setDrawable(resourceProvider.getDrawable("tkl-ui/stopwatch-20-percent.png"));
                        break;
                    // The stopwatch hides and the close and no-thanks buttons are enabled; because
                    // the capped value then stays 5, this branch runs only once.
                    case 5:
                        data.stopwatch.setVisible(false);
                        upgradeToProNagScreen.enableContinueButtons();
                        break;
                    default:
                        // ignore
                }
            }
        }
    };

    abstract boolean isThankYouButtonDisabledByDefault();
    abstract void loadResources(UpgradeToProNagScreen upgradeToProNagScreen);
    public abstract void addContentsBeforeButtons(Data data, HorizontalGroup contentTable, ResourceProvider resourceProvider);
    public abstract void addContentsAfterButtons(Data data, HorizontalGroup contentTable, ResourceProvider resourceProvider);
    public abstract void update(Data data, UpgradeToProNagScreen upgradeToProNagScreen, ResourceProvider resourceProvider);

    static class Data {
        private Image stopwatch;
        private long startTimeInMillis;
        private long previousElapsedTimeInSeconds;
        private Clock clock;

        /**
         * The start time is taken when Data is created, so the five-second wait counts from then.
         */
        Data(Clock clock) {
            this.clock = clock;
            startTimeInMillis = this.clock.currentTimeInMillis();
        }
    }
}
