/*
 * Creates an upgrade nag screen already wired to the given result listener.
 */
package com.sybeno.tkl.ui.upgradetopronag;

public interface UpgradeToProNagScreenFactory {
    UpgradeToProNagScreen create(UpgradeToProNagScreen.ResultListener resultListener);
}
