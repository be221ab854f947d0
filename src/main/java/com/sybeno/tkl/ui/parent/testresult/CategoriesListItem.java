/*
 * Contract for category list entries that yield their Category, possibly null.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

interface CategoriesListItem {

	Category toCategory();

}
