/*
 * English "the" spoken before a consonant sound: it matches only when the first word is "the" or
 * "The" and the following text does not start with a vowel.
 */
package com.sybeno.tkl.ui.language;

import com.sybeno.tkl.standard.library.CharExtKt;
import com.sybeno.tkl.standard.library.StringExtKt;

public class EnglishTheConsonantArticle extends AbstractArticle {

	public EnglishTheConsonantArticle() {
		super("the", "The");
	}

	@Override
	public boolean match(String text) {
		return super.match(text) && textStartsWithConsonant(StringExtKt.getTextAfterFirstWord(text));
	}

	private boolean textStartsWithConsonant(String text) {
		// Reads the first character, so the text after the article must be non-empty.
		return !CharExtKt.isVowel(text.charAt(0));
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/en/thuh.mp3";
	}
}
