/*
 * Shows a rounds header as a packed table anchored near the top-left of the stage. It holds a
 * translated label and then one apple image per round: white for rounds already reached, grey
 * embossed for the rest.
 */
package com.sybeno.tkl.ui.commons.rounds

import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.ui.assets.ResourceProvider

class RoundsIndicator(resourceProvider: ResourceProvider, bundle: I18NBundle, totalRounds: Int, currentRound: Int, stage: Stage) : Table() {

    init {

        val label = Label(bundle.format("rounds.overlay.label"), resourceProvider.getLabelStyle("tkl-ui/rounds"))
        val colspan = totalRounds

        label.let {
            add(it).colspan(colspan)
        }

        // With totalRounds 3 and currentRound 1 this adds one white and two grey apples; if
        // currentRound exceeds totalRounds, only white ones are added, currentRound of them.
        for (index in 0 until currentRound) {
            val image = Image(resourceProvider.getDrawable("tkl-ui/apple-white.png"))
            add(image).space(10f)
        }

        for (index in currentRound until totalRounds) {
            val image = Image(resourceProvider.getDrawable("tkl-ui/apple-grey-emboss.png"))
            add(image).space(10f)
        }

        val x = 50f

        // pack must run before height is read, so the y below uses the table's real preferred
        // height.
        pack()

        val viewport = stage.viewport
        // Places the table's top edge 20 world units below the top of the viewport.
        val y = viewport.worldHeight - 20f - height

        setPosition(x, y)
    }
}
