/*
 * English "the" spoken before a vowel sound: it matches only when the first word is "the" or "The"
 * and the following text starts with a vowel.
 */
package com.sybeno.tkl.ui.language;

import com.sybeno.tkl.standard.library.CharExtKt;
import com.sybeno.tkl.standard.library.StringExtKt;

public class EnglishTheVowelArticle extends AbstractArticle {

	public EnglishTheVowelArticle() {
		super("the", "The");
	}

	@Override
	public boolean match(String text) {
		return super.match(text) && textStartsWithVowel(StringExtKt.getTextAfterFirstWord(text));
	}

	private boolean textStartsWithVowel(String text) {
		// Reads the first character, so the text after the article must be non-empty.
		return CharExtKt.isVowel(text.charAt(0));
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/en/thee.mp3";
	}
}
