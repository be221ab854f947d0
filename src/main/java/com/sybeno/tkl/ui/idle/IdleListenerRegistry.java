/*
 * Starts and stops idling, reports it, and sets or removes a listener.
 */
package com.sybeno.tkl.ui.idle;

public interface IdleListenerRegistry {

	void idle();

	void stopIdling();

	boolean isIdling();

	void setListener(IdleListener listener);

	void removeListener();
}
