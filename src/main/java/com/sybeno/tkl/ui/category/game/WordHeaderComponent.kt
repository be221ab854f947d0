/*
 * Builds a game-screen header from two tables that both fill the stage. One is a top-centred row
 * with the current term and a replay-sound button; the other is a top-right row with a progress
 * counter and an optionally added stop button. All three widgets start hidden, and startGame
 * reveals them according to the reading and listening flags. After that, setTerm and setProgress
 * update them for each word. Clicks on the term label or the replay button both invoke the same
 * callback.
 */
package com.sybeno.tkl.ui.category.game

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Button
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Align
import com.sybeno.tkl.ui.assets.ResourceProvider

class WordHeaderComponent(
    stage: Stage,
    private val readingEnabled: Boolean,
    private val listeningEnabled: Boolean,
    private val resourceProvider: ResourceProvider,
    private val labelAndIconClickListener: () -> Unit,
    private val termCount: Number
) {

    /*
     We need two containers, one holding the progress label and the stop button, and the other
     one containing the word label and the replay sound button.
     */
    private val progressLabel = createProgressLabel()
    /**
     * These initializers read constructor properties, which are assigned before any body property,
     * so the widgets can be built here.
     */
    private val wordLabel = createWordLabel()
    private val replaySoundButton = createReplaySoundButton()
    /**
     * Read only by startGame; while true, the progress counter is revealed there.
     */
    private var progressEnabled = true

    /**
     * Both tables fill the stage and overlap, each aligning its own row: top-centre here,
     * top-right below.
     */
    private val wordAndReplayButtonContainer = Table().apply {
        setFillParent(true)
        defaults().space(20F).padTop(20F)
        add(wordLabel)
        add(replaySoundButton)
        align(Align.top)
    }

    private val progressAndStopButtonContainer = Table().apply {
        defaults().space(20F).padTop(20F)
        setFillParent(true)
        align(Align.topRight)
        add(progressLabel).expandX().right().padRight(100F) // Align the progress label to the right
    }

    init {
        // Added in this order, so the progress table is drawn above the word table.
        stage.addActor(wordAndReplayButtonContainer)
        stage.addActor(progressAndStopButtonContainer)
    }

    private fun createWordLabel(): Label {
        // With reading disabled the label has no text and so no text width in the row; otherwise
        // the placeholder text sizes it until setTerm replaces it.
        val defaultTextContent = if (readingEnabled) "Some long text" else ""
        return Label(defaultTextContent, resourceProvider.getLabelStyle("tkl-ui/header")).apply {
            addListener(createLabelAndIconClickListener())
            isVisible = false // will be set to true in startGame()
            setAlignment(Align.right)
        }
    }

    /**
     * Taken from the progress row only; the word row's height is not included.
     */
    val prefHeight: Float
        get() = progressAndStopButtonContainer.prefHeight

    /**
     * Returns a new listener on each call, so the label and the button each get their own
     * instance, both forwarding to the same callback.
     */
    private fun createLabelAndIconClickListener(): ClickListener {
        return object : ClickListener() {
            override fun clicked(event: InputEvent?, x: Float, y: Float) {
                labelAndIconClickListener.invoke()
            }
        }
    }

    private fun createReplaySoundButton(): Actor {
        return if (listeningEnabled) {
            Button(resourceProvider.getButtonStyle("tkl-ui/speak")).apply {
                addListener(createLabelAndIconClickListener())
                isVisible = false // will be set to true in startGame()
            }
        } else {
            // Without listening, an empty Actor still occupies the cell next to the word label,
            // and startGame leaves it untouched.
            Actor()
        }
    }

    private fun createProgressLabel(): Label {
        return Label("", resourceProvider.getLabelStyle("tkl-ui/header")).apply {
            isVisible = false // will be set to true in startGame()
        }
    }

    fun setProgress(wordIndex: Int) {
        // The index is zero-based, so wordIndex 0 with termCount 12 shows "1 / 12"; termCount
        // prints through toString, so a Double would show as 12.0.
        progressLabel.setText("${wordIndex + 1} / $termCount")
    }

    fun setTerm(term: String) {
        // The text is set even when reading is disabled; the label then just stays hidden.
        wordLabel.setText(term)
    }

    fun startGame() {
        if (readingEnabled) {
            wordLabel.isVisible = true
        }
        if (listeningEnabled) {
            replaySoundButton.isVisible = true
        }
        if (progressEnabled) {
            progressLabel.isVisible = true
        }
        // Resets the counter to the first term each time the game starts.
        setProgress(0)
    }

    fun addStopButton(button: Actor) {
        // The cell width is fixed to the button's width at call time, so the button must already
        // be sized; it sits right of the progress label with 50 units of right padding.
        progressAndStopButtonContainer.add(button)
            .padRight(50F)
            .width(button.width)
    }
}
