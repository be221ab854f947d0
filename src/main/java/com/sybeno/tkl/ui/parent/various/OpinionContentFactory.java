package com.sybeno.tkl.ui.parent.various;

/**
 * Creates rating screens already wired to the given listener.
 */
public interface OpinionContentFactory {

	OpinionContent create(final OpinionContent.Listener listener);

}
