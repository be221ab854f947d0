/*
 * Runs a multiple-choice quiz that walks through allTerms in order, one question per term. Each
 * question mixes the question term with three other terms at random positions. The caller selects
 * an index and checks it, then calls nextQuestion. onStartOfQuestion stamps the start time that
 * listeners receive. Only answers right on the first try raise the score.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.badlogic.gdx.utils.Array
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.quiz.QuizGameListener
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler
import com.sybeno.tkl.standard.library.time.Clock
import java.util.Random

class GameTermQuizGame(override val allTerms: GameTerms, private val numberOfPairsToPlay: Int, private val clock: Clock) : QuizGame {

    companion object {
        private var NUMBER_OF_CHOICES_PER_QUESTION = 4
    }

    override lateinit var questionTerm: GameTerm
    override var questionIndex = -1
    private var currentTerms: MutableList<GameTerm>? = null
    private var numberOfCorrectAnswers = 0
    private var questionStartTimestampInMillis = java.lang.Long.MIN_VALUE
    private var selectedIndex: Int = -1
    private var firstGuess: Boolean = true
    private val listeners = Array<QuizGameListener>()

    override val score: Float
        get() = numberOfCorrectAnswers.toFloat() / (questionIndex + 1)

    override val correctIndex: Int
        get() = currentTerms!!.indexOf(questionTerm)

    init {
        if (allTerms.size < NUMBER_OF_CHOICES_PER_QUESTION) {
            throw IllegalStateException("Quiz requires at least four terms")
        }
        nextQuestion()
    }

    override fun nextQuestion() {
        // The pre-increment moves the index from -1 to 0 on the first call, which init makes.
        questionTerm = allTerms[++questionIndex]
        selectedIndex = -1
        firstGuess = true
        val remainingTerms = ArrayList<GameTerm>()
        remainingTerms.addAll(allTerms)
        // Removing the question's own slot means the three distractors come from the other terms.
        remainingTerms.removeAt(questionIndex)
        currentTerms = ItemShuffler<GameTerm>(remainingTerms, NUMBER_OF_CHOICES_PER_QUESTION - 1).get().toMutableList()
        // Put the correct answer at a random position among the other choices
        val random = Random()
        currentTerms!!.add(random.nextInt(currentTerms!!.size + 1), questionTerm)
    }

    override fun onStartOfQuestion() {
        questionStartTimestampInMillis = clock.currentTimeInMillis()
    }

    private fun dispatchTermResultToListeners(correct: Boolean) {
        for (listener in listeners) {
            listener.onQuestionCompleted(questionTerm, correct, questionStartTimestampInMillis, clock.currentTimeInMillis())
        }
    }

    override fun addListener(listener: QuizGameListener) {
        listeners.add(listener)
    }

    override val numberOfCards: Int
        get() = currentTerms!!.size

    override fun getTerm(index: Int): GameTerm {
        return currentTerms!![index]
    }

    override val selected: Int
        get() = selectedIndex

    override fun select(index: Int) {
        selectedIndex = index
    }

    override fun canCheck(): Boolean {
        return selectedIndex >= 0 && selectedIndex < currentTerms!!.size
    }

    override fun checkAnswerAndUpdateCount(): Boolean {
        // This is a reference comparison, so it is correct only when the selected slot holds the
        // very question term object.
        val correct = selectedIndex >= 0 && getTerm(selectedIndex) === questionTerm
        if (correct) {
            if (firstGuess) {
                numberOfCorrectAnswers++
            }
        }
        // A correct answer notifies listeners, and firstGuess tells them whether no wrong check
        // came before it. A wrong answer only clears firstGuess, so listeners hear nothing until
        // the answer is right.
        if (correct) {
            dispatchTermResultToListeners(firstGuess)
        } else {
            firstGuess = false
        }

        return correct
    }

    override val isFinished: Boolean
        get() = questionIndex >= numberOfPairsToPlay - 1

}
