/*
 * Creates an AdultsMenu for a given world size and listener.
 */
package com.sybeno.tkl.ui.parent.menu;

public interface AdultsMenuFactory {

    AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener menuListener);

}
