/*
 * Builds a slideshow screen for one category and its terms, reporting to the given listener.
 */
package com.sybeno.tkl.ui.slideshow;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;

import java.util.List;

public interface SlideshowScreenFactory {

    SlideshowScreen create(Category category, List<GameTerm> gameTerms, SlideshowListener slideshowListener);

}
