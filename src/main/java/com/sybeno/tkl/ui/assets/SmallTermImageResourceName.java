/*
 * Builds a term's small image path, using the category name as folder and the term code as file
 * name; for example "animals" and "cat" give "terms-small/animals/cat.png".
 */
package com.sybeno.tkl.ui.assets;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;

public class SmallTermImageResourceName {
    public static String get(Category category, GameTerm gameTerm) {
        return "terms-small/" + category.getName() + "/" + gameTerm.getTermCode() + ".png";
    }
}
