/*
 * Entry point that launches whichever screen flow opens the application.
 */
package com.sybeno.tkl.ui.firstscreen;

public interface ApplicationFirstScreenFlow {
    void start();
}
