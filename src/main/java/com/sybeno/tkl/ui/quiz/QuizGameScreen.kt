/*
 * Runs a quiz round in which a question word is shown as text, played as sound, or both, and the
 * player taps the matching image in a grid of cards. initialize must supply the QuizGame and
 * QuizMode before loading, and loadCategoryGame then preloads every sound and image the round
 * uses. Once the background is blurred, the screen builds the card grid and word header, plays the
 * instruction and starts the first question. Each tap goes through onCardClicked to the game's
 * selection and then to checkWord. A wrong pick removes that card and lets the player try again,
 * while a right pick hides all cards and, after a delay, moves to the next question or reports a
 * star count to the listener. The flags verifying and mayAnswerQuestion gate all input between
 * these steps.
 */
package com.sybeno.tkl.ui.quiz

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.Value
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen
import com.sybeno.tkl.ui.category.game.WordHeaderComponent
import com.sybeno.tkl.ui.commons.ControlsBar
import com.sybeno.tkl.ui.commons.TklUiActions
import com.sybeno.tkl.ui.commons.cards.WordImageActor
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class QuizGameScreen(screenConfiguration: TklBaseScreenConfiguration,
                     private val category: Category,
                     private val listener: QuizGameScreenListener,
                     bundle: I18NBundle,
                     private val sentenceSoundPlayer: SentenceSoundPlayer,
                     private val gameWordSoundPlayer: GameWordSoundPlayer,
                     private val wordImageActorFactory: WordImageActorFactory,
                     private val encouragementSoundPlayer: EncouragementSoundPlayer,
                     private val parentalGate: ParentalGate,
                     articleFinder: ArticleFinder,
                     blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider)
    : AbstractCategoryGameScreen(screenConfiguration, category, listener, bundle, articleFinder, blurredCategoryBackgroundProvider) {

    /**
     * Set once the user stops the screen; after that refreshCards neither tracks nor redraws, even
     * if a scheduled task still runs.
     */
    private var isStopped = false
    private val cards = Array<WordImageActor>()
    private lateinit var cardTable: Table
    private lateinit var game: QuizGame
    private lateinit var wordHeaderComponent: WordHeaderComponent
    /**
     * Decides the sound for a correct answer and is cleared only when the next question starts.
     */
    private var wasIncorrectCardChosenDuringCurrentQuestion = false

    /**
     * True while an answer is being evaluated and during the 1.5 second pause after a correct
     * answer; it blocks both clicks and re-entry into checkWord.
     */
    private var verifying = false
    /**
     * Stays false until startQuestion runs, so cards tapped during the instruction sentence are
     * ignored.
     */
    private var mayAnswerQuestion = false

    private lateinit var wrongCardColor: Color
    private lateinit var correctCardColor: Color
    private lateinit var selectedCardColor: Color

    private lateinit var quizMode: QuizMode

    private lateinit var screenViewReference: ScreenViewReference

    /**
     * Must run before loading, because game, quizMode and screenViewReference are lateinit and are
     * read by the load and build steps; it fails immediately if trackingService() returns null.
     */
    fun initialize(game: QuizGame, quizMode: QuizMode) {
        this.quizMode = quizMode
        checkNotNull(trackingService()) { "trackingService null" }
        screenViewReference = ScreenName.QUIZ.reference(category.name)
        this.game = game
    }

    private fun playSound(soundAudioPath: String?) {
        if (soundAudioPath != null) {
            val sound = resourceProvider.getSound(soundAudioPath)
            sound.play()
        }
    }

    /**
     * Preloads the no-match sound, each term's spoken word and article sound, the card faces and
     * each term's image, so the later getSound and card creation calls find them loaded.
     */
    override fun loadCategoryGame() {
        parentalGate.loadResources()

        selectedCardColor = resourceProvider.getColor("tkl-ui/selected-card")
        wrongCardColor = resourceProvider.getColor("tkl-ui/wrong-card")
        correctCardColor = resourceProvider.getColor("tkl-ui/correct-card")

        loadRequiredSound(NO_MATCH_SOUND_AUDIO_PATH)

        for (term in game.allTerms) {
            loadRequiredSound(term.learningWord.spokenTextResourceName)
            loadArticleSoundIfHasArticle(term.learningWord)
        }
        encouragementSoundPlayer.loadResources()
        loadImage("tkl-ui/card_back_image.png")
        loadImage("tkl-ui/card_front_image.png")
        for (i in 0 until game.allTerms.size) {
            val imageAssetDescriptor = game.allTerms[i].imageResourceName
            loadImage(imageAssetDescriptor)
        }
    }

    /**
     * Releases the resources this screen loaded itself before the base class unloads the rest.
     */
    override fun unloadCategoryGame() {
        encouragementSoundPlayer.unloadResources()
        parentalGate.unloadResources()

        super.unloadCategoryGame()
    }

    override fun onStopRequestedByUser() {
        trackingService().trackEvent(trackingEventBuilder(Action.QUIZ_BACK_PRESSED).build())
        isStopped = true
    }

    override fun onInitializeCategoryGame() {
        // No specific stuff here
    }

    override fun addStopButton(homeButton: Actor) {
        wordHeaderComponent.addStopButton(homeButton)
    }

    /**
     * The order matters: measureCardTable reads both cardTable and the header's preferred height,
     * and refreshQuestionLabel needs the header, so both are created first.
     */
    override fun onBackgroundDarkenedAndBlurred() {
        ControlsBar.addToTop(stage(), contentViewport(), resourceProvider)
        cardTable = createCardTable()
        stage().addActor(cardTable)

        wordHeaderComponent = wordHeaderComponent()

        refreshQuestionLabel()

        playInstructionAndRevealFirstQuestionWord()

        measureCardTable()
    }

    override fun trackingScreenReference(): ScreenViewReference {
        return screenViewReference
    }

    override fun onResize(width: Int, height: Int) {
        super.onResize(width, height)

        measureCardTable()
    }

    /**
     * Example: world 1920x1080 with a header of 200: maxWidth = 1920 - 640 = 1280 and maxHeight =
     * 880, so imageWidth = 880 and tableSize = 792. That places the table at x = (1280 - 792) / 2
     * + 320 = 564 and y = (880 - 792) / 2 = 44. The isBackgroundInitialized guard covers resizes
     * that arrive before the table and header exist.
     */
    protected fun measureCardTable() {
        if (isBackgroundInitialized) {
            // leave room on both sides, the table is centered in the remaining space
            val maxWidth = stage().viewport.worldWidth - 2 * STOP_BUTTON_WIDTH
            val maxHeight = stage().viewport.worldHeight - wordHeaderComponent.prefHeight

            val imageWidth = if (maxWidth > maxHeight) maxHeight else maxWidth
            val scaleFactor = 0.9f

            val tableSize = imageWidth * scaleFactor
            cardTable.setPosition((maxWidth - tableSize) * 0.5f + STOP_BUTTON_WIDTH, (maxHeight - tableSize) * 0.5f)
            cardTable.setSize(tableSize, tableSize)
        }
    }

    protected fun createCardTable(): Table {
        cards.clear()

        val table = Table()
        if (DevelopmentOptions.DEBUG_TABLES) {
            table.debug()
        }
        // uniform keeps every cell the same size and the spacing is 10% of the table width.
        table.defaults().uniform().fill().expand().center().space(Value.percentWidth(0.1f))

        val numberOfCards = game.numberOfCards
        // A new row starts at each even index, so the grid is two columns wide; for example, 4
        // cards give a 2x2 grid.
        for (i in 0 until numberOfCards) {
            if (i % 2 == 0)
                table.row()
            val actor = createCard(i)
            cards.add(actor)
            table.add(actor)
        }

        refreshCards()
        return table
    }

    /**
     * The click listener captures the slot index rather than the term, so refreshCard can later
     * change the image without replacing the listener.
     */
    private fun createCard(index: Int): WordImageActor {
        val wordImageActor = wordImageActorFactory.create(game.getTerm(index).imageResourceName)
        wordImageActor.faceUp()
        wordImageActor.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent?, x: Float, y: Float) {
                onCardClicked(index)
            }
        })
        return wordImageActor
    }

    /**
     * The header's progress total is the category's term count.
     */
    protected fun wordHeaderComponent(): WordHeaderComponent {
        return WordHeaderComponent(
                stage(),
                quizMode.isReadingTested,
                quizMode.isListeningTested,
                resourceProvider,
                { onReplaySoundClicked() },
                category.terms.size)
    }

    fun setProgress(index: Int) {
        wordHeaderComponent.setProgress(index)
    }

    private fun refreshQuestionLabel() {
        if (quizMode.isReadingTested) {
            wordHeaderComponent.setTerm(game.questionTerm.learningWord.text)
        }
    }

    private fun refreshCards() {
        if (!isStopped) {
            trackingService().trackEvent(trackingEventBuilder(Action.QUIZ_SHOW_CARDS).label(game.questionTerm.termCode).build())
            for (i in 0 until cards.size) {
                refreshCard(i)
            }
        }
    }

    /**
     * Undoes the previous question's state: a card disabled and tinted after a wrong pick becomes
     * white, enabled and visible again with the new term's image.
     */
    private fun refreshCard(index: Int) {
        val actor = cards.get(index)
        actor.setImageResourceName(game.getTerm(index).imageResourceName)
        actor.color = Color.WHITE
        actor.isEnabled = true
        actor.addAction(TklUiActions.showCard())
    }

    /**
     * The isShowing check keeps the word from playing when a delayed task fires after the screen
     * is no longer shown.
     */
    private fun playQuestionSound() {
        if (isShowing()) {
            gameWordSoundPlayer.playSound(game.questionTerm.learningWord, true)
        }
    }

    private fun onReplaySoundClicked() {
        if (quizMode.isListeningTested) {
            playQuestionSound()
        }
    }

    private fun checkWord() {
        if (verifying) {
            return
        }
        // When the game reports nothing to check, the instruction and question start are replayed
        // instead.
        if (!game.canCheck()) {
            playInstructionAndRevealFirstQuestionWord()
            return
        }
        // Stops any instruction sentence so it does not overlap the result sound.
        sentenceSoundPlayer.cancelPlayingSound()
        verifying = true

        // The selected index is read before the check.
        val oldSelected = game.selected
        val result = game.checkAnswerAndUpdateCount()
        trackingService().trackEvent(trackingEventBuilder(Action.QUIZ_CHECK_RESULT).label("result " + (if (result) "correct" else "incorrect")).build())
        if (result) {
            playSoundForChoosingCorrectCard()
        } else {
            wasIncorrectCardChosenDuringCurrentQuestion = true
            playSound(NO_MATCH_SOUND_AUDIO_PATH)
        }
        // A wrong pick with a real selection clears the selection, then disables and hides that
        // card. resetCardColors tints it with the wrong color, and input unlocks at once. Any
        // other outcome shows the correct card and ends the question.
        if (!result && oldSelected >= 0) {
            // allow user to try again
            game.select(-1)
            cards.get(oldSelected).isEnabled = false
            cards.get(oldSelected).addAction(TklUiActions.hideCard())
            resetCardColors()
            verifying = false
        } else {
            cards.get(game.correctIndex).color = correctCardColor
            for (actor in cards) {
                actor.addAction(TklUiActions.hideCard())
            }

            Timer.schedule(object : Timer.Task() {
                override fun run() {
                    if (game.isFinished) {
                        // Stars are 1 + score * 3, truncated and clamped to 1..3. For example, a
                        // score of 0.5 gives 1 + 1 = 2, and 1.0 gives 4, which clamps to 3.
                        listener.onFinished(MathUtils.clamp(1 + (game.score * 3).toInt(), 1, 3))
                    } else {
                        // nextQuestion comes before refreshCards so the cards show the new terms.
                        // verifying is cleared near the end, so taps are accepted only after the
                        // new question is set up.
                        game.nextQuestion()
                        setProgress(game.questionIndex)
                        refreshCards()
                        startQuestion()
                        refreshQuestionLabel()
                        verifying = false
                        wasIncorrectCardChosenDuringCurrentQuestion = false
                    }
                }
            }, 1.5f)
        }
    }

    /**
     * A first-try success plays encouragement, while a success after a miss replays the word
     * instead.
     */
    private fun playSoundForChoosingCorrectCard() {
        if (wasIncorrectCardChosenDuringCurrentQuestion) {
            gameWordSoundPlayer.playSound(game.questionTerm.learningWord, true)
        } else {
            encouragementSoundPlayer.playNext()
        }
    }

    private fun onCardClicked(index: Int) {
        // Disabled cards (earlier wrong picks) cannot be chosen again within the same question.
        if (mayAnswerQuestion && !verifying && cards.get(index).isEnabled) {
            val gameTerm = game.getTerm(index)
            val action = Action.QUIZ_CLICK_CARD;

            trackingService().trackEvent(trackingEventBuilder(action).label(gameTerm.termCode).build())

            game.select(index)
            resetCardColors()
            setSelectedCardColor(index)
            checkWord()
        }
    }

    /**
     * Every event carries this screen's view reference and the given action; callers add the
     * label.
     */
    private fun trackingEventBuilder(action: Action): TrackingEvent.Builder {
        val builder = TrackingEvent.newBuilder();
        builder.screenViewReference(screenViewReference)
        builder.action(action);
        return builder
    }

    /**
     * Enabled cards go back to white, and disabled ones keep the wrong color, which also drops the
     * previous selection tint.
     */
    private fun resetCardColors() {
        val numberOfCards = game.numberOfCards
        for (i in 0 until numberOfCards) {
            val cardActor = cards.get(i)
            cardActor.color = if (cardActor.isEnabled) Color.WHITE else wrongCardColor
        }
    }

    protected fun setSelectedCardColor(index: Int) {
        val cardActor = cards.get(index)
        cardActor.color = selectedCardColor
    }

    /**
     * With animation the instruction sentence plays first, and half a second after it ends the
     * header starts and the question begins; without animation both happen at once.
     */
    private fun playInstructionAndRevealFirstQuestionWord() {
        if (animationEnabled()) {
            sentenceSoundPlayer.playSentenceOnce("choose_right_image", Runnable {
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        wordHeaderComponent.startGame()
                        startQuestion()
                    }                },
                        1 / 2.0f)
            })
        } else {
            wordHeaderComponent.startGame()
            startQuestion()
        }
    }

    /**
     * The game is told the question started before the word plays, and answering is unlocked last.
     */
    private fun startQuestion() {
        game.onStartOfQuestion()
        if (quizMode.isListeningTested) {
            playQuestionSound()
        }
        mayAnswerQuestion = true
    }

    companion object {
        private const val NO_MATCH_SOUND_AUDIO_PATH = "tkl-ui/common/no_match.mp3"
        /**
         * Reserved on both the left and right of the card table in measureCardTable.
         */
        private const val STOP_BUTTON_WIDTH = 320f
    }
}
