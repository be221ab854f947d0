/*
 * Callbacks for entering idle and for becoming active after idling.
 */
package com.sybeno.tkl.ui.idle;

public interface IdleListener {

	void onIdle();

	void onActiveAfterIdle();

}
