/*
 * Pairs a button text's bundle key with the URI the about screen opens on click.
 */
package com.sybeno.tkl.ui.parent.various;

public class AboutButtonSpecification {

	public String textResourceKey;
	public String uri;

	public AboutButtonSpecification(final String textResourceKey, final String uri) {
		this.textResourceKey = textResourceKey;
		this.uri = uri;
	}

}
