/*
 * Sends touch events from the first pointer to at most one Draggable at a time. touchDown converts
 * the touch to world coordinates and asks the draggables, from last to first, for a hit. It keeps
 * the first one that is draggable and hit, along with the offset its hitTest wrote. touchDragged
 * and touchUp then pass the pointer position plus that offset to drag and dragStop. Events from
 * other pointers are ignored and not consumed.
 */
package com.sybeno.tkl.ui.commons.dragging;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

public class DragController<T extends Draggable> extends InputAdapter {

    /**
     * Static scratch vector shared by every controller instance and reused for each unprojected
     * touch point.
     */
    private static final Vector2 tmpV = new Vector2();
    private final Vector2 dragOffset = new Vector2();
    private final Array<T> draggables;
    private final Viewport viewport;
    private T dragging;

    public DragController(Array<T> draggables, Viewport viewport) {
        this.draggables = draggables;
        this.viewport = viewport;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (pointer != 0)
            return false;

        viewport.unproject(tmpV.set(screenX, screenY));

        // A drag still pending here ends at the raw touch point, without the stored offset.
        if (dragging != null) {
            // release current drag
            dragging.dragStop(tmpV);
            dragging = null;
        }

        for (int i = draggables.size - 1; i >= 0; --i) {
            Draggable draggable = draggables.get(i);
            if (draggable.isDraggable() && draggable.hitTest(dragOffset, tmpV)) {
                dragging = (T) draggable;
                draggable.dragStart(dragOffset);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer != 0)
            return false;
        if (dragging == null)
            return false;

        viewport.unproject(tmpV.set(screenX, screenY));
        // For example, a touch at world (200, 100) with a stored offset of (-15, -30) reaches drag
        // as (185, 70).
        tmpV.add(dragOffset);

        dragging.drag(tmpV);

        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer != 0)
            return false;
        if (dragging == null)
            return false;

        viewport.unproject(tmpV.set(screenX, screenY));
        tmpV.add(dragOffset);

        dragging.dragStop(tmpV);
        dragging = null;

        return true;
    }
}
