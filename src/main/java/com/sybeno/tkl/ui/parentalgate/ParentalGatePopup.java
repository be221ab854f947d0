/*
 * Shows a three-picture challenge that must be answered before a guarded action runs. initialize
 * must be called before show: it picks three distinct random categories, one random term from
 * each, and a random correct position. It then builds the header, the reason, an instruction
 * naming the correct term in the native language, and a row of clickable images. A click on any
 * image hides the popup, but only the image at correctTermIndex runs runWhenPassed, and both
 * outcomes are tracked with the expected and chosen terms. Closing by button or overlay hides the
 * popup and tracks a close event without running the callback.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.NonscrollingContentPopupWindow;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParentalGatePopup extends NonscrollingContentPopupWindow {
    /**
     * Filled by initialize with three entries; a list position is the index passed to onClickTerm
     * and compared with correctTermIndex.
     */
    private List<FullyQualifiedGameTerm> termsToShow;
    /**
     * Position in termsToShow, from 0 to 2, of the term that the instruction asks for.
     */
    private int correctTermIndex;
    private I18NBundle primaryLanguageBundle;
    /**
     * May be null; parentalCheckPassed then does nothing on a correct answer.
     */
    private Runnable runWhenPassed;
    private TrackingService trackingService;
    private ScreenViewReference screenViewReference;
    private AskForHelpPlayer askForHelpPlayer;
    private CategoryFinder categoryFinder;
    private ParentalGate.Reason reason;
    private WordImageActorFactory wordImageActorFactory;

    public ParentalGatePopup(ResourceProvider resourceProvider, I18NBundle primaryLanguageBundle, TrackingService trackingService, AskForHelpPlayer askForHelpPlayer, CategoryFinder categoryFinder, WordImageActorFactory wordImageActorFactory) {
        super(resourceProvider);
        termsToShow = new ArrayList<FullyQualifiedGameTerm>();
        this.primaryLanguageBundle = primaryLanguageBundle;
        this.trackingService = trackingService;
        this.askForHelpPlayer = askForHelpPlayer;
        this.categoryFinder = categoryFinder;
        this.wordImageActorFactory = wordImageActorFactory;
    }

    /**
     * Must run before show, because show, trackCode and trackClose all use the screenViewReference
     * set here, and the content depends on the terms picked here.
     */
    public void initialize(Runnable runWhenPassed, ParentalGate.Reason reason) {
        this.runWhenPassed = runWhenPassed;
        this.reason = reason;
        // Each reason gets its own screen reference, so tracking tells the purposes apart by their
        // qualifier.
        screenViewReference = ScreenName.PARENTAL_GATE.reference(reason.getTrackingQualifier());

        // Terms are picked before the content is built because the instruction and the image row
        // read termsToShow and correctTermIndex.
        selectRandomTermsAndCorrectTerm();
        Table contentContainer = createContentContainer();
        init(contentContainer, 175);
    }

    private void selectRandomTermsAndCorrectTerm() {
        Random random = new Random();
        // nextInt(3) gives 0, 1 or 2, one value per shown image; for example, 1 makes the middle
        // image the answer.
        correctTermIndex = random.nextInt(3);
        selectRandomTerms(random);
    }

    private void selectRandomTerms(Random random) {
        List<Category> randomCategories = selectRandomCategories(random);
        for (Category category : randomCategories) {
            List<GameTerm> terms = category.getTerms();
            // Each chosen category needs at least one term, since nextInt(0) on an empty list
            // throws IllegalArgumentException.
            GameTerm term = terms.get(random.nextInt(terms.size()));
            termsToShow.add(new FullyQualifiedGameTerm(category, term));
        }
    }

    private List<Category> selectRandomCategories(Random random) {
        List<Category> randomCategories = new ArrayList<Category>(3);
        // Copied so that the removals below leave the list returned by the finder untouched.
        List<Category> allCategories = new ArrayList<Category>(categoryFinder.findAll());

        // Removing each pick keeps the three categories distinct. findAll must return at least
        // three, otherwise the third nextInt runs on an emptied copy and throws.
        for (int i = 0; i < 3; i++) {
            int randomIndex = random.nextInt(allCategories.size());
            Category category = allCategories.remove(randomIndex);
            randomCategories.add(category);
        }
        return randomCategories;
    }

    private Table createContentContainer() {
        Table container = new Table();
        container.align(Align.top);
        if (DevelopmentOptions.DEBUG_TABLES) {
            container.debug();
        }
        // Rows from top to bottom: header, reason text, instruction, then the image row.
        container.add(createHeader()).fillX().expandX().row();
        container.add(createReason()).fillX().expandX().padBottom(20).row();
        container.add(createInstruction()).fillX().expandX().padBottom(20).row();
        container.add(createImagesRow()).fillX().expandX();
        return container;
    }


    @Override
    protected ArrayList<Actor> createPopupWindowButtons() {
        ArrayList<Actor> buttons = new ArrayList<Actor>();
        buttons.add(createCloseButton());
        return buttons;
    }

    private Button createCloseButton() {
        final Button closeButton = new Button(resourceProvider.getButtonStyle("tkl-ui/close_classic"));

        closeButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                onCloseClick();
            }
        });
        return closeButton;
    }

    private void onClickTerm(int index) {
        // Hidden first for either answer, so a wrong pick also closes the popup without running
        // the callback.
        hide();

        if (index == correctTermIndex) {
            // On a correct pick the callback runs before the success event is tracked.
            parentalCheckPassed();
            trackCode(Action.PARENTAL_GATE_CODE_OK, index);
        } else {
            trackCode(Action.PARENTAL_GATE_CODE_WRONG, index);
        }
    }

    private void trackCode(Action action, int index) {
        // Built from FullyQualifiedGameTerm.toString; for example, an expected index of 0 and a
        // click on 2 gives "(expected = <category>/<term code of entry 0>, actual <category>/<term
        // code of entry 2>)".
        String label = "(expected = " + termsToShow.get(correctTermIndex) + ", actual " + termsToShow.get(index) + ")";
        TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
        builder.screenViewReference(screenViewReference);
        builder.action(action);
        builder.label(label);
        trackingService.trackEvent(builder.build());
    }

    private void parentalCheckPassed() {
        if (runWhenPassed != null) {
            runWhenPassed.run();
        }
    }

    private Label createHeader() {
        Label.LabelStyle labelStyle = resourceProvider.getLabelStyle("tkl-ui/header-popup");
        Label header = new Label(primaryLanguageBundle.get("parentalGate.header"), labelStyle);
        header.setAlignment(Align.center);
        header.setFontScale(1.5f);
        return header;
    }

    private Label createReason() {
        Label.LabelStyle labelStyle = resourceProvider.getLabelStyle("tkl-ui/default");
        Label reason = new Label(primaryLanguageBundle.get(this.reason.getExplainResourceKey()), labelStyle);
        reason.setWrap(true);
        return reason;
    }

    private Label createInstruction() {
        Label.LabelStyle labelStyle = resourceProvider.getLabelStyle("tkl-ui/default");
        // The correct term's native-language text fills the instruction message's placeholder, so
        // the text names the picture to tap.
        Label instruction = new Label(primaryLanguageBundle.format("parent.parentalGateInstruction", getCorrectTermText()), labelStyle);
        instruction.setWrap(true);
        return instruction;
    }

    private Table createImagesRow() {
        Table imagesTable = new Table();
        int index = 0;
        for (FullyQualifiedGameTerm term : termsToShow) {
            // The index is captured for each image, so every click handler reports its own
            // position in termsToShow.
            final WordImageActor termImage = createTermImage(term, index);
            imagesTable.add(termImage).size(400).padLeft(50).padRight(50);
            index++;
        }
        return imagesTable;
    }

    private WordImageActor createTermImage(FullyQualifiedGameTerm term, final int index) {
        WordImageActor termImage = wordImageActorFactory.create(SmallTermImageResourceName.get(term.category, term.term));
        termImage.faceUp();
        termImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onClickTerm(index);
            }
        });
        return termImage;
    }

    private String getCorrectTermText() {
        GameTerm correctTerm = termsToShow.get(correctTermIndex).term;
        return correctTerm.getNativeLanguageText();
    }


    @Override
    public void show() {
        // The screen view is tracked and the help sound played each time the popup is shown.
        super.show();
        trackingService.trackScreenView(screenViewReference);
        playHelpSound();
    }

    private void playHelpSound() {
        askForHelpPlayer.play();
    }

    @Override
    protected void overlayClicked() {
        // A click on the overlay counts as closing: it is tracked, then the popup is hidden, with
        // no callback.
        trackClose();
        hide();
    }

    /**
     * Empty, so background clicks neither close the popup nor send a tracking event.
     */
    @Override
    protected void backgroundClicked() {
    }

    private void onCloseClick() {
        trackClose();
        hide();
    }

    /**
     * Close events carry no label, unlike answer events, which name the expected and chosen terms.
     */
    private void trackClose() {
        TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
        builder.screenViewReference(screenViewReference);
        builder.action(Action.PARENTAL_GATE_CLOSE);
        trackingService.trackEvent(builder.build());
    }

}
