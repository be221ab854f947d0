/*
 * Starts the category selection navigation, or opens the test-results purchase screen directly.
 */
package com.sybeno.tkl.ui.category;

public interface CategorySelectionUiFlow {

   void start();

   void showPurchaseScreenForTestResultsScreen();

}
