/*
 * Wraps a CategorySelectionScreenListener so that every callback first stores the screen's current
 * clouds X position on the owning factory, then forwards to the wrapped listener. Saving comes
 * first so the value is already stored when the delegate acts, even if it leaves the screen.
 */
package com.sybeno.tkl.ui.category;

import com.sybeno.tkl.service.api.domain.Category;

class CloudsXSavingListener implements CategorySelectionScreenListener {

   private CategorySelectionScreenListener delegatee;
   private CategorySelectionScreenFactoryImpl owner;
   private CategorySelectionScreen screen;

   public CloudsXSavingListener(CategorySelectionScreenFactoryImpl owner, CategorySelectionScreen screen, CategorySelectionScreenListener delegatee) {
      this.owner = owner;
      this.screen = screen;
      this.delegatee = delegatee;
   }

   @Override
   public void onCategorySelection(Category category) {
      saveCloudsX();
      delegatee.onCategorySelection(category);
   }

   @Override
   public void onAbout() {
      saveCloudsX();
      delegatee.onAbout();
   }

   @Override
   public void onPurchase() {
      saveCloudsX();
      delegatee.onPurchase();
   }

   @Override
   public void onTestResults() {
      saveCloudsX();
      delegatee.onTestResults();
   }

   @Override
   public void onLearnMoreWords() {
      saveCloudsX();
      delegatee.onLearnMoreWords();
   }

   /**
    * Reads the position from the screen given at construction, so each wrapper is bound to that
    * one screen instance.
    */
   private void saveCloudsX() {
      owner.setLastCloudsX(screen.getCloudsX());
   }
}
