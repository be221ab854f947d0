/*
 * Creates SorryContent panels bound to the given close listener.
 */
package com.sybeno.tkl.ui.parent.various;

public interface SorryContentFactory {

    SorryContent create(SorryContent.Listener listener);

}
