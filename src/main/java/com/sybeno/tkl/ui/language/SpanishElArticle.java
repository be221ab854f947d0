/*
 * Spanish article "el", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class SpanishElArticle extends AbstractArticle {

	public SpanishElArticle() {
		super("El", "el");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/es/el.mp3";
	}
}
