/*
 * A list entry that shows fixed text and stands for no particular category, so toCategory returns
 * null.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

class AllCategoriesListItem implements CategoriesListItem {

	private String text;
	
	AllCategoriesListItem(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public Category toCategory() {
		return null;
	}

}
