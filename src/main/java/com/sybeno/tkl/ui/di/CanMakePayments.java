/*
 * Abstracts whether the current device supports making payments, as one boolean query.
 */
package com.sybeno.tkl.ui.di;

public interface CanMakePayments {

    boolean deviceSupportsPayments();
}
