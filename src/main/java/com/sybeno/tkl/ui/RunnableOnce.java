/*
 * Runs runOnce on the first call to run only; later calls do nothing.
 */
package com.sybeno.tkl.ui;

public abstract class RunnableOnce implements Runnable {

  private boolean hasBeenRun;

  @Override
  public void run() {
    if (!hasBeenRun) {
      runOnce();
      // The flag is set only after runOnce returns, so if runOnce throws, the next run tries
      // again.
      hasBeenRun = true;
    }
  }


  protected abstract void runOnce();
}
