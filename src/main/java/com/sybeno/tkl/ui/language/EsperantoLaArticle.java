/*
 * Esperanto article "la", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class EsperantoLaArticle extends AbstractArticle{

	public EsperantoLaArticle() {
		super("La", "la");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/eo/la.mp3";
	}
}
