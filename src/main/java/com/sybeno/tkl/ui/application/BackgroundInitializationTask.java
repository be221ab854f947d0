/*
 * Runnable that calls the listener's initialize once and records that it did, so ApplicationLoader
 * can poll hasBeenInitialized.
 */
package com.sybeno.tkl.ui.application;

class BackgroundInitializationTask implements Runnable {

  private boolean hasBeenInitialized;
  private ApplicationLoaderListener listener;

  BackgroundInitializationTask(ApplicationLoaderListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.initialize();
    // Set only after initialize returns, so if initialize throws, the loader keeps reporting
    // WORK_TO_BE_DONE.
    hasBeenInitialized = true;
  }

  boolean hasBeenInitialized() {
    return hasBeenInitialized;
  }

}
