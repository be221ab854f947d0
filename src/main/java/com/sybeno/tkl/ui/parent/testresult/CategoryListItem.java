/*
 * Wraps one Category as a list entry whose display text is the category's native-language name and
 * whose toCategory returns that same instance.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

class CategoryListItem implements CategoriesListItem {

	private Category category;
	
	CategoryListItem(Category category) {
		this.category = category;
	}

	@Override
	public Category toCategory() {
		return category;
	}

	@Override
	public String toString() {
		return category.getDisplayNameNativeLanguage();
	}

}
