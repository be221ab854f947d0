/*
 * Checks a file-backed repository of game results in a temporary folder with a fixed clock. A
 * result is kept on disk for 14 days, while the age shown comes from the free edition's module
 * through a Provider and depends on whether the app is purchased. The tests save results, filter
 * them by category or game, reopen the repository from the same folder, delete old files on
 * opening, clear everything, and round-trip a result through Properties. Results are listed as
 * hours before now, so expectations read as plain numbers.
 */
package com.sybeno.tkl.service.testresult

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.category
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.GameWithResult
import com.sybeno.tkl.service.api.testresult.GameWithResult.TERM_QUIZ
import com.sybeno.tkl.service.api.testresult.GameWithResult.TERM_QUIZ_LISTENING
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.ui.parent.testresult.CategoryPredicate
import com.sybeno.tkl.ui.parent.testresult.GameWithResultPredicate
import java.util.Properties
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileTestResultRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Milliseconds in an hour: 3,600,000.
     */
    private val hour = 3_600_000L
    private val now = 500_000 * hour
    private var purchased = false

    /**
     * Each call opens a new repository over the same folder; the Provider asks for the max age to
     * show with purchaseInfo, so changing purchased alters the age for repositories built
     * afterwards.
     */
    private fun repository() = FileTestResultRepository(
        FileHandle(folder.root),
        object : Clock { override fun currentTimeInMillis() = now },
        14 * 24 * hour,
        Provider { AndroidFreeMainModule().maxAgeOfTestResultsToShow(purchaseInfo) },
        mapOf("CorrectAndIncorrectTermsGameResultV1" to { properties: Properties -> CorrectAndIncorrectTermsGameResultV1(properties) }))

    private val purchaseInfo = object : PurchaseInfoRepository {
        override val isPurchased get() = purchased
        override fun markAsPurchased() = Unit
        override fun markAsCancelled() = Unit
    }

    /**
     * A result with 6 terms starting at 0 that ended the given number of hours before now.
     */
    private fun result(game: GameWithResult, category: String, hoursAgo: Long) =
        CorrectAndIncorrectTermsGameResultV1(game, category, 6, 0L).apply { endTimestampInMillis = now - hoursAgo * hour }

    /**
     * Converts each returned result, in returned order, to whole hours before now.
     */
    private fun FileTestResultRepository.hoursAgoOf(filter: Predicate<GameResult>) =
        getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter).map { (now - it.endTimestampInMillis) / hour }

    @Test
    fun `results of the last 24 hours come filtered and newest first, also after reopening, all of 14 days once purchased`() {
        val saving = repository()
        // Four results: farm quiz 3 hours ago, zoo quiz 2, farm listening quiz 1, farm quiz 30;
        // the 30-hour one lies outside the 24 hours shown while unpaid.
        listOf(result(TERM_QUIZ, "farm", 3), result(TERM_QUIZ, "zoo", 2), result(TERM_QUIZ_LISTENING, "farm", 1),
            result(TERM_QUIZ, "farm", 30)).forEach(saving::save)
        val farm = CategoryPredicate(category("farm"))
        val quiz = GameWithResultPredicate(TERM_QUIZ)

        // The same checks run on the saving instance and on a fresh one that must read the results
        // from disk.
        for (repository in listOf(saving, repository())) {
            // Farm filter: listening quiz at 1 hour and quiz at 3, newest first; the zoo result
            // and the 30-hour one are left out.
            assertEquals(listOf(1L, 3L), repository.hoursAgoOf(farm))
            // Quiz filter: zoo at 2 hours and farm at 3; the listening quiz is left out.
            assertEquals(listOf(2L, 3L), repository.hoursAgoOf(quiz))
        }
        purchased = true
        // Once purchased, the shown age covers all 14 days, so the 30-hour result appears too.
        assertEquals(listOf(1L, 3L, 30L), repository().hoursAgoOf(farm))
    }

    @Test
    fun `results older than 14 days are deleted from disk when the repository opens`() {
        // Saves one result at 14 days plus an hour (337 hours) and one at 14 days minus an hour
        // (335 hours).
        repository().apply { save(result(TERM_QUIZ, "farm", 14 * 24 + 1)); save(result(TERM_QUIZ, "farm", 14 * 24 - 1)) }

        // Opening alone is expected to delete the older file.
        repository()

        // File names start with the end timestamp before an underscore; only the 335-hour result
        // is expected to remain.
        assertEquals(listOf((now - (14 * 24 - 1) * hour).toString()), folder.root.list()!!.map { it.substringBefore('_') })
    }

    @Test
    fun `clearing all leaves no results, also for a reopened repository`() {
        val repository = repository()
        repository.save(result(TERM_QUIZ, "farm", 1))

        repository.clearAll()

        // Cleared results are gone in memory and on disk: a reopened repository finds none either.
        assertFalse(repository.hasTestResultsWithinConfiguredMaxAge())
        assertFalse(repository().hasTestResultsWithinConfiguredMaxAge())
    }

    @Test
    fun `a result read back from its properties keeps its game, category, answers and term timings`() {
        // Three terms starting at 100: lion 100 to 1100, bear 1100 to 4100, seal 4100 to 4600.
        val saved = CorrectAndIncorrectTermsGameResultV1(TERM_QUIZ_LISTENING, "zoo", 3, 100L).apply {
            addTerm("lion", true, 100L, 1100L)
            addTerm("bear", false, 1100L, 4100L)
            addTerm("seal", true, 4100L, 4600L)
            endTimestampInMillis = 5000L
        }
        val noWrongAnswers = CorrectAndIncorrectTermsGameResultV1(TERM_QUIZ, "farm", 1, 0L).apply { addTerm("cow", true, 0L, 1L) }

        val read = CorrectAndIncorrectTermsGameResultV1(saved.toProperties())

        assertEquals(listOf(TERM_QUIZ_LISTENING, "zoo", 3, 100L, 5000L),
            listOf(read.game, read.categoryCode, read.totalNumberOfTerms, read.startTimestampInMillis, read.endTimestampInMillis))
        assertEquals(setOf("lion", "seal") to setOf("bear"), read.correctTermCodes to read.incorrectTermCodes)
        // Durations are end minus start: 1000, 3000 and 500 milliseconds.
        assertEquals(listOf(1000L, 3000L, 500L), listOf("lion", "bear", "seal").map(read::getTermDurationInMillis))
        // A result with no wrong answers must read back an empty set of incorrect terms.
        assertEquals(emptySet<String>(), CorrectAndIncorrectTermsGameResultV1(noWrongAnswers.toProperties()).incorrectTermCodes)
    }
}
