/*
 * Spanish article "la", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class SpanishLaArticle extends AbstractArticle{

	public SpanishLaArticle() {
		super("La", "la");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/es/la.mp3";
	}
}
