/*
 * Shows a memory card grid for one category and round, and turns the controller's callbacks into
 * card animations, sounds and popups. The constructor takes a state snapshot from the game and
 * builds a MemoryGameController with this screen as its view. loadCategoryGame queues sounds and
 * images, and the actors are built only after the background is blurred. Card clicks go to the
 * controller by grid position. The controller then calls back through the MemoryGameView methods,
 * which read the latest state it pushed through setGameState. A match popup pauses the
 * controller's command execution until the popup hides.
 */
package com.sybeno.tkl.ui.memory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.domain.memory.MemoryCard;
import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.service.api.memory.MemoryGameState;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen;
import com.sybeno.tkl.ui.commons.ControlsBar;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.MatchPopup;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.rounds.RoundsIndicator;
import com.sybeno.tkl.ui.commons.rounds.RoundsOverlay;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.HashSet;
import java.util.Set;

public class MemoryGameScreen extends AbstractCategoryGameScreen implements MemoryGameView {

    private final ScreenViewReference screenViewReference;
    private final MemoryGame game;
    private final float roundsOverlayDurationInSeconds;
    private final int totalRounds;

    private int numberOfCards;
    private int currentRound;
    /**
     * Latest snapshot pushed by the controller; every card lookup for images and words reads it,
     * so it must be current before a view callback uses a position.
     */
    private MemoryGameState gameState;
    private final MemoryGameController memoryGameController;

    private MemoryGameScreenListener listener;
    /**
     * Full-screen group that swallows input when visible, because it sits above the cards.
     */
    private WidgetGroup interactionDisabler;

    /**
     * Indexed by board position; a slot becomes null once its card is removed, so no later
     * callback may name that position.
     */
    private WordImageActor[] wordImageActors;

    private GameWordSoundPlayer soundPlayer;
    private MatchPopupFactory matchPopupFactory;
    private WordImageActorFactory wordImageActorFactory;
    private EncouragementSoundPlayer encouragementSoundPlayer;
    private CardGridMetrics cardGridMetrics;

    public MemoryGameScreen(TklBaseScreenConfiguration baseScreenConfiguration, MemoryGameScreenParameters memoryGameScreenParameters,
                            GameWordSoundPlayer soundPlayer, I18NBundle il8Bundle, MatchPopupFactory matchPopupFactory,
                            WordImageActorFactory wordImageActorFactory, ArticleFinder articleFinder,
                            BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
                            EncouragementSoundPlayer encouragementSoundPlayer, Clock clock) {
        super(baseScreenConfiguration, memoryGameScreenParameters.getCategory(), memoryGameScreenParameters.getMemoryGameScreenListener(),
                il8Bundle, articleFinder, blurredCategoryBackgroundProvider);
        this.soundPlayer = soundPlayer;
        this.matchPopupFactory = matchPopupFactory;
        this.wordImageActorFactory = wordImageActorFactory;
        this.encouragementSoundPlayer = encouragementSoundPlayer;

        String categoryName = memoryGameScreenParameters.getCategory().getName();
        screenViewReference = ScreenName.MEMORY_GAME.reference(categoryName);
        game = memoryGameScreenParameters.getGame();
        numberOfCards = game.getNumberOfCards();
        gameState = game.createSnapshot();
        // The controller gets this screen as its view, so its callbacks land on the methods below.
        memoryGameController = new MemoryGameController(this, game, clock);

        listener = memoryGameScreenParameters.getMemoryGameScreenListener();
        currentRound = memoryGameScreenParameters.getCurrentRound();
        totalRounds = memoryGameScreenParameters.getTotalRounds();
        roundsOverlayDurationInSeconds = memoryGameScreenParameters.getRoundsOverlayDurationInSeconds();
    }

    @Override
    protected void onInitializeCategoryGame() {
        // initialisation happens in onBackgroundDarkenedAndBlurred
    }

    @Override
    protected void loadCategoryGame() {
        encouragementSoundPlayer.loadResources();

        for (String soundResourceName : game.getSoundResourceNames()) {
            loadRequiredSound(soundResourceName);
        }

        for (GameWord gameWord : game.getAllGameWords()) {
            loadArticleSoundIfHasArticle(gameWord);
        }
        loadImage("tkl-ui/card_back_image.png");
        loadImage("tkl-ui/card_front_image.png");

        // A set, so an image shared by several cards, such as both halves of an identical pair, is
        // queued once.
        Set<String> imageResourceNames = new HashSet<String>();

        // Empty positions are skipped, since only existing cards have an image to load.
        for (int position = 0; position < game.getNumberOfCards(); position++) {
            if (game.hasCardOnPosition(position)) {
                MemoryCard card = game.getCard(position);
                imageResourceNames.add(card.getImageResourceName());
            }
        }

        for (String imageResourceName : imageResourceNames) {
            loadImage(imageResourceName);
        }
        loadImage("tkl-ui/apple-grey-emboss.png");
        loadImage("tkl-ui/apple-white.png");
        loadImage("round-cloud.png");
        loadImage("memory/card_with_text_front_image.png");
    }

    private void init() {
        Viewport viewport = stage().getViewport();
        float worldWidth = viewport.getWorldWidth();
        float worldHeight = viewport.getWorldHeight();

        // The grid gets the world size minus 640 horizontally and 175 vertically; the 640 is
        // matched by the 320 offset that addCardActor adds to every x coordinate.
        cardGridMetrics = new CardGridMetrics(numberOfCards, worldWidth - 640, worldHeight - 175);

        // The order sets stacking: the disabler is added after the cards and indicator so it
        // covers them, and the rounds overlay is added after it so it sits on top.
        addCardActors();
        addRoundsIndicator();
        addInteractionDisabler();
        disableInteraction();
        addRoundsOverlay();
        addCardListeners();
        enableInteraction();
    }

    @Override
    protected void addStopButton(Actor stopButton) {
        stage().addActor(stopButton);
    }

    private void addCardActors() {
        wordImageActors = new WordImageActor[numberOfCards];

        // Rows are laid out from the bottom up, with y growing by one card distance per row.
        int yCoordinateOfNextCard = getBottomLeftCardYCoordinate();

        for (int rowIndex = 0; rowIndex < getNumberOfRows(); rowIndex++) {
            addCardActorsRow(yCoordinateOfNextCard, rowIndex);
            yCoordinateOfNextCard += getCardDistanceInPixels();
        }
    }

    private void addCardActorsRow(int yCoordinateOfNextCard, int rowIndex) {
        int xCoordinateOfNextCard = getBottomLeftCardXCoordinate();

        for (int columnIndex = 0; columnIndex < getNumberOfColumns(); columnIndex++) {
            // Positions run row-major from the bottom-left, so with 3 columns the card in row 1,
            // column 2 is position 1*3+2 = 5.
            addCardActor(yCoordinateOfNextCard, xCoordinateOfNextCard, rowIndex * getNumberOfColumns() + columnIndex);
            xCoordinateOfNextCard += getCardDistanceInPixels();
        }
    }

    private void addCardActor(int yCoordinateOfNextCard, int xCoordinateOfNextCard, int position) {
        MemoryCard memoryCard = gameState.getCard(position);
        WordImageActor cardActor = wordImageActorFactory.create(memoryCard.getImageResourceName());
        // Width and height are both the card size, so cards are square.
        cardActor.setBounds(xCoordinateOfNextCard + 320f, yCoordinateOfNextCard, getCardSizeInPixels(), getCardSizeInPixels());
        wordImageActors[position] = cardActor;
        stage().addActor(cardActor);
    }

    private void addCardListeners() {
        for (int position = 0; position < wordImageActors.length; position++) {
            addCardEventListener(wordImageActors[position], position);
        }
    }

    private void addCardEventListener(WordImageActor cardActor, final int position) {
        cardActor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The position is captured when the listener is created, so the click reports the
                // card's board position, not the actor.
                memoryGameController.cardClicked(position);
            }
        });
    }

    private void addInteractionDisabler() {
        interactionDisabler = new WidgetGroup();
        interactionDisabler.setFillParent(true);
        // Starts hidden; scene2d skips invisible actors in hit testing, so clicks reach the cards
        // until disableInteraction shows it.
        interactionDisabler.setVisible(false);

        stage().addActor(interactionDisabler);
    }

    private void addRoundsIndicator() {
        RoundsIndicator roundsIndicator = new RoundsIndicator(getResourceProvider(), bundle, totalRounds, currentRound, stage());
        stage().addActor(roundsIndicator);
    }

    private void addRoundsOverlay() {
        if (shouldShowRoundsOverlay()) {
            RoundsOverlay roundsOverlay = new RoundsOverlay(stage(), getResourceProvider(), currentRound, totalRounds, bundle, roundsOverlayDurationInSeconds);
            stage().addActor(roundsOverlay);
        }
    }

    private boolean shouldShowRoundsOverlay() {
        // A zero or negative duration skips the overlay.
        return roundsOverlayDurationInSeconds > 0;
    }

    @Override
    protected void update(float delta) {
        // The controller is polled once per frame, so its timed steps advance only while the
        // screen updates.
        memoryGameController.update();
    }

    @Override
    protected void onBackgroundDarkenedAndBlurred() {
        ControlsBar.addToTop(stage(), contentViewport(), getResourceProvider());

        init();
        // Commands resume only after init has created the actors that the view callbacks index.
        memoryGameController.resumeCommandExecution();
    }

    @Override
    protected void unloadCategoryGame() {
        encouragementSoundPlayer.unloadResources();
        // The encouragement sounds are released here, and super then unloads everything else.
        super.unloadCategoryGame();
    }

    // MemoryGameView implementation

    @Override
    public void firstCardOfTurnFaceUp(int position) {
        WordImageActor cardActor = wordImageActors[position];
        cardActor.faceUp();

        MemoryCard memoryCard = gameState.getCard(position);
        // Plays the word of the card that is turned up.
        soundPlayer.playSound(memoryCard.getWord(), false);
    }

    @Override
    public void faceDownCards(int... positions) {
        for (int position : positions) {
            wordImageActors[position].faceDown();
        }
    }


    @Override
    public void removeCard(int position) {
        WordImageActor cardActor = wordImageActors[position];
        cardActor.addAction(TklUiActions.hideAndRemove());
        // The action keeps its own reference to the actor, so it can still fade it out after the
        // slot is cleared.
        wordImageActors[position] = null;
    }

    @Override
    public void setGameState(MemoryGameState gameState) {
        this.gameState = gameState;
    }

    @Override
    public void matchFound(Pair matchingCards, int firstPosition, int secondPosition) {
        // Both matched cards stop reacting to clicks, so a matched card cannot start a new turn.
        wordImageActors[firstPosition].clearListeners();
        wordImageActors[secondPosition].clearListeners();

        wordImageActors[secondPosition].faceUp();

        MemoryCard firstCard = gameState.getCard(firstPosition);
        MemoryCard secondCard = gameState.getCard(secondPosition);
        // When both cards carry the same word, an encouragement plays instead of repeating the
        // word already heard with the first card.
        if (isSameWord(firstCard, secondCard)) {
            encouragementSoundPlayer.playNext();
        } else {
            soundPlayer.playSound(secondCard.getWord(), false);
        }

        showMatchPopup(matchingCards);
        // Pauses the controller so no further steps run while the popup is open;
        // onMatchPopupClosed resumes it.
        memoryGameController.pauseCommandExecution();
    }

    private boolean isSameWord(MemoryCard firstCard, MemoryCard secondCard) {
        // Relies on the word type's equals, so two equal words on different cards count as the
        // same.
        return firstCard.getWord().equals(secondCard.getWord());
    }

    public void showMatchPopup(Pair matchingCards) {
        MatchPopup matchPopup = matchPopupFactory.create(screenViewReference, new MatchPopup.Listener() {
            @Override
            public void onHide() {
                onMatchPopupClosed();
            }
        });
        matchPopup.setPair(matchingCards);
        // The popup stack shows the popup, and hiding it triggers onHide.
        getPopupStack().showPopup(matchPopup);
    }

    protected void onMatchPopupClosed() {
        memoryGameController.resumeCommandExecution();
    }

    @Override
    public void nonMatchFound(int firstPosition, int secondPosition) {
        MemoryCard secondCard = gameState.getCard(secondPosition);
        wordImageActors[secondPosition].faceUp();
        // Cards are only turned up here; turning them back down is left to a later faceDownCards
        // call from the controller.
        soundPlayer.playSound(secondCard.getWord(), false);
    }

    @Override
    public void allPairsFound(int numberOfAttempts) {
        listener.onAllPairsFound(numberOfAttempts);
    }

    @Override
    public void disableInteraction() {
        interactionDisabler.setVisible(true);
    }

    @Override
    public void enableInteraction() {
        interactionDisabler.setVisible(false);
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    public int getNumberOfColumns() {
        // This and the getters below read cardGridMetrics, which is set only in init, so they
        // throw a NullPointerException if called earlier.
        return cardGridMetrics.getNumberOfColumns();
    }

    public int getNumberOfRows() {
        return cardGridMetrics.getNumberOfRows();
    }

    public int getCardSizeInPixels() {
        return cardGridMetrics.getCardSizeInPixels();
    }

    public int getBottomLeftCardXCoordinate() {
        return cardGridMetrics.getBottomLeftCardXCoordinate();
    }

    public int getBottomLeftCardYCoordinate() {
        return cardGridMetrics.getBottomLeftCardYCoordinate();
    }

    private int getCardDistanceInPixels() {
        return cardGridMetrics.getCardDistanceInPixels();
    }
}
