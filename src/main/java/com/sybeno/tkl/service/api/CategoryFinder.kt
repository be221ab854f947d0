/*
 * Looks up categories, either all of them or one by name, which may be null.
 */
package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.Category

interface CategoryFinder {
	fun findAll(): List<Category>
	fun findByName(categoryName: String): Category?
}
