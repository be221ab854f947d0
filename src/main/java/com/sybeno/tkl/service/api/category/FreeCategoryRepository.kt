/*
 * Tells whether a category is free and counts the paid categories.
 */
package com.sybeno.tkl.service.api.category

import com.sybeno.tkl.service.api.domain.Category

interface FreeCategoryRepository {
    fun isFree(category: Category): Boolean
    val numberOfPaidCategories: Int
}
