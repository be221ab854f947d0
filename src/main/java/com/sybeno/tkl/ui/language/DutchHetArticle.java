/*
 * Dutch article "het", accepted lower or capitalised, with its spoken audio resource.
 */
package com.sybeno.tkl.ui.language;

public class DutchHetArticle extends AbstractArticle{

	public DutchHetArticle() {
		super("het", "Het");
	}

	@Override
	public String getSpokenTextResourceName() {
		return "tkl-ui/nl/het.mp3";
	}
}
