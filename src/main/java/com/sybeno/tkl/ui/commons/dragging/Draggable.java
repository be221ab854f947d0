package com.sybeno.tkl.ui.commons.dragging;

import com.badlogic.gdx.math.Vector2;

/**
 * All positions are world coordinates. On a hit, hitTest must fill outputDragOffset, because that
 * offset is what dragStart receives.
 */
public interface Draggable {

    /**
     * @return true if the user can start dragging this Draggable.
     */
    boolean isDraggable();

    /**
     * Report back whether the given pos is on the Draggable,
     * and if it is, provide the offset of the drag.
     */
    boolean hitTest(Vector2 outputDragOffset, Vector2 pos);

    /**
     * Starts dragging with the given drag offset.
     */
    void dragStart(Vector2 offset);

    /**
     * Update pos of the draggable.
     */
    void drag(Vector2 pos);

    /**
     * Ends dragging at the given pos.
     */
    void dragStop(Vector2 pos);

}
