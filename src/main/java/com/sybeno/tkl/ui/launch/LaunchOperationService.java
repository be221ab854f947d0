/*
 * Entry point that starts the application's launch sequence.
 */
package com.sybeno.tkl.ui.launch;

public interface LaunchOperationService {
	void launch();
}
