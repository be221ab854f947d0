/*
 * Parent buttons on the category selection screen. Each constant gives its skin style name and,
 * when clicked, forwards to the matching listener callback. Both constants return the same style
 * name whatever platform type is passed.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;

public enum ParentButtonType {
   ABOUT {
      @Override
      public String getStyleName(Application.ApplicationType platformType) {
         return "tkl-ui/category-selection-about";
      }

      @Override
      public void clicked(CategorySelectionScreenListener categorySelectionScreenListener) {
         categorySelectionScreenListener.onAbout();
      }
   },
   TEST_RESULTS {
      @Override
      public String getStyleName(Application.ApplicationType platformType) {
         return "tkl-ui/category-selection-test-results";
      }

      @Override
      public void clicked(CategorySelectionScreenListener categorySelectionScreenListener) {
         categorySelectionScreenListener.onTestResults();
      }
   };

   public abstract String getStyleName(Application.ApplicationType platformType);

   public abstract void clicked(CategorySelectionScreenListener categorySelectionScreenListener);
}
