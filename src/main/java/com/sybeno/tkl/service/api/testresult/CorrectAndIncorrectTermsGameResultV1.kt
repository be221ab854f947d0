/*
 * Records the outcome of one game session. Each term code goes into a correct set or an incorrect
 * set, and each term keeps its own start and end timestamps. The object can be saved to and
 * rebuilt from java.util.Properties. During play, addTerm fills the sets and the timestamp maps.
 * toProperties writes everything under property-derived keys. The Properties constructor rebuilds
 * the sets first and then reads timestamps only for the codes in those sets, so both directions
 * must use the same keys.
 */
package com.sybeno.tkl.service.api.testresult

import com.sybeno.tkl.service.api.domain.Category
import java.util.Properties

class CorrectAndIncorrectTermsGameResultV1(
    val game: GameWithResult,
    val categoryCode: String,
    val totalNumberOfTerms: Int,
    val startTimestampInMillis: Long
) : GameResult {

    /**
     * Long.MIN_VALUE marks an end time that has not been set yet; toProperties writes it as it is,
     * and the Properties constructor restores it.
     */
    override var endTimestampInMillis = Long.MIN_VALUE

    init {
        // check throws IllegalStateException, so a count of 0 fails as soon as the object is
        // built.
        check(totalNumberOfTerms >= 1) { "The total number of terms must be greater than or equal to 1." }
    }

    override val hasFinishedFirstItem: Boolean
        get() = numberOfTestedTerms > 0

    private val mutableCorrectTermCodes: MutableSet<String>
    val correctTermCodes: Set<String>
        get() = mutableCorrectTermCodes

    private val mutableIncorrectTermCodes: MutableSet<String>
    val incorrectTermCodes: Set<String>
        get() = mutableIncorrectTermCodes

    /**
     * A code added twice as correct counts once. A code added once as correct and once as
     * incorrect sits in both sets and counts twice.
     */
    val numberOfTestedTerms: Int
        get() = correctTermCodes.size + incorrectTermCodes.size

    internal val termStartTimestampsInMillis = mutableMapOf<String, Long>()
    internal val termEndTimestampsInMillis = mutableMapOf<String, Long>()

    /**
     * The sets exist before the secondary constructor body runs, because that body executes after
     * all initializers of the primary constructor.
     */
    init {
        mutableCorrectTermCodes = mutableSetOf()
        mutableIncorrectTermCodes = mutableSetOf()
    }

    /**
     * Calling this again for the same code overwrites its timestamps with the latest values.
     */
    fun addTerm(termCode: String, correct: Boolean, startTimestampInMillis: Long, endTimestampInMillis: Long) {
        if (correct) {
            mutableCorrectTermCodes.add(termCode)
        } else {
            mutableIncorrectTermCodes.add(termCode)
        }
        termStartTimestampsInMillis[termCode] = startTimestampInMillis
        termEndTimestampsInMillis[termCode] = endTimestampInMillis
    }

    fun getTermStartTimestampInMillis(termCode: String): Long {
        // Throws for a code that was never added or loaded.
        return termStartTimestampsInMillis.getOrElse(termCode) { throw IllegalStateException("No start timestamp for: $termCode") }
    }

    fun getTermEndTimestampInMillis(termCode: String): Long {
        return termEndTimestampsInMillis.getOrElse(termCode) { throw IllegalStateException("No end timestamp for: $termCode") }
    }

    fun getTermDurationInMillis(termCode: String): Long {
        // For example, a start of 1000 and an end of 3500 give 2500.
        return getTermEndTimestampInMillis(termCode) - getTermStartTimestampInMillis(termCode)
    }

    constructor(props: Properties) : this(
        game = GameWithResult.valueOf(props.readString(CorrectAndIncorrectTermsGameResultV1::game)),
        categoryCode = props.readString(CorrectAndIncorrectTermsGameResultV1::categoryCode),
        totalNumberOfTerms = props.readInt(CorrectAndIncorrectTermsGameResultV1::totalNumberOfTerms),
        startTimestampInMillis = props.readLong(CorrectAndIncorrectTermsGameResultV1::startTimestampInMillis)
    ) {

        mutableCorrectTermCodes.addAll(props.readStringList(CorrectAndIncorrectTermsGameResultV1::correctTermCodes))
        // Timestamps are looked up by term code, so each listed code needs both a start entry and
        // an end entry stored under it.
        loadTermsTimestamps(props, mutableCorrectTermCodes)

        mutableIncorrectTermCodes.addAll(props.readStringList(CorrectAndIncorrectTermsGameResultV1::incorrectTermCodes))
        loadTermsTimestamps(props, mutableIncorrectTermCodes)

        // This is read last and replaces the Long.MIN_VALUE default.
        endTimestampInMillis = props.readLong(CorrectAndIncorrectTermsGameResultV1::endTimestampInMillis)
    }

    private fun loadTermsTimestamps(props: Properties, termCodes: Collection<String>) {
        for (termCode in termCodes) {
            termStartTimestampsInMillis[termCode] = props.readLong(
                key = CorrectAndIncorrectTermsGameResultV1::termStartTimestampsInMillis,
                index = termCode
            )
            termEndTimestampsInMillis[termCode] = props.readLong(
                key = CorrectAndIncorrectTermsGameResultV1::termEndTimestampsInMillis,
                index = termCode
            )
        }
    }

    override fun toProperties(): Properties {
        val properties = Properties()
        properties.writeString(CorrectAndIncorrectTermsGameResultV1::game, game.name)
        properties.writeString(CorrectAndIncorrectTermsGameResultV1::categoryCode, categoryCode)
        properties.writeInt(CorrectAndIncorrectTermsGameResultV1::totalNumberOfTerms, totalNumberOfTerms)
        properties.writeLong(CorrectAndIncorrectTermsGameResultV1::startTimestampInMillis, startTimestampInMillis)
        properties.writeStringList(CorrectAndIncorrectTermsGameResultV1::correctTermCodes, mutableCorrectTermCodes)
        properties.writeStringList(CorrectAndIncorrectTermsGameResultV1::incorrectTermCodes, mutableIncorrectTermCodes)
        properties.writeLong(CorrectAndIncorrectTermsGameResultV1::endTimestampInMillis, endTimestampInMillis)
        // Each term code is used as the index of its key, the same key that loadTermsTimestamps
        // reads back.
        for ((key, value) in termStartTimestampsInMillis) {
            properties.writeLong(CorrectAndIncorrectTermsGameResultV1::termStartTimestampsInMillis, key, value)
        }
        for ((key, value) in termEndTimestampsInMillis) {
            properties.writeLong(CorrectAndIncorrectTermsGameResultV1::termEndTimestampsInMillis, key, value)
        }
        return properties
    }

    override fun isGame(game: GameWithResult): Boolean {
        return this.game == game
    }

    override fun hasCategory(category: Category): Boolean {
        // Matches only when the stored code equals category.name exactly.
        return categoryCode == category.name
    }
}
