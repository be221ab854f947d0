/*
 * A screen that may offer an AppIndexAction; null means it has none.
 */
package com.sybeno.tkl.service.api.indexing

interface SearchIndexableScreen {

    val appIndexAction: AppIndexAction?
}
