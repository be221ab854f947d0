/*
 * Recognises an article by checking whether the first word of a text equals one of the spellings
 * given at construction. The set lookup is exact and case-sensitive, so each case form a subclass
 * accepts must be passed in, and repeated spellings collapse into one entry.
 */
package com.sybeno.tkl.ui.language;

import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.standard.library.StringExtKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractArticle implements Article {

	private Set<String> articles;

	public AbstractArticle(String... articles) {
		this.articles = new HashSet<String>(Arrays.asList(articles));
	}

	@Override
	public boolean match(String text) {
		String firstWord = StringExtKt.getFirstWord(text);
		return articles.contains(firstWord);
	}

}
