/*
 * Shows a screen offering the paid version, with an upgrade button, a no-thanks button and a close
 * button whose availability depends on a mode read from preferences. The constructor wraps the
 * shared screen closer so it works only once the close button exists and is enabled. load lets the
 * mode load its images, initialization creates the mode's Data and builds the layout, and each
 * afterRender call lets the mode update and eventually call enableContinueButtons. Results go to
 * the ResultListener passed to initialize.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class UpgradeToProNagScreen extends AbstractAdultScreen {
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;
    private IconTextButton closeButton;
    private ResultListener resultListener;
    private IconTextButton noThanksButton;
    private UpgradeToProNagMode mode;
    private UpgradeToProNagMode.Data modeData;
    private Clock clock;

    public UpgradeToProNagScreen(TklBaseScreenConfiguration tklBaseScreenConfiguration,
                                 I18NBundle i18nBundle, boolean mustShowAdultsMenu,
                                 AdultsMenuFactory adultsMenuFactory,
                                 LabelFactory labelFactory, ButtonFactory buttonFactory,
                                 CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository,
                                 PreferencesRepository preferencesRepository,
                                 UpdatableHolder<Runnable> screenCloserHolder, Clock clock) {
        super(tklBaseScreenConfiguration, i18nBundle, mustShowAdultsMenu, adultsMenuFactory);
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
        this.clock = clock;

        // The closer already in the holder is captured before it is replaced, so the wrapper can
        // still delegate to it.
        final Runnable actualScreenCloser = screenCloserHolder.get();
        // Other code that runs the holder's closer now does nothing until this screen's close
        // button has been created and enabled.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                // user should not be able to leave this screen before the buttons have been enabled
                if (closeButton != null && !closeButton.isDisabled()) {
                    if (actualScreenCloser != null)
                        actualScreenCloser.run();
                }
            }
        });

        // valueOf throws IllegalArgumentException if the stored string names no constant of the
        // enum.
        mode = UpgradeToProNagMode.valueOf(preferencesRepository.getUpgradeToProNagMode());
    }

    @Override
    public void load() {
        super.load();
        mode.loadResources(this);
    }

    public void initialize(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void onInitializeAdultScreen() {
        // Data is created before the layout because addButtons hands modeData to the mode, and the
        // stopwatch timer starts here.
        modeData = new UpgradeToProNagMode.Data(clock);
        stage().addActor(createUpgradeToProNagScreen());
    }

    protected boolean showAdultsMenu() {
        return false;
    }

    private Actor createUpgradeToProNagScreen() {
        // Anonymous Table subclass whose instance initializer lays out the header, slogan and
        // buttons in three rows.
        return new Table() {{
            this.align(Align.center).pad(100);
            this.setFillParent(true);

            this.add(header()).padBottom(100);
            this.row();

            this.add(slogan()).expandX().fillX().padLeft(150).padRight(150).padBottom(100);
            this.row();

            this.add(addButtons());
            this.row();
        }

            private Actor addButtons() {
                final HorizontalGroup horizontalGroup = new HorizontalGroup();
                horizontalGroup.space(20);
                mode.addContentsBeforeButtons(modeData, horizontalGroup, getResourceProvider());
                horizontalGroup.addActor(buttonFactory.
                        createButton("tkl-ui/button-love", new Runnable() {
                            @Override
                            public void run() {
                                resultListener.buyApp();
                            }
                        }, "upgrade.to.pro"));
                noThanksButton = buttonFactory.
                        createSecondaryButton(new Runnable() {
                            @Override
                            public void run() {
                                resultListener.noThanksContinue();
                            }
                        }, "no.thanks");
                // Starts disabled when the mode says so; enableContinueButtons later clears this
                // together with the close button.
                noThanksButton.setDisabled(mode.isThankYouButtonDisabledByDefault());
                horizontalGroup.addActor(noThanksButton);
                mode.addContentsAfterButtons(modeData, horizontalGroup, getResourceProvider());
                return horizontalGroup;
            }

            private Actor header() {
                return labelFactory.createDarkHeader("upgrade.to.pro.nag.header");
            }

            private Actor slogan() {
                int totalWords = 0;
                // Counts only the terms of categories that are not marked free.
                for (Category category : categoryFinder.findAll()) {
                    if (!freeCategoryRepository.isFree(category))
                        totalWords += category.getTerms().size();
                }
                // Subtracts one, then rounds down to a multiple of ten, so an exact multiple shows
                // as the next lower ten: 237 gives 230, 240 gives 230, 1 gives 0, and 0 gives 0
                // because -1 / 10 truncates to 0.
                totalWords = (totalWords - 1) / 10 * 10;
                final Label slogan = labelFactory.
                        createDarkTextFromResource("upgrade.to.pro.nag.body",
                                String.valueOf(freeCategoryRepository.getNumberOfPaidCategories()),
                                String.valueOf(totalWords));
                slogan.setWrap(true);
                return slogan;
            }
        };
    }

    @Override
    protected IconTextButton createCloseButton() {
        // Kept in a field so the screen-closer wrapper and enableContinueButtons can check and
        // change it.
        closeButton = super.createCloseButton();
        closeButton.setDisabled(mode.isThankYouButtonDisabledByDefault());
        return closeButton;
    }

    @Override
    protected void afterRender(Batch batch) {
        // The mode updates before the base class's afterRender runs.
        mode.update(modeData, this, getResourceProvider());
        super.afterRender(batch);
    }

    /**
     * Called from the mode's update; both buttons must already exist, created by the layout and by
     * createCloseButton.
     */
    void enableContinueButtons() {
        closeButton.setDisabled(false);
        noThanksButton.setDisabled(false);
    }

    @Override
    protected void onCloseButtonClicked() {
        // Closing reports the same result as the no-thanks button.
        resultListener.noThanksContinue();
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return ScreenName.GAMEPLAY_DELAY_AD.reference();
    }

    @Override
    public boolean isMusicless() {
        return false;
    }

    public interface ResultListener {
        void buyApp();
        void noThanksContinue();
    }
}
