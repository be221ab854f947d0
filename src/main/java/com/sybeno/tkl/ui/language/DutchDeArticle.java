/*
 * Dutch article "de", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class DutchDeArticle extends AbstractArticle{

	public DutchDeArticle() {
		super("de", "De");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/nl/de.mp3";
	}
}
