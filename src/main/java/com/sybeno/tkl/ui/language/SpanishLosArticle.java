/*
 * Spanish article "los", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class SpanishLosArticle extends AbstractArticle{

	public SpanishLosArticle() {
		super("Los", "los");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/es/los.mp3";
	}
}
