package com.sybeno.tkl.ui;

/**
 * Used where a Runnable is required but no action is wanted.
 */
public class NoOperationRunnable implements Runnable {

	@Override
	public void run() {
		// nothing, this is a "dummy" runnable
	}

}
