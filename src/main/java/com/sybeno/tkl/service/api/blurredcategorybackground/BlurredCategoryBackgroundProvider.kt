/*
 * Contract for blurring a category's background texture region when needed, fetching the blurred
 * pixmap, and asking whether a category was already blurred.
 */
package com.sybeno.tkl.service.api.blurredcategorybackground

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.sybeno.tkl.service.api.domain.Category

interface BlurredCategoryBackgroundProvider {
    fun blurBackgroundIfNeeded(category: Category, backgroundTextureRegion: TextureRegion)
    fun getBlurredBackgroundPixmap(category: Category): Pixmap
    fun hasBackgroundBeenBlurred(category: Category): Boolean
}
