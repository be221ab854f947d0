/*
 * Answers the payment check with true on every call, whatever the device.
 */
package com.sybeno.tkl.ui.di;

public class DeviceCanAlwaysMakePayments implements CanMakePayments {

    @Override
    public boolean deviceSupportsPayments() {
        return true;
    }
}
