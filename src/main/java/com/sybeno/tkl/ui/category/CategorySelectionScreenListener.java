/*
 * Callbacks the category selection screen fires for a chosen category and each of its buttons.
 */
package com.sybeno.tkl.ui.category;

import com.sybeno.tkl.service.api.domain.Category;

public interface CategorySelectionScreenListener {

   void onCategorySelection(Category category);

   void onAbout();

   void onPurchase();

   void onTestResults();

   void onLearnMoreWords();
}
