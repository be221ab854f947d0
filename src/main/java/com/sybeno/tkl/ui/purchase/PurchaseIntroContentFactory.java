/*
 * Produces a PurchaseIntroContent for the given purchase parameters.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseIntroContentFactory {
	PurchaseIntroContent create(PurchaseContentParameters parameters);
}
