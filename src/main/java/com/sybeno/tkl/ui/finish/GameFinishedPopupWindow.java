/*
 * Builds and runs the end-of-game popup: a cloud background, a score header, a row of three stars,
 * buttons for another category, the next game and playing again, and an optional test-results
 * button. initialize must run before show, since show reads the score and category and every
 * button reports to the listener stored there. On show the popup records a screen view, plays the
 * score's sentence once and starts a balloon effect that gets input first and is updated and drawn
 * with the window. Each of the three main buttons fires one listener request and hides the popup,
 * while the overridden hide removes the balloon input and reports onClosedScreen.
 */
package com.sybeno.tkl.ui.finish;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.DottedIconTextButton;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffect;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.popups.NonscrollingContentPopupWindow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import java.util.ArrayList;

public class GameFinishedPopupWindow extends NonscrollingContentPopupWindow {

    private InputMultiplexer input;
    private SentenceSoundPlayer soundPlayer;
    /**
     * Null until show creates it; act and draw skip the effect while it is null.
     */
    private BalloonOverlayEffect balloonOverlayEffect;
    private BalloonOverlayEffectFactory balloonOverlayEffectFactory;
    private TrackingService trackingService;
    private I18NBundle bundle;
    private Score score;
    private Category category;
    private GameFinishedFlowEventListener eventListener;

    public GameFinishedPopupWindow(ResourceProvider resourceProvider, SentenceSoundPlayer soundPlayer, TrackingService trackingService, I18NBundle bundle, InputMultiplexer input, BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
        super(resourceProvider);
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.bundle = bundle;
        this.input = input;
        this.balloonOverlayEffectFactory = balloonOverlayEffectFactory;
    }

    /**
     * Stores the game result and listener, then stacks the content layers; the popup is not shown
     * here.
     */
    public void initialize(Score score, Category category, boolean showTestResults, GameFinishedFlowEventListener eventListener) {
        this.eventListener = eventListener;
        this.score = score;
        this.category = category;
        WidgetGroup content = new WidgetGroup();

        // Added first so it is drawn beneath the score table and the test-results layer.
        Image background = createCloudBackground();
        content.addActor(background);

        Actor imagesAndButtonGroup = createScoreImageContainer();
        content.addActor(imagesAndButtonGroup);

        // The test-results table fills the whole content and pins one button to the bottom-right
        // corner, so it overlays the same area as the score table.
        if(showTestResults) {
            Table testResultsContainer = createTestResultsContainer();
            content.addActor(testResultsContainer);
        }

        init(content, 50f, 320f);
        // Packing after init sets the group to its children's preferred size.
        content.pack();
    }

    /**
     * Teardown for closes not made through the three main buttons: drops the balloon processor,
     * hides, then reports onClosedScreen; final, so subclasses cannot skip these steps.
     */
    @Override
    public final void hide() {
        input.removeProcessor(balloonOverlayEffect);
        super.hide();
        eventListener.onClosedScreen();
    }

    private Image createCloudBackground() {
        Image image = new Image(resourceProvider.getDrawable("tkl-ui/finish_background.png"));
        image.setScaling(Scaling.fit);
        image.setFillParent(true);
        return image;
    }

    /**
     * Four centred rows inside a full-size table: header, stars, the two main buttons, then play
     * again; only the first three rows are shifted right by 110.
     */
    private Actor createScoreImageContainer() {
        Table imagesAndButtons = new Table();
        imagesAndButtons.setFillParent(true);

        Table inner = new Table();
        inner.defaults().align(Align.center);

        Label yourScoreIsLabel = createScoreHeader();
        inner.add(yourScoreIsLabel).padBottom(25f).padLeft(110f);
        inner.row();

        HorizontalGroup scoreImages = createStarGroup();
        inner.add(scoreImages).padBottom(50f).padLeft(110f);
        inner.row();

        Table buttons = createButtonGroup();
        inner.add(buttons).padBottom(25f).padLeft(110f);
        inner.row();

        HorizontalGroup restartGroup = createRestartGroup();
        inner.add(restartGroup);

        // The vertical padding of 185 above and 245 below positions the rows within the cloud
        // background.
        imagesAndButtons.add(inner).padTop(185f).padBottom(245f).align(Align.center);
        return imagesAndButtons;
    }

    private Label createScoreHeader() {
        return new Label(bundle.get("finish.yourScore"), resourceProvider.getLabelStyle("tkl-ui/game-header"));
    }

    private HorizontalGroup createStarGroup() {
        HorizontalGroup scoreImagesContainer = new HorizontalGroup();
        scoreImagesContainer.space(25f);

        // Coloured stars first, then dotted ones up to three; MEDIUM_SCORE (2) gives two coloured
        // and one dotted, and every Score value yields exactly three stars.
        for (int index = 0; index < score.number; index++) {
            Image starColor = new Image(resourceProvider.getTextureRegion("tkl-ui/star-color.png"));
            scoreImagesContainer.addActor(starColor);
        }
        for (int index = 0; index < 3 - score.number; index++) {
            Image dottedStar = new Image(resourceProvider.getTextureRegion("tkl-ui/star-dotted.png"));
            scoreImagesContainer.addActor(dottedStar);
        }
        return scoreImagesContainer;
    }

    private Table createButtonGroup() {
        Table buttonsGroup = new Table();
        // Both buttons share one row, each 650 by 128 with 25 between them.
        buttonsGroup.defaults().height(128f).space(25f);

        Actor otherCategoryButton = new DottedIconTextButton(bundle.get("finish.OTHER_CATEGORY"), resourceProvider.getIconTextButtonStyle("tkl-ui/other-category"),
                IconTextButton.ButtonLayout.ICON_LEFT, 32f, resourceProvider);
        otherCategoryButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onOtherCategoryClick();
            }
        });
        buttonsGroup.add(otherCategoryButton).size(650f, 128f);

        Actor buttonNextGame = new IconTextButton(bundle.get("finish.NEXT_GAME"), resourceProvider.getIconTextButtonStyle("tkl-ui/next-game"),
                IconTextButton.ButtonLayout.ICON_RIGHT, 32f);
        buttonNextGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onNextGameClick();
            }
        });
        buttonsGroup.add(buttonNextGame).size(650f, 128f);

        return buttonsGroup;
    }

    private HorizontalGroup createRestartGroup() {
        HorizontalGroup restartGroup = new HorizontalGroup();

        Actor restartButton = new IconTextButton(bundle.get("finish.PLAY_AGAIN"), resourceProvider.getIconTextButtonStyle("tkl-ui/play-again"),
                IconTextButton.ButtonLayout.ICON_LEFT, 32f);
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onPlayAgain();
            }
        });
        restartGroup.addActor(restartButton);
        return restartGroup;
    }

    private Table createTestResultsContainer() {
        Table testResultsContainer = new Table();
        testResultsContainer.setFillParent(true);

        Actor testResultsButton = new IconTextButton(bundle.get("menu.item.test.results"), resourceProvider.getIconTextButtonStyle("tkl-ui/game-finished-test-results"),
                IconTextButton.ButtonLayout.ICON_LEFT, 32f);
        // Unlike the other buttons, this one leaves the popup open after notifying the listener.
        testResultsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                eventListener.onTestResultsRequested();
            }
        });

        testResultsContainer.add(testResultsButton).size(650f, 128f).expand().fill().align(Align.bottomRight);

        return testResultsContainer;
    }

    /**
     * Supplies no buttons to the base popup; every action comes from the buttons built in
     * initialize.
     */
    @Override
    protected ArrayList<Actor> createPopupWindowButtons() {
        return new ArrayList<Actor>();
    }

    /**
     * Calls super.hide() and not the override above, so the listener receives only this request
     * and no onClosedScreen as well.
     */
    private void onOtherCategoryClick() {
        eventListener.onOtherCategoryRequested();
        super.hide();
    }

    private void onNextGameClick() {
        eventListener.onNextGameRequested();
        super.hide();
    }

    private void onPlayAgain() {
        eventListener.onPlayAgainRequested();
        super.hide();
    }

    /**
     * Needs initialize first, because tracking and the sentence sound read score and category.
     */
    @Override
    public void show() {
        super.show();
        trackScreenView();
        soundPlayer.playSentenceOnce(score.sentenceName);
        // A fresh effect is made on each show, sized to the stage viewport.
        balloonOverlayEffect = balloonOverlayEffectFactory.create();
        balloonOverlayEffect.init(getStage().getViewport());
        // Index 0 makes the effect the first processor of the multiplexer, so it sees input before
        // the processors already registered.
        input.addProcessor(0,balloonOverlayEffect);
    }

    private void trackScreenView() {
        trackingService.trackScreenView(ScreenName.FINISH.reference(trackingQualifier()));
    }

    /**
     * For MEDIUM_SCORE this gives the category name followed by ", score: 2 of 3".
     */
    private String trackingQualifier() {
        return category.getName()+", score: " + score.scoreLabel;
    }

    @Override
    public void act(float delta) {
        if(balloonOverlayEffect!=null) {
            balloonOverlayEffect.update(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The effect is drawn after the popup so the balloons appear on top of it.
        super.draw(batch, parentAlpha);
        if(balloonOverlayEffect!=null) {
            balloonOverlayEffect.draw(batch);
        }
    }
}
