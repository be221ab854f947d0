/*
 * Lists the games whose results are recorded. Each constant maps to a GameType and to a display
 * label read from an I18NBundle by its own key.
 */
package com.sybeno.tkl.service.api.testresult

import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.GameType

/**
 * All three constants map to GameType.QUIZ and differ only in their bundle key, so GameType alone
 * cannot tell them apart.
 */
enum class GameWithResult {
    TERM_QUIZ {
        override val gameType: GameType
            get() = GameType.QUIZ

        override fun toDisplayText(bundle: I18NBundle): String {
            return bundle.get("select.quiz")
        }
    },

    TERM_QUIZ_LISTENING {
        override val gameType: GameType
            get() = GameType.QUIZ

        override fun toDisplayText(bundle: I18NBundle): String {
            return bundle.get("gameWithResult.quiz.listening")
        }
    },

    TERM_QUIZ_READING {
        override val gameType: GameType
            get() = GameType.QUIZ

        override fun toDisplayText(bundle: I18NBundle): String {
            return bundle.get("gameWithResult.quiz.reading")
        }
    };

    /**
     * Each constant returns bundle.get of its fixed key, so adding a constant needs a matching
     * bundle entry.
     */
    abstract fun toDisplayText(bundle: I18NBundle): String
    abstract val gameType: GameType
}
