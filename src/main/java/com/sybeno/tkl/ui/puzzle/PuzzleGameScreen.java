/*
 * Puzzle screen for a category: each round places pieces on a two-row grid of wooden target
 * outlines and stacks the same pieces, shuffled, in a bar on the right for the player to drag onto
 * them. PuzzleGameController calls refreshPieces for each round and emphasizeCurrentPieces when a
 * round or the game ends, while this class owns layout, drawing, sounds and timed animations.
 * currentPieces is shared state: it is rebuilt each round and read by the drag controller, update
 * and afterRender. initialize must run before the screen is shown, because it creates the
 * controller and that list.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen;
import com.sybeno.tkl.ui.commons.ControlsBar;
import com.sybeno.tkl.ui.commons.dragging.DragController;
import com.sybeno.tkl.ui.commons.rounds.RoundsIndicator;
import com.sybeno.tkl.ui.commons.rounds.RoundsOverlay;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class PuzzleGameScreen extends AbstractCategoryGameScreen {

    private ScreenViewReference screenViewReference;
    private Category category;
    private PuzzleGame game;
    private RoundsIndicator roundsIndicator;
    private SoundPlayer soundPlayer;
    private GameWordSoundPlayer gameWordSoundPlayer;
    private ShaderProgram targetShader;
    private PuzzleGameScreenListener gameScreenListener;
    private PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

    private PuzzleGameController puzzleGameController;
    Texture woodColorTexture;
    /**
     * Pieces of the current round, in shuffled bar order; the same instance is handed to
     * DragController, so clearing and refilling it changes what can be dragged without registering
     * input again.
     */
    Array<PuzzlePieceGraphics> currentPieces;
    /**
     * Spacing between successive target pops; set to 0.2 in initialize, and any value at or below
     * 0.01 turns the pop animation off.
     */
    private float delayBeforeAllPiecesAreReadyInSeconds;
    /**
     * Index of the next piece the emphasis timer will handle; reset to zero at the start of each
     * emphasis sequence.
     */
    int emphasizeCurrentPiecesCount = 0;

    public PuzzleGameScreen(TklBaseScreenConfiguration tklBaseScreenConfiguration,
                            Category category,
                            PuzzleGameScreenListener listener,
                            I18NBundle bundle,
                            SoundPlayer soundPlayer,
                            GameWordSoundPlayer gameWordSoundPlayer,
                            ArticleFinder articleFinder,
                            ShaderProgram targetShader,
                            BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
                            PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
        super(tklBaseScreenConfiguration, category, listener, bundle, articleFinder, blurredCategoryBackgroundProvider);
        this.category = category;
        this.gameScreenListener = listener;
        this.soundPlayer = soundPlayer;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.targetShader = targetShader;
        this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
    }

    /**
     * Must be called once after construction: creates the controller, which registers itself as
     * the game's listener, the tracking reference and the shared piece list.
     */
    public void initialize(PuzzleGame puzzleGame) {
        puzzleGameController = new PuzzleGameController(this, puzzleGame, gameScreenListener);
        this.game = puzzleGame;
        screenViewReference = ScreenName.PUZZLE.reference(category.getName());
        currentPieces = new Array<PuzzlePieceGraphics>();
        delayBeforeAllPiecesAreReadyInSeconds = 0.2f;
    }

    @Override
    protected void addStopButton(Actor stopButton) {
        stage().addActor(stopButton);
    }

    @Override
    protected void addInputProcessors(InputMultiplexer inputMultiplexer) {
        super.addInputProcessors(inputMultiplexer);
        // Receives the live piece list, so it sees the pieces each later round puts into it.
        inputMultiplexer.addProcessor(new DragController(currentPieces, contentViewport()));
    }

    @Override
    protected void onBackgroundDarkenedAndBlurred() {
        // Setting the texture here also enables afterRender, which draws nothing while it is null.
        woodColorTexture = getResourceProvider().getTexture("wood.png");
        ControlsBar.addToTop(stage(), contentViewport(), getResourceProvider());
        ControlsBar.addToRight(stage(), contentViewport(), getResourceProvider());
        // Starts the first round only now, after the background is ready and the control bars are
        // on the stage.
        puzzleGameController.viewReady();
    }

    /**
     * Rebuilds the screen for one round, given a zero-based round index. Targets are placed before
     * the bar items because placement shuffles the list, and the bar stacks pieces in that
     * shuffled order.
     */
    void refreshPieces(int currentRoundIndex, int totalRoundCount) {
        replaceRoundsIndicator(currentRoundIndex, totalRoundCount);
        currentPieces.clear();
        addRoundOverlayIfAnimationsEnabled(currentRoundIndex, totalRoundCount);
        final float screenWidth = contentViewport().getWorldWidth();
        final float screenHeight = contentViewport().getWorldHeight();
        final float barWidth = screenWidth * 0.25f;
        final float boardWidth = screenWidth - barWidth;
        final float boardBottom = 175;
        final float boardTop = 50;
        // Example with a 1024 x 768 world: board height is 768 - 175 - 50 = 543, so each target
        // cell is 384 x 271.5.
        final float boardHeight = screenHeight - boardBottom - boardTop;
        final float targetItemWidth = boardWidth * 0.5f;
        final float targetItemHeight = boardHeight * 0.5f;
        // Bar and board together span the whole width, so this comes out as 0 and the grid starts
        // at the left edge.
        final float targetX = (screenWidth - boardWidth - barWidth) * 0.5f;
        // With the 768-high example: (768 - 543) * 0.2 = 45.
        final float targetY = (screenHeight - boardHeight) * 0.2f;

        selectPuzzlePiecesAndRefreshWoodMasks(targetX, targetY, targetItemWidth, targetItemHeight);
        // Each bar slot is a quarter of the height minus 150, which is 154.5 for a 768-high world,
        // so four slots fit.
        final float barItemHeight = (screenHeight - 150) * 0.25f;
        final float barX = screenWidth - barWidth;

        refreshBarItems(barWidth, barX, barItemHeight);
    }

    private void replaceRoundsIndicator(int currentRoundIndex, int totalRoundCount) {
        // Removes the previous round's indicator so only one stays on the stage.
        if (this.roundsIndicator != null) {
            roundsIndicator.remove();
        }
        // The indicator and overlay show rounds one-based, hence the + 1.
        roundsIndicator = new RoundsIndicator(getResourceProvider(), bundle,
                totalRoundCount, currentRoundIndex + 1, stage());
        stage().addActor(roundsIndicator);
    }

    private void addRoundOverlayIfAnimationsEnabled(int currentRoundIndex, int totalRoundCount) {
        if (shouldShowAnimations()) {
            stage().addActor(
                    new RoundsOverlay(stage(),
                            getResourceProvider(),
                            currentRoundIndex + 1,
                            totalRoundCount,
                            bundle,
                            0.7f));
        }
    }

    private void selectPuzzlePiecesAndRefreshWoodMasks(float targetX, float targetY, float columnWidth,
                                                       float rowHeight) {
        // Positions stay in game order here; the grid is filled column by column, two rows per
        // column.
        for (int positionIndex = 0; positionIndex < game.numberOfPuzzlePiecesPerRound(); positionIndex++) {
            PuzzlePieceGraphics puzzleItem = createItem(game.get(positionIndex));
            // Each target fits within 75% of its cell, keeping the piece's aspect ratio.
            setTargetSize(puzzleItem, columnWidth * 0.75f, rowHeight * 0.75f);
            puzzleItem.setTargetLocation(
                    calculatePieceX(targetX, columnWidth, positionIndex, puzzleItem),
                    calculatePieceY(targetY, rowHeight, positionIndex, puzzleItem));
            puzzleItem.target.setOriginCenter();
            currentPieces.add(puzzleItem);

            popTargetPieceEventuallyScheduled(positionIndex, puzzleItem);
        }
        // Shuffling after the targets are placed keeps each target's grid cell while randomizing
        // the bar order, so a piece's bar slot does not reveal its target.
        shufflePieces(currentPieces);
    }

    protected void shufflePieces(Array<PuzzlePieceGraphics> array) {
        array.shuffle();
    }

    private void refreshBarItems(float barWidth, float barX, float barItemHeight) {
        // Slot i starts at y = i * barItemHeight; the piece is centered horizontally and
        // vertically in it, fitted to the slot reduced by 45 on each axis.
        for (int i = currentPieces.size - 1; i >= 0; i--) {
            PuzzlePieceGraphics graphics = currentPieces.get(i);
            setOriginalSize(graphics, barWidth - 45, barItemHeight - 45);
            graphics.setOriginalLocation(
                    barX + (barWidth - graphics.piece.getWidth()) * 0.5f,
                    i * barItemHeight + (barItemHeight - graphics.piece.getHeight()) * 0.5f);
        }
    }

    private void popTargetPieceEventuallyScheduled(int puzzleItemIndex, final PuzzlePieceGraphics puzzleItem) {
        if (shouldShowAnimations()) {
            float delayUntilTaskIsScheduledInSeconds = 0.7f;
            float delayBetweenTasksInSeconds = delayBeforeAllPiecesAreReadyInSeconds;
            // Targets pop one after another: index 0 at 0.7 + 0.2 = 0.9 s, index 3 at 0.7 + 0.8 =
            // 1.5 s.
            float delayInSeconds = delayUntilTaskIsScheduledInSeconds + delayBetweenTasksInSeconds * (puzzleItemIndex + 1);
            Timer.Task puzzleTaskPopPiece = new Timer.Task() {
                @Override
                public void run() {
                    // The task may fire after the screen was left; it then does nothing.
                    if (isShowing()) {
                        popPieceTarget(puzzleItem);
                    }
                }
            };
            Timer.schedule(puzzleTaskPopPiece, delayInSeconds);
        } else {
            // Without animations every target appears at once.
            popPieceTarget(puzzleItem);
        }
    }

    private boolean shouldShowAnimations() {
        return delayBeforeAllPiecesAreReadyInSeconds >= 0.01f;
    }

    private float calculatePieceX(float targetX, float targetWidth, int positionIndex, PuzzlePieceGraphics puzzleItem) {
        // Two rows per column: indices 0 and 1 fill column 0, indices 2 and 3 fill column 1, and
        // the piece is centered in its column.
        int columnIndex = positionIndex / 2;
        float columnStartX = targetX + columnIndex * targetWidth;
        float columnPieceX = columnStartX + (targetWidth - puzzleItem.target.getWidth()) * 0.5f;
        return columnPieceX;
    }

    private float calculatePieceY(float targetY, float targetHeight, int positionIndex, PuzzlePieceGraphics puzzleItem) {
        // Even indices go to row 0 and odd ones to row 1, each centered in its row.
        int rowIndex = positionIndex % 2;
        float rowStartY = targetY + rowIndex * targetHeight;
        float rowPieceY = rowStartY + (targetHeight - puzzleItem.target.getHeight()) * 0.5f;
        return rowPieceY;
    }

    private PuzzlePieceGraphics createItem(PuzzlePiece puzzlePiece) {
        float worldHeight = contentViewport().getWorldHeight();
        // Piece height is a sixth of the world height and its width follows the image's aspect
        // ratio: a 300 x 200 image in a 768-high world becomes 192 x 128.
        float pieceSize = worldHeight / 6f;
        Sprite piece = getResourceProvider().createSprite(puzzlePiece.getImageResourceName());
        float pieceWidth = piece.getWidth() * pieceSize / piece.getHeight();

        piece.setSize(pieceWidth, pieceSize);
        PuzzlePieceGraphics puzzleItem = puzzlePieceGraphicsFactory.create(puzzlePiece, piece);
        float scaleRatioForAnimationBegin = 2.0f;
        // The target starts at twice the piece size; selectPuzzlePiecesAndRefreshWoodMasks then
        // calls setTargetSize again with the fitted size.
        puzzleItem.setTargetSize(piece.getWidth() * scaleRatioForAnimationBegin,
                piece.getHeight() * scaleRatioForAnimationBegin);

        return puzzleItem;
    }

    private void popPieceTarget(PuzzlePieceGraphics puzzleItem) {
        // Makes the target eligible for drawing in afterRender; the sound and the shake run only
        // when the delay is positive.
        puzzleItem.targetVisible = true;
        playPlopSound();
        if (delayBeforeAllPiecesAreReadyInSeconds > 0) {
            puzzleItem.action = new WaitAndShakeAction();
        }
    }

    private void setTargetSize(PuzzlePieceGraphics puzzleItem, float maxWidth, float maxHeight) {
        // Fits the piece's aspect ratio into the box: a 200 x 100 piece in a 300 x 200 box has
        // ratio 2 > 1.5, so it becomes 300 x 150.
        float ratio = puzzleItem.piece.getWidth() / puzzleItem.piece.getHeight();
        if (ratio > maxWidth / maxHeight) {
            puzzleItem.setTargetSize(maxWidth, maxWidth / ratio);
        } else {
            puzzleItem.setTargetSize(maxHeight * ratio, maxHeight);
        }
    }

    private void setOriginalSize(PuzzlePieceGraphics puzzleItem, float maxWidth, float maxHeight) {
        // Same aspect fit as setTargetSize, applied to the size the piece has in the bar.
        float ratio = puzzleItem.piece.getWidth() / puzzleItem.piece.getHeight();
        if (ratio > maxWidth / maxHeight) {
            puzzleItem.setOriginalSize(maxWidth, maxWidth / ratio);
        } else {
            puzzleItem.setOriginalSize(maxHeight * ratio, maxHeight);
        }
    }

    @Override
    protected void onInitializeCategoryGame() {
    }

    @Override
    protected void loadCategoryGame() {
        // Loads assets for every term of the game, not only the current round, so later rounds
        // need no loading.
        for (GameTerm gameTerm : game.getAllTerms()) {
            loadImage(gameTerm.getImageResourceName());
            loadRequiredSound(gameTerm.getLearningWord().getSpokenTextResourceName());
            loadArticleSoundIfHasArticle(gameTerm.getLearningWord());
        }

        // Assets this screen uses directly, such as the wood texture read in
        // onBackgroundDarkenedAndBlurred and the plop and finished sounds.
        loadImage("wood.png");
        loadRequiredSound("tkl-ui/common/plop.mp3");
        loadRequiredSound("tkl-ui/common/finished.mp3");
        loadImage("tkl-ui/apple-grey-emboss.png");
        loadImage("tkl-ui/apple-white.png");
        loadImage("round-cloud.png");
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    @Override
    protected void update(float delta) {
        super.update(delta);
        // Forwards the frame time to each piece of the current round.
        for (PuzzlePieceGraphics puzzleItem : currentPieces) {
            puzzleItem.update(delta);
        }
    }

    @Override
    protected void afterRender(Batch batch) {
        if (woodColorTexture != null) {
            batch.begin();

            // First pass: unsolved targets that have popped are drawn with the target shader and
            // the wood texture.
            batch.setShader(targetShader);

            for (PuzzlePieceGraphics puzzleItem : currentPieces) {
                if (!puzzleItem.puzzlePiece.isSolved() && puzzleItem.targetVisible) {
                    puzzleItem.draw(woodColorTexture, batch, targetShader);
                }
            }
            Sprite piece = null;
            // Second pass with the default shader draws the pieces in list order, skipping the
            // dragged one.
            batch.setShader(null);
            for (PuzzlePieceGraphics puzzleItem : currentPieces) {
                if (puzzleItem.isBeingDragged()) {
                    piece = puzzleItem.piece;
                } else {
                    puzzleItem.piece.draw(batch);
                }
            }
            // render dragged item last
            if (piece != null) {
                piece.draw(batch);
            }

            batch.end();
        }
    }

    public void onPieceSolved(PuzzlePiece puzzlePiece) {
        // Called by the controller when the game reports a solved piece; plays that piece's
        // learning word.
        gameWordSoundPlayer.playSound(puzzlePiece.getLearningWord(), true);
    }

    /**
     * Plays the finished sound, then from 3 s on every 1.5 s plays one piece's word in list order;
     * the run after the last piece calls r. libGDX repeats the task repeatCount more times after
     * the first run, so 4 pieces give 5 runs: four words at 3, 4.5, 6 and 7.5 s, then r at 9 s. A
     * run that fires while the screen is not showing does nothing and does not advance the
     * counter.
     */
    public void emphasizeCurrentPieces(final Runnable r) {
        soundPlayer.playSound("tkl-ui/common/finished.mp3", 0.5f);
        emphasizeCurrentPiecesCount = 0;
        Timer.Task puzzleTaskEmphasize = new Timer.Task() {
            @Override
            public void run() {
                emphasizePieceIfScreenIsShowing();
            }

            private void emphasizePieceIfScreenIsShowing() {
                if (isShowing()) {
                    if (emphasizeCurrentPiecesCount == currentPieces.size) {
                        r.run();
                    } else {
                        currentPieces.get(emphasizeCurrentPiecesCount).angle = 0;
                        GameWord gameWord = currentPieces.get(emphasizeCurrentPiecesCount).puzzlePiece.getLearningWord();
                        gameWordSoundPlayer.playSound(gameWord, true);
                        emphasizeCurrentPiecesCount++;
                    }
                }
            }
        };
        Timer.schedule(puzzleTaskEmphasize, 3f, 1.5f, game.numberOfPuzzlePiecesPerRound());
    }

    /**
     * Shake played when a target pops: 0.8 s in total, the first 0.2 s still, then a rotation that
     * wobbles and shrinks to zero.
     */
    static class WaitAndShakeAction implements PuzzlePieceGraphics.PuzzleItemAction {
        float timer = 0.8f;

        @Override
        public boolean update(PuzzlePieceGraphics puzzleItem, float delta) {
            timer -= delta;
            if (timer <= 0) {
                // Once time is up the rotation is reset so the target ends upright, and false is
                // returned.
                puzzleItem.target.setRotation(0);
                return false;
            }
            // Wait phase: no rotation until the timer falls to 0.6.
            if (timer > 0.6f) {
                return true;
            }
            // Amplitude is timer * 10 degrees, 6 at the start of the shake and falling to 0;
            // MathUtils.sin takes radians, so the argument changes quickly and the wobble is fast.
            puzzleItem.target.setRotation(MathUtils.sin(timer * 2.0f * 360) * timer * 10);
            return true;
        }
    }

    public void hidePieces() {
        // Empties the shared list, so nothing of the round is updated, drawn or draggable any
        // more.
        currentPieces.clear();
    }

    void playPlopSound() {
        // Silent when the pop delay is zero or negative.
        if (delayBeforeAllPiecesAreReadyInSeconds > 0) {
            soundPlayer.playSound("tkl-ui/common/plop.mp3");
        }
    }
}
