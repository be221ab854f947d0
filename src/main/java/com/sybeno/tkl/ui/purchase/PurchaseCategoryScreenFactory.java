/*
 * Creates a purchase screen for a listener, optional category, tracking location and
 * overview-or-intro choice.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.domain.Category;

public interface PurchaseCategoryScreenFactory {
	PurchaseCategoryScreen create(PurchaseCategoryViewListener listener, Category optionalCategory, String shortLocation, boolean showOverview);
}
