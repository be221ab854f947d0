/*
 * Pairs a game term with the category it was drawn from. The popup uses the pair to load the
 * term's image and to log it as category name, a slash, then term code.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;

class FullyQualifiedGameTerm {
    GameTerm term;
    Category category;

    FullyQualifiedGameTerm(Category category, GameTerm term) {
        this.category = category;
        this.term = term;
    }

    @Override
    public String toString() {
        return category.getName() + "/" + term.getTermCode();
    }
}
