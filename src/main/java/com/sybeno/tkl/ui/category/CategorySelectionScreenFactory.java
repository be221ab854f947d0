/*
 * Creates category selection screens that report to the given listener.
 */
package com.sybeno.tkl.ui.category;

public interface CategorySelectionScreenFactory {

    CategorySelectionScreen create(final CategorySelectionScreenListener listener);
}
