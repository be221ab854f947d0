package com.sybeno.tkl.ui.parent.various;

/**
 * Returns an about screen that is already initialized and reports stop clicks to the listener.
 */
public interface AboutContentFactory {

	AboutContent create(final AboutContent.Listener listener);

}
