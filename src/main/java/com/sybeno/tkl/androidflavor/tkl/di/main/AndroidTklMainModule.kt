/*
 * Supplies this flavor's parent buttons as a new mutable list on every call, with TEST_RESULTS
 * before ABOUT.
 */
package com.sybeno.tkl.androidflavor.tkl.di.main

import com.sybeno.tkl.ui.category.ParentButtonType

class AndroidTklMainModule {
    fun parentButtonTypes(): List<ParentButtonType> {
        val parentButtonTypes = ArrayList<ParentButtonType>()
        parentButtonTypes.add(ParentButtonType.TEST_RESULTS)
        parentButtonTypes.add(ParentButtonType.ABOUT)
        return parentButtonTypes
    }

}
