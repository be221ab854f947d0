/*
 * Checks which screen opens when a category is picked, depending on whether the category is free
 * and whether the app is bought. Most constructor arguments are proxies that record what the flow
 * calls; the listener handed over at start is used to pick a category.
 */
package com.sybeno.tkl.ui.category

import com.sybeno.tkl.category
import com.sybeno.tkl.service.api.domain.Category
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class FixedCategorySelectionUiFlowTest {

    /**
     * Makes a proxy for interface T whose every method answers through the lambda; calls without
     * arguments get an empty array instead of null, and the default answer is null.
     */
    private inline fun <reified T> fake(crossinline answer: (Array<out Any?>) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args ?: emptyArray()) } as T

    @Test
    fun `a free category, and any once the pro edition is bought, opens its games, a locked one the purchase screen`() {
        fun opened(categoryName: String, purchased: Boolean): String {
            var screenListener: CategorySelectionScreenListener? = null
            var opened = "nothing"
            // The second argument answers whether the app is bought; the argument before the last
            // answers true only for the zoo category.
            FixedCategorySelectionUiFlow(fake(), fake { purchased }, fake(), null, null,
                fake { opened = "games of " + (it[0] as Category).name; null }, null, null,
                fake { opened = "purchase screen for " + (it[1] as Category).name; null },
                fake { screenListener = it[0] as CategorySelectionScreenListener; null },
                null, null, null, null, fake { (it[0] as Category).name == "zoo" }, null).start()
            screenListener!!.onCategorySelection(category(categoryName))
            return opened
        }

        // Zoo is free and opens its games; farm opens the purchase screen until the app is bought,
        // then its games.
        assertEquals(listOf("games of zoo", "purchase screen for farm", "games of farm"),
            listOf(opened("zoo", false), opened("farm", false), opened("farm", true)))
    }
}
