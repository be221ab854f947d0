package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Creates a ScrollPane that does not scroll on X and does not fade out its scroll bars.
 */
public class ScrollableContent {

    static public ScrollPane create(Table content, ResourceProvider resourceProvider) {
        final ScrollPane scrollPane = new BatchColorRestoringScrollPane(content, resourceProvider.getScrollPaneStyle("tkl-ui/default"));
        // Horizontal scrolling is off and vertical scrolling stays on.
        scrollPane.setScrollingDisabled(true, false);
        // A drag doesn't cancel the touch focus of widgets inside, so they still receive their
        // release events.
        scrollPane.setCancelTouchFocus(false);
        // Scroll bars stay visible the whole time.
        scrollPane.setFadeScrollBars(false);

        return scrollPane;
    }
}
