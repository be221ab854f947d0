/*
 * Blurs a category's background on a worker thread and reports when the result is ready. When the
 * category changes, blurBackgroundIfNeeded marks the work RUNNING and reads the whole atlas
 * texture on the calling thread. It then stops any earlier worker and starts a new one. The worker
 * crops the region into unblurredRegionPixmap, blurs it into targetPixmap, and marks the state
 * STOPPED only if its category is still current. Callers must see hasBackgroundBeenBlurred return
 * true before calling getBlurredBackgroundPixmap, which throws otherwise.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Disposable
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.BlurredBackgroundCreationThreadState.NOT_CREATED
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.BlurredBackgroundCreationThreadState.STOPPED
import com.sybeno.tkl.standard.library.threading.ConditionAwaiter

import java.io.InterruptedIOException

class AsyncBlurredBackgroundGenerator(
    private val targetPixmap: Pixmap
) : BlurredCategoryBackgroundProvider, Disposable {

    @Volatile
    private var currentCategoryName: String? = null

    private var runningThread: Thread? = null
    /**
     * Same size as targetPixmap, so the copy from the atlas keeps only a target-sized window of
     * the region. Every worker writes this pixmap, so only one worker may run at a time.
     */
    private val unblurredRegionPixmap = Pixmap(targetPixmap.width, targetPixmap.height, RGBA8888)

    override fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion) {
        // Repeat calls for the same category do nothing. Going from A to B and back to A starts a
        // fresh blur for A.
        if (category.name != currentCategoryName) {
            currentCategoryName = category.name
            blurredBackgroundCreationThreadState = BlurredBackgroundCreationThreadState.RUNNING
            createBlurredBackgroundTexture(category.name, backgroundTextureRegion)
        }
    }

    @Volatile
    private var blurredBackgroundCreationThreadState: BlurredBackgroundCreationThreadState = NOT_CREATED

    override fun hasBackgroundBeenBlurred(category: Category): Boolean {
        return (
            blurredBackgroundCreationThreadState == STOPPED &&
            category.name == currentCategoryName
        )
    }

    override fun getBlurredBackgroundPixmap(category: Category): Pixmap {
        check(hasBackgroundBeenBlurred(category)) {
            "Attempt to get category blurred background that has not been loaded yet: ${category.name}"
        }
        return targetPixmap
    }

    override fun dispose() {
        stopCurrentThread()
        unblurredRegionPixmap.dispose()
    }

    private fun createBlurredBackgroundTexture(categoryName: String, backgroundTextureRegion: TextureRegion) {
        // The worker takes ownership of this full-atlas pixmap and disposes it in its finally
        // block.
        val backgroundAtlasTexturePixmap = getTexturePixmap(backgroundTextureRegion)
        stopCurrentThread()
        start(categoryName, backgroundTextureRegion, backgroundAtlasTexturePixmap)
    }

    private fun stopCurrentThread() {
        runningThread
            ?.apply {
                interrupt()
                // Blocks until the interrupted worker has exited, so a new worker does not start
                // while the old one still writes the shared pixmaps.
                ConditionAwaiter.waitFor({ state == Thread.State.TERMINATED }, "previous background-blurring thread to terminate")
            }
    }

    private fun start(
        categoryName: String,
        backgroundTextureRegion: TextureRegion,
        backgroundAtlasTexturePixmap: Pixmap
    ) {
        runningThread = Thread {
            try {
                copyFromAtlasToRegionPixmap(backgroundTextureRegion, backgroundAtlasTexturePixmap)
                BlurUtils.blur(
                    unblurredRegionPixmap,
                    targetPixmap,
                    radius = 5,
                    numberOfIterations = 2
                )

            } catch (e: InterruptedException) {
                return@Thread
            } catch (e: InterruptedIOException) {
                return@Thread
            } finally {
                // pack reads these pixels with relative gets, which leaves the position at the
                // limit. Rewinding lets the next blur read from the start.
                unblurredRegionPixmap.pixels.rewind()
                // A worker replaced by a newer category leaves the state RUNNING, so
                // hasBackgroundBeenBlurred stays false until the newest worker ends.
                if (categoryName == currentCategoryName) {
                    blurredBackgroundCreationThreadState = STOPPED
                }
                backgroundAtlasTexturePixmap.dispose()
            }
        }.apply { start() }
    }

    private fun getTexturePixmap(backgroundTextureRegion: TextureRegion): Pixmap {
        val texture = backgroundTextureRegion.texture
        val textureData = texture.textureData
        textureData.prepare()
        return textureData.consumePixmap()
    }

    private fun copyFromAtlasToRegionPixmap(
        backgroundTextureRegion: TextureRegion,
        backgroundAtlasTexturePixmap: Pixmap
    ) {
        // Negative offsets shift the atlas so the region's corner lands at (0, 0). With regionX
        // 128 and regionY 64, atlas pixel (128, 64) becomes pixel (0, 0).
        unblurredRegionPixmap.drawPixmap(
            backgroundAtlasTexturePixmap,
            -backgroundTextureRegion.regionX,
            -backgroundTextureRegion.regionY
        )
    }
}
