/*
 * Creates a purchase controller bound to the given view.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseAndRestoreControllerFactory {
	PurchaseAndRestoreController create(PurchaseView purchaseView);
}
