/*
 * Creates a parental gate popup already set up for one callback and reason.
 */
package com.sybeno.tkl.ui.parentalgate;

public interface ParentalGatePopupFactory {
    ParentalGatePopup create(Runnable runWhenPassed, ParentalGate.Reason reason);
}
