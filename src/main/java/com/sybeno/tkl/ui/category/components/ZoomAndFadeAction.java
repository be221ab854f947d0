/*
 * Moves an orthographic camera from its current position and zoom toward a button's centre at a
 * fixed zoom, while fading the button image to transparent. set captures both end states and must
 * run before update. Each update advances one shared progress value from 0 to 1 and interpolates
 * both camera and colour from it. revert restarts the progress for the reverse run.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.sybeno.tkl.standard.library.ColorExtKt;
import com.sybeno.tkl.standard.library.Vector3ExtKt;

/**
 * Zooms in on the specified button and fades out the button image. Can be reversed for zooming and fading in again.
 */
public class ZoomAndFadeAction {
	private OrthographicCamera camera;
	private ImageButton button;
	private Runnable runWhenDone;
	private float speed;
	private float alpha;

	private final Vector3 fromPosition = new Vector3();
	private float fromZoom;
	private final Color fromColor = new Color();

	private final Vector3 toPosition = new Vector3();
	private float toZoom;
	private final Color toColor = new Color();

	/**
	 * A single vector shared by all instances, used only as scratch space while set converts the
	 * button centre to stage coordinates.
	 */
	private static final Vector2 tmpV2 = new Vector2();

	private Application application;

	public ZoomAndFadeAction(Application application) {
		this.application = application;
	}

    public void set(Camera camera, ImageButton button, Runnable runWhenDone, float speed) {
		this.camera = (OrthographicCamera) camera;
		this.button = button;
		this.runWhenDone = runWhenDone;
		this.speed = speed;
		alpha = 0;

		// From current camera position
		fromPosition.set(camera.position);

		// To button at center of... button
		toPosition.set(button.localToStageCoordinates(tmpV2.set(button.getWidth() * 0.5f, button.getHeight() * 0.5f)), 0);

		fromZoom = this.camera.zoom;
		// Fixed target zoom that does not depend on the starting zoom.
		toZoom = 1 / 5.5f;

		// From button image color to transparent
        fromColor.set(button.getImage().getColor());
        toColor.set(fromColor).a=0;
	}

	public void update(float delta) {
		// Progress grows by speed × delta and is clamped at 1, so with speed 2 and 0.1-second
		// frames it finishes after five updates. The callback is posted once and then cleared, so
		// later updates only reapply the final state.
		if ((alpha += speed * delta) >= 1) {
			alpha = 1;
			if (runWhenDone != null) {
				application.postRunnable(runWhenDone);
				runWhenDone = null;
			}
		}

		camera.position.set(fromPosition).lerp(toPosition, alpha);
		camera.zoom = fromZoom + alpha * (toZoom - fromZoom);
		camera.update();

		// Writes into the image's own colour object before setting it back.
		button.getImage().setColor(button.getImage().getColor().set(fromColor).lerp(toColor, alpha));
	}


    public void revert(Runnable runWhenDone) {
		this.runWhenDone = runWhenDone;
		Vector3ExtKt.swap(fromPosition, toPosition);
		ColorExtKt.swap(fromColor, toColor);

		// The zoom ends are exchanged here by hand, and alpha is reset so the next updates
		// interpolate again from 0.
		float tmp = fromZoom;
		fromZoom = toZoom;
		toZoom = tmp;

		alpha = 0;
	}
}
