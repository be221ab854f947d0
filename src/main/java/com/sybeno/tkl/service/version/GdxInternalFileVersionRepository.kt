/*
 * Reads the version once, at construction, from the first line of an internal file, and closes the
 * reader through use; get only returns that cached string.
 */
package com.sybeno.tkl.service.version

import com.badlogic.gdx.Files
import com.sybeno.tkl.service.api.version.VersionRepository
import java.io.BufferedReader

class GdxInternalFileVersionRepository(private val files: Files): VersionRepository {

    private val version: String

    init {
        version = openVersionFile().use { versionReader ->
            versionReader.readLine()
        }
    }

    private fun openVersionFile(): BufferedReader =
        files.internal(VERSION_FILENAME).reader(/*bufferSize*/ 20, VERSION_ENCODING_NAME)

    override fun get(): String = version
}
