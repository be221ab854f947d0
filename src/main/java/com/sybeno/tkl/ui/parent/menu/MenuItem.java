/*
 * One menu entry: display text, icon resource name and click action.
 */
package com.sybeno.tkl.ui.parent.menu;

public interface MenuItem {
    String label();
    String iconResourceName();
    void onclick();
}
