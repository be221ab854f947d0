/*
 * Checks which categories are free when ads are never available: the repository sees every known
 * term set as a category and is expected to leave three free and ten paid.
 */
package com.sybeno.tkl.service.category

import com.sybeno.tkl.category
import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.advertising.NeverAvailableAdvertisingProvider
import com.sybeno.tkl.termset.api.ALL_TERM_SET_NAMES
import org.junit.Assert.assertEquals
import org.junit.Test

class FreeCategoriesTest {

    @Test
    fun `without ads food-and-drinks, zoo and body are free and the other ten categories are paid`() {
        // Builds one category per known term set name, in that list's order.
        val categories = ALL_TERM_SET_NAMES.map(::category)
        val finder = object : CategoryFinder {
            override fun findAll() = categories
            override fun findByName(categoryName: String) = categories.find { it.name == categoryName }
        }
        val repository = NumberOfFreeCategoriesDependingOnAdEnablementRepository(NeverAvailableAdvertisingProvider(), finder)

        // filter keeps the list order, so the three names must appear in this order among
        // ALL_TERM_SET_NAMES.
        assertEquals(listOf("food-and-drinks", "zoo", "body"), categories.filter(repository::isFree).map { it.name })
        assertEquals(10, repository.numberOfPaidCategories)
    }
}
