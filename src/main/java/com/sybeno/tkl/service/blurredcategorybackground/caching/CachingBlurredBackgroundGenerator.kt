package com.sybeno.tkl.service.blurredcategorybackground.caching

import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import java.io.File
import java.nio.Buffer
import java.util.Properties
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * We cache blurred background Pixmaps per category. The check sums of the Pixmaps
 * are read from a check sums file.
 *
 * This decorator reads the file with the check sums and for each category
 * (available as key in the file) will attempt to read the cache copy for the category.
 * If there is a valid cache copy (meaning that its file name contains the check sum
 * from the file) then that one is used. If there is no such file this decorator delegates
 * to [delegatee] and writes the result as a new cached copy.
 *
 * We keep only one cached copy on disk per category. Cached copies of a category whose
 * check sum does not match the one in the check sums file are deleted.
 */
class CachingBlurredBackgroundGenerator(
    private val targetPixmap: Pixmap,
    checkSumsFile: FileHandle,
    private val cacheDirectory: FileHandle,
    private val delegatee: BlurredCategoryBackgroundProvider
) : BlurredCategoryBackgroundProvider {

  /**
   * Names the category whose blurred pixels targetPixmap holds right now; null until the first one
   * is loaded or generated.
   */
  @Volatile private var currentCategoryName: String? = null

  private val FILE_FORMAT_IDENTIFIER = "gzip"
  private val checkSums = Properties()

  init {
    checkSumsFile.read().use { input -> checkSums.load(input) }
    // Runs after the check sums are loaded, because deletion needs each category's valid file
    // name.
    deleteInvalidCachedCopies()
  }

  override fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion) {
    if (category.name != currentCategoryName) {
      val validCachedCopyFile = getValidCachedCopyFile(category)
      if (validCachedCopyFile.exists()) {
        readCachedCopy(validCachedCopyFile)
        currentCategoryName = category.name
      } else {
        // On a miss the current name stays unchanged; the cached copy is written later by
        // getBlurredBackgroundPixmap.
        delegatee.blurBackgroundIfNeeded(category, backgroundTextureRegion)
      }
    }
  }

  override fun hasBackgroundBeenBlurred(category: Category): Boolean {
    return category.name == currentCategoryName || delegatee.hasBackgroundBeenBlurred(category)
  }

  override fun getBlurredBackgroundPixmap(category: Category): Pixmap {
    return if (category.name == currentCategoryName) {
      targetPixmap
    } else {
      val blurredBackgroundPixmap = delegatee.getBlurredBackgroundPixmap(category)
      writeCachedCopy(category)
      currentCategoryName = category.name
      blurredBackgroundPixmap
    }
  }

  /**
   * Deletes invalid cached copies in the cache directory.
   */
  private fun deleteInvalidCachedCopies() {
    // With no cache directory yet, there is nothing to delete.
    if (cacheDirectory.exists()) {
      val categoryNames = checkSums.stringPropertyNames()
      categoryNames.forEach(this::deleteInvalidCachedCopiesOfCategory)
    }
  }

  private fun deleteInvalidCachedCopiesOfCategory(categoryName: String) {
    val (namePrefix, validFileName) = getCategoryCacheFilenameParts(categoryName)
    val cacheDirectoryEntries =
        cacheDirectory.list { _: File, filename: String ->
          // Using a file filter as a convenient way to clean up. Here we also remove
          // any leftover cached copy of the category if that has the wrong (i.e. outdated) check sum.
          filename.startsWith(namePrefix) && filename != validFileName
        }
    cacheDirectoryEntries.forEach { fileHandle -> fileHandle.delete() }
  }

  /**
   * Reads the gzipped cached copy file into the pixels of [targetPixmap].
   */
  private fun readCachedCopy(validCachedCopyFile: FileHandle) {
    // Setting position to limit and then flipping leaves limit at the pixel byte count and
    // position at 0, so the file fills the buffer from the start. Data past that limit throws
    // BufferOverflowException.
    val byteBuffer = targetPixmap.getPixels()
    (byteBuffer as Buffer).position(byteBuffer.limit())
    (byteBuffer as Buffer).flip()
    try {
      validCachedCopyFile.read(SIXTEEN_KIBIBYTE_IN_BYTES).use { inputStream ->
        GZIPInputStream(inputStream).use { gzipInputStream ->
          val bytes = ByteArray(SIXTEEN_KIBIBYTE_IN_BYTES)
          // A read may return fewer bytes than the array holds, so only currentPartSize bytes are
          // copied each time.
          var currentPartSize: Int = gzipInputStream.read(bytes)
          while (currentPartSize != -1) {
            byteBuffer.put(bytes, 0, currentPartSize)
            currentPartSize = gzipInputStream.read(bytes)
          }
        }
      }
    } finally {
      // Now we need to bring the byte buffer in a state that can be
      // read from: the limit marks the end of the data read, and the
      // position is back at the start.
      (byteBuffer as Buffer).flip()
      (byteBuffer as Buffer).rewind()
    }
  }

  private fun writeCachedCopy(category: Category) {
    /**
     * First ensure the parent directory exists.
     */
    val validCachedCopyFile = getValidCachedCopyFile(category)
    // The cache directory may not exist yet, since the constructor does not create it.
    validCachedCopyFile.parent().mkdirs()
    val allBytes = targetPixmap.getPixels()
    try {
      // Passing false overwrites any existing file instead of appending to it.
      validCachedCopyFile.write(false, SIXTEEN_KIBIBYTE_IN_BYTES).use { outputStream ->
        GZIPOutputStream(outputStream).use { gzipOutputStream ->
          val bytes = ByteArray(SIXTEEN_KIBIBYTE_IN_BYTES)
          // Uses limit rather than remaining, which relies on position being 0. A 65536-byte
          // buffer is written as four 16 KiB chunks.
          var remainingBytes = allBytes.limit()
          while (remainingBytes > 0) {
            val bytesToCopy: Int =
                if (remainingBytes < SIXTEEN_KIBIBYTE_IN_BYTES) remainingBytes else SIXTEEN_KIBIBYTE_IN_BYTES
            remainingBytes -= bytesToCopy
            allBytes.get(bytes, 0, bytesToCopy)
            gzipOutputStream.write(bytes, 0, bytesToCopy)
          }
        }
      }
    } finally {
      (allBytes as Buffer).rewind()
    }
  }

  private fun getValidCachedCopyFile(category: Category): FileHandle {
    val categoryCacheFilenameParts = getCategoryCacheFilenameParts(category.name)
    return cacheDirectory.child(categoryCacheFilenameParts.second)
  }

  /**
   * Throws IllegalStateException for a category missing from the check sums file. For example,
   * "Sky" with sum "ab12" gives prefix "Sky-" and file name "Sky-gzip-ab12".
   */
  private fun getCategoryCacheFilenameParts(categoryName: String): Pair<String, String> {
    val outputChecksumHex =
        checkSums.getProperty(categoryName)
            ?: throw IllegalStateException("Category: $categoryName, without check sum.")
    val namePrefix = "$categoryName-"
    val validFileName = "$namePrefix$FILE_FORMAT_IDENTIFIER-$outputChecksumHex"
    return Pair(namePrefix, validFileName)
  }
}
