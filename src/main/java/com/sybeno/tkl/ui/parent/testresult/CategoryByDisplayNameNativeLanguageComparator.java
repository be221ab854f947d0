/*
 * Orders categories by their native-language display names using String natural order, which
 * compares char values and so is case-sensitive.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

import java.util.Comparator;

class CategoryByDisplayNameNativeLanguageComparator implements Comparator<Category> {

	@Override
	public int compare(Category category, Category otherCategory) {
		return category.getDisplayNameNativeLanguage().compareTo(otherCategory.getDisplayNameNativeLanguage());
	}
	
}
