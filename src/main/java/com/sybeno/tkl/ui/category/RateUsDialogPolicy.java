/*
 * Decides whether parent content opens with rate-us, and is told when that content was shown.
 */
package com.sybeno.tkl.ui.category;

public interface RateUsDialogPolicy {

   boolean mustShowRateUs();

   void handleParentScreenShown();

}
