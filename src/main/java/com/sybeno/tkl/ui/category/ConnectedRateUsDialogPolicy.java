/*
 * Asks for rate-us content until the parent screen has been shown once; the flag is per instance
 * and is never reset.
 */
package com.sybeno.tkl.ui.category;

public class ConnectedRateUsDialogPolicy implements RateUsDialogPolicy {

   private boolean isFirstShowingOfParentScreen = true;

   public ConnectedRateUsDialogPolicy() {
   }

   @Override
   public boolean mustShowRateUs() {
      return isFirstShowingOfParentScreen;
   }

   @Override
   public void handleParentScreenShown() {
      this.isFirstShowingOfParentScreen = false;
   }
}
