/*
 * Decides whether a category is free by its name, using one of two fixed name sets chosen by
 * whether ads are currently available, and counts the categories that are not free.
 */
package com.sybeno.tkl.service.category

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.category.FreeCategoryRepository
import com.sybeno.tkl.service.api.domain.Category

val FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE = setOf("zoo", "food-and-drinks", "body")
val FREE_CATEGORIES_WHEN_ADS_AVAILABLE = setOf("colors", "farm", "numbers", "shapes", "body")

class NumberOfFreeCategoriesDependingOnAdEnablementRepository(private val advertisingProvider: AdvertisingProvider, private val categoryFinder: CategoryFinder) : FreeCategoryRepository {
    override fun isFree(category: Category) = freeCategories.contains(category.name)

    override val numberOfPaidCategories: Int
        get() {
            var paidCategories = 0
            for (category in categoryFinder.findAll()) {
                paidCategories += if (isFree(category)) 0 else 1
            }
            return paidCategories
        }

    // Re-read on every access, so a change in ad availability at once changes isFree and the paid
    // count; "body" stays free either way.
    private val freeCategories: Set<String>
        get() = if (advertisingProvider.areAdsAvailable()) FREE_CATEGORIES_WHEN_ADS_AVAILABLE else FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE
}
