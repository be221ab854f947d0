/*
 * Lays out popup content as one filling, top-aligned cell with 100 padding.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public abstract class NonscrollingContentPopupWindow extends PopupWindow {

    protected NonscrollingContentPopupWindow(ResourceProvider resourceProvider) {
        super(resourceProvider);
    }

    protected void createContentPane(Actor content){
        // Right pad is 0 when buttons exist, because their pane adds its own 100.
        windowTable.add(content).pad(100,100,100, (createPopupWindowButtons().size() == 0 ? 100 : 0)).fill().expand().top();

    }
}
