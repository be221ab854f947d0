/*
 * Finds the definite article that opens a game word's text. It looks up the articles for the
 * word's language code and returns the first one that matches. Texts without a space and unknown
 * language codes yield null.
 */
package com.sybeno.tkl.ui.language;

import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;

import java.util.HashMap;
import java.util.Map;

public class WordArticleFinder implements ArticleFinder {

	private static final Article[] EMPTY_ARTICLE_ARRAY = new Article[0];

	/**
	 * Array order is match order; the two English entries test opposite conditions on the next
	 * character, so for a given text at most one of them matches.
	 */
	private static final Map<String, Article[]> ARTICLES_BY_LANGUAGE_CODE;

	static {
		ARTICLES_BY_LANGUAGE_CODE = new HashMap<>();
		ARTICLES_BY_LANGUAGE_CODE.put(
			"en",
			new Article[]{ new EnglishTheConsonantArticle(), new EnglishTheVowelArticle() });

		ARTICLES_BY_LANGUAGE_CODE.put("eo", new Article[]{ new EsperantoLaArticle() });

		ARTICLES_BY_LANGUAGE_CODE.put("es", new
			Article[]{new SpanishElArticle(), new SpanishLaArticle(), new SpanishLasArticle(), new SpanishLosArticle()});

		ARTICLES_BY_LANGUAGE_CODE.put("nl", new Article[]{ new DutchDeArticle(), new DutchHetArticle() });
	}
	
	private static boolean hasMultipleWords(String word) {
		return word.contains(" ");
	}

	@Override
	public Article definiteArticle(GameWord word) {
		String text = word.getText();
		// A text with no space is treated as a bare word and never gets an article.
		if (hasMultipleWords(text)) {
			for (Article article : getArticlesForLanguageOf(word)) {
				if (article.match(text)) {
					return article;
				}
			}
		}
		return null;
	}

	private Article[] getArticlesForLanguageOf(GameWord word) {
		Article[] articles = ARTICLES_BY_LANGUAGE_CODE.get(word.getLanguageCode());
		// An unknown code gives an empty array, so the loop runs zero times and null is returned.
		return articles == null ? EMPTY_ARTICLE_ARRAY : articles;
	}
}
