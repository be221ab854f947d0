/*
 * Lists the parent screens, each with a flag saying whether its content scrolls; RATE does not.
 */
package com.sybeno.tkl.ui.parent.various;

public enum ParentContentType {

	ABOUT(true),
	RATE(false),
	SORRY(true);

	private boolean isScrollable;

	ParentContentType(final boolean isScrollable) {
		this.isScrollable = isScrollable;
	}

	public boolean isScrollable() {
		return isScrollable;
	}
}
