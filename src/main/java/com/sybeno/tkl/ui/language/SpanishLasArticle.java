/*
 * Spanish article "las", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class SpanishLasArticle extends AbstractArticle{

	public SpanishLasArticle() {
		super("Las", "las");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/es/las.mp3";
	}
}
