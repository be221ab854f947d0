/*
 * Stores each game result as a properties file named by its end timestamp and class name, and
 * caches loaded results in memory keyed by filename. Construction deletes files older than the
 * keep-on-disk age. Each read first loads uncached files whose timestamp is within the show age,
 * then returns cached results within that age. Files are turned back into results by the factory
 * registered for the class name in the filename, and the show age is fetched from its provider on
 * each read, so a change applies on the next query.
 */
package com.sybeno.tkl.service.testresult.file

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.standard.library.time.Clock

import java.io.FileOutputStream
import java.util.LinkedHashMap
import java.util.Properties

import javax.inject.Provider

class FileTestResultRepository(
        private val storeDirectory: FileHandle,
        private val clock: Clock,
        private val maxAgeToKeepOnDiskInMillis: Long,
        private val maxAgeToShowInMillis: Provider<Long>,
        private val classIdentifierToFactoryFunctionMap: Map<String, (Properties) -> GameResult>) : TestResultRepository {
    /**
     * In-memory translation between a filename and the corresponding GameResult.
     */
    private val filenameToGameResultMap = LinkedHashMap<String, GameResult>()

    init {
        deleteObsoleteFiles()
    }

    private fun deleteObsoleteFiles() {
        storeDirectory.mkdirs()
        // Example: current time 10000 and keep age 3000 give 7000, so files with a smaller
        // timestamp are deleted.
        val minimalTimestampInMillis = clock.currentTimeInMillis() - maxAgeToKeepOnDiskInMillis

        // Every filename must begin with a number; any other file makes getTimestampOfFile throw
        // and construction fail.
        for (file in storeDirectory.list()) {
            if (getTimestampOfFile(file) < minimalTimestampInMillis) {
                file.delete()
            }
        }
    }

    override fun save(gameResult: GameResult) {
        storeDirectory.mkdirs()
        val filename = getFilename(gameResult)
        // Caching under the same filename that is written means later loads skip this file.
        filenameToGameResultMap[filename] = gameResult
        val javaFile = storeDirectory.child(filename).file()
        FileOutputStream(javaFile).use { fileOutputStream -> gameResult.toProperties().store(fileOutputStream, "") }
    }

    override fun clearAll() {
        filenameToGameResultMap.clear()
        // Deletes the whole directory; save and reads recreate it through mkdirs.
        storeDirectory.deleteDirectory()
    }

    override fun hasTestResultsWithinConfiguredMaxAge(): Boolean = resultsWithinConfiguredMaxAge.isNotEmpty()

    override fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>): List<GameResult>
            = resultsWithinConfiguredMaxAge
            .filter { filter.evaluate(it) }
            .sortedByDescending { gameResult -> gameResult.endTimestampInMillis }

    private val resultsWithinConfiguredMaxAge: List<GameResult>
        get() {
            val currentTimeInMillis = clock.currentTimeInMillis()
            val maxAgeToShowInMillis = maxAgeToShowInMillis.get()
            val minimalTimestampForShowingResultInMillis = currentTimeInMillis - maxAgeToShowInMillis
            loadUnloadedGameResultsWithinConfiguredMaxAge(minimalTimestampForShowingResultInMillis)
            // Filters the cache again because results loaded by earlier reads may since have aged
            // past the threshold; they stay in memory but are not returned.
            return filenameToGameResultMap.values.filter { gameResult -> gameResult.endTimestampInMillis >= minimalTimestampForShowingResultInMillis }
        }

    private fun loadUnloadedGameResultsWithinConfiguredMaxAge(minimalTimestampForShowingResultInMillis: Long) {
        storeDirectory.mkdirs()
        for (entry in storeDirectory.list()) {
            loadIfLaterThanTimestampAndUnloaded(entry, minimalTimestampForShowingResultInMillis)
        }
    }

    private fun loadIfLaterThanTimestampAndUnloaded(entry: FileHandle, minimalTimestampForLoading: Long) {
        // The timestamp comes from the filename, not from the file's contents or modification
        // time.
        if (getTimestampOfFile(entry) >= minimalTimestampForLoading
                && !filenameToGameResultMap.containsKey(entry.name())) {
            loadUnloadedGameResult(entry)
        }
    }

    private fun loadUnloadedGameResult(entry: FileHandle) {
        val gameResultProperties = loadGameResultProperties(entry)
        createGameResultAndStoreInMemory(entry, gameResultProperties)
    }

    private fun loadGameResultProperties(entry: FileHandle): Properties {
        val properties = Properties()
        val inputStream = entry.read()
        inputStream.use { entryInputStream -> properties.load(entryInputStream) }
        return properties
    }

    private fun createGameResultAndStoreInMemory(entry: FileHandle, gameResultProperties: Properties) {
        val filenameWithoutExtension = entry.nameWithoutExtension()
        // Example: "12345_QuizResult.properties" splits into "12345" and "QuizResult", and the
        // second part selects the factory; a class name containing an underscore would be cut at
        // it.
        val endTimestampAndClassIdentifier = filenameWithoutExtension.split('_')
        val classIdentifier = endTimestampAndClassIdentifier[1]

        val factoryFunction = classIdentifierToFactoryFunctionMap[classIdentifier]
                ?: throw IllegalStateException("No game result factory registered for: $classIdentifier")
        filenameToGameResultMap[entry.name()] = factoryFunction(gameResultProperties)
    }

    /**
     * Two results of the same class with the same end timestamp share a filename, so the later
     * save overwrites the earlier file and cache entry.
     */
    private fun getFilename(gameResult: GameResult) = "${gameResult.endTimestampInMillis}_${gameResult.javaClass.simpleName}.properties"

    /**
     * Takes the text before the first underscore; with no underscore the whole name is parsed.
     */
    private fun getTimestampOfFile(entry: FileHandle) = entry.name().substringBefore('_').toLong()
}
