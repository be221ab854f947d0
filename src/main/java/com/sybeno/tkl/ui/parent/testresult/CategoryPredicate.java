/*
 * A libGDX Predicate that accepts a game result only when the result reports having the category
 * given at construction, delegating the check to hasCategory.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.testresult.GameResult;

public class CategoryPredicate implements Predicate<GameResult>{

	private Category category;

	public CategoryPredicate(Category category) {
		this.category = category;
	}

	@Override
	public boolean evaluate(GameResult result) {
		return result.hasCategory(category);
	}

}
