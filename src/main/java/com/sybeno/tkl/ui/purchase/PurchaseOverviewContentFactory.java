/*
 * Produces a PurchaseOverviewContent for the given purchase parameters.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseOverviewContentFactory {
	PurchaseOverviewContent create(PurchaseContentParameters parameters);
}
