/*
 * Draws and animates one draggable puzzle piece together with the target outline it must be
 * dropped on. The drag controller calls hitTest, then dragStart, drag and dragStop, and update
 * runs every frame. While the piece is dragged, update eases its size toward targetSize; otherwise
 * it eases toward originalSize and glides the piece back to originalLocation. dragStop marks the
 * piece solved when it lands near the target and swaps in the target's location and size, so the
 * same easing carries the piece into place and a scale pulse follows. draw renders only the target
 * sprite, through a shader fed wood-texture and atlas uniforms.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;
import com.sybeno.tkl.ui.commons.dragging.Draggable;

public class PuzzlePieceGraphics implements Draggable {
	/**
	 * Progress of the solved pulse in degrees, 0 to 180; it only advances once the piece is solved
	 * and not being dragged.
	 */
	float angle;
	private GL20 openglContext;
	public final Sprite piece;
	public final Sprite target;
	public final PuzzlePiece puzzlePiece;
	/**
	 * originalLocation and originalSize are where the piece rests when not dragged; targetSize is
	 * what it grows to while dragged and, after solving, its resting size as well.
	 */
	private final Vector2 originalLocation, originalSize, targetSize;
	private boolean isBeingDragged;
	/**
	 * Held by reference: the same vector the drag controller passed to hitTest and dragStart;
	 * update shifts it while dragging so it matches the resized piece.
	 */
	private Vector2 dragOffset;
	/**
	 * Optional per-frame hook; update drops it once it returns false.
	 */
	public PuzzleItemAction action;
	public boolean targetVisible;
	/**
	 * Scratch vector shared by every instance; its contents never carry over between calls.
	 */
	private static final Vector2 tmpV = new Vector2();

	interface PuzzleItemAction {
		boolean update(final PuzzlePieceGraphics puzzleItem, float delta);
	}

	public PuzzlePieceGraphics(final GL20 openglContext, final PuzzlePiece puzzlePiece, final Sprite piece) {
		this.openglContext = openglContext;
		this.puzzlePiece = puzzlePiece;
		this.originalLocation = new Vector2();
		this.originalSize = new Vector2(piece.getWidth(), piece.getHeight());
		this.targetSize = new Vector2(this.originalSize);
		this.piece = piece;
		// The target starts as a copy of the piece. An AtlasSprite is rebuilt from a copy of its
		// AtlasRegion so the target keeps the region offsets read in prepareOpenglForWoodTexture,
		// and it is positioned and sized separately from the piece.
		if (piece instanceof TextureAtlas.AtlasSprite) {
			final TextureAtlas.AtlasSprite atlasSprite = (TextureAtlas.AtlasSprite) piece;
			final TextureAtlas.AtlasRegion atlasRegion = atlasSprite.getAtlasRegion();
			final TextureAtlas.AtlasRegion newRegion = new TextureAtlas.AtlasRegion(atlasRegion);
			this.target = new TextureAtlas.AtlasSprite(newRegion);
		} else {
			this.target = new Sprite(piece);
		}
	}

	public void setOriginalLocation(final float x, final float y) {
		this.originalLocation.set(x, y);
		this.piece.setPosition(x, y);
	}

	public void setOriginalSize(final float width, final float height) {
		this.originalSize.set(width, height);
		this.piece.setSize(width, height);
	}

	public void setTargetLocation(final float x, final float y) {
		this.target.setPosition(x, y);
	}

	public void setTargetSize(final float width, final float height) {
		this.targetSize.set(width, height);
		this.target.setSize(width, height);
	}

	public boolean isBeingDragged() {
		return this.isBeingDragged;
	}
	
	public void update(final float delta) {
		// Size step is the gap between the wanted size and the current size, capped at 5000 units
		// per second. Example: at delta 0.016 the cap is 80, so growing only the width from 100 to
		// 300 takes steps of 80, 80 and 40.
		tmpV.set(this.isBeingDragged ? this.targetSize : this.originalSize);
		tmpV.sub(this.piece.getWidth(), this.piece.getHeight());
		if (!tmpV.isZero(0.1f)) {
			tmpV.limit(5000f * delta);
			this.piece.setSize(this.piece.getWidth() + tmpV.x, this.piece.getHeight() + tmpV.y);
			// Shift the position by the size change times the offset-to-width ratio so the grabbed
			// point keeps its relative place. hitTest makes the offset the piece corner minus the
			// touch point, so it is usually negative. Example: new width 110, offset.x -40 and
			// growth 10 give an xDiff of about -3.6.
			final float xDiff = tmpV.x * this.dragOffset.x / this.piece.getWidth();
			final float yDiff = tmpV.y * this.dragOffset.y / this.piece.getHeight();
			this.piece
					.setPosition(this.piece.getX() + xDiff, this.piece.getY() + yDiff);
			if (this.isBeingDragged) {
				// Keep the stored offset in step with the shifted position for the following
				// frames.
				this.dragOffset.add(xDiff, yDiff);
			}
		}
		if (!this.isBeingDragged) {
			final float x = this.piece.getX();
			final float y = this.piece.getY();
			if (!this.originalLocation.epsilonEquals(x, y, 0.1f)) {
				// Move straight toward originalLocation by at most 5000*delta units, landing
				// exactly on it once it is within one step.
				tmpV.set(this.originalLocation).sub(x, y).limit(5000f * delta).add(x, y);
				this.piece.setPosition(tmpV.x, tmpV.y);
			}
			if (this.puzzlePiece.isSolved()) {
				// Short scale pulse once the piece has been solved
				if (this.angle < 180f) {
					// Angle runs from 0 to 180 at 360 per second, so the pulse lasts half a
					// second; the scale peaks at 1.25 at 90 and is back to 1 at 180.
					this.angle = Math.min(180f, this.angle + 360f * delta);
					this.piece.setScale(1f + 0.25f * MathUtils.sin(MathUtils.PI * this.angle / 180f));
				}
			}
		}
		if (this.action != null && !this.action.update(this, delta)) {
			this.action = null;
		}
	}

	@Override
	public boolean isDraggable() {
		return !this.puzzlePiece.isSolved();
	}

	@Override
	public boolean hitTest(final Vector2 dragOffset, final Vector2 dragLocation) {
		if (piece.getBoundingRectangle().contains(dragLocation)) {
			// The offset is the piece corner minus the touch point. Example: corner (100,200) and
			// touch (130,240) give (-30,-40); dragStart later keeps this same vector.
			dragOffset.set(piece.getX(), piece.getY()).sub(dragLocation);
			return true;
		}
		return false;
	}

	@Override
	public void dragStart(final Vector2 dragOffset) {
		this.isBeingDragged = true;
		this.dragOffset = dragOffset;
	}

	@Override
	public void drag(final Vector2 dragLocation) {
		this.piece.setPosition(dragLocation.x, dragLocation.y);
	}

	@Override
	public void dragStop(final Vector2 dragLocation) {
		this.isBeingDragged = false;
		this.piece.setPosition(dragLocation.x, dragLocation.y);
		// Dropped close enough to the target: snap into place and mark solved
		tmpV.set(this.target.getX(), this.target.getY()).sub(dragLocation);
		// isZero with a margin compares the squared length, so this accepts drops within about 158
		// units of the target corner.
		if (tmpV.isZero(25000f)) {
			this.puzzlePiece.solve();
			final Rectangle rTarget = this.target.getBoundingRectangle();
			final Rectangle rTile = this.piece.getBoundingRectangle();
			// Move the resting location by the gap between the two bounding rectangles, which also
			// accounts for the piece's current scale; update then animates the piece there and to
			// the target size.
			final float x = piece.getX() + (rTarget.getX() - rTile.getX());
			final float y = piece.getY() + (rTarget.getY() - rTile.getY());
			this.originalLocation.set(x, y);
			this.originalSize.set(this.targetSize);
		}
	}

	public void draw(final Texture woodTexture, final Batch batch, final ShaderProgram ninePatchShader) {
		prepareOpenglForWoodTexture(woodTexture, ninePatchShader);
		this.target.draw(batch);
		// Flush so the target is rendered while this piece's uniforms are still set, before
		// another piece changes them.
		batch.flush();
	}

	/**
	 * Expects ninePatchShader to be the program in use, because uniform calls write to the
	 * currently bound program.
	 */
	public void prepareOpenglForWoodTexture(final Texture woodTexture, final ShaderProgram ninePatchShader) {
		final int woodTextureLocation = 1;
		ninePatchShader.setUniformi("u_colorsTexture", woodTextureLocation);
		// Texture.bind with a unit leaves that unit active, so unit 0 is reactivated below for the
		// batch to bind the atlas texture to.
		woodTexture.bind(woodTextureLocation);

		openglContext.glActiveTexture(GL20.GL_TEXTURE0);

		float regionLeftPadding = 0f;
		float regionTopPadding = 0f;

		// Atlas regions with whitespace stripped carry offsets from the corner of the source
		// image; plain sprites keep zero padding.
		if (target instanceof TextureAtlas.AtlasSprite) {
			final TextureAtlas.AtlasRegion atlasRegion = ((TextureAtlas.AtlasSprite) target).getAtlasRegion();
			regionLeftPadding = atlasRegion.offsetX;
			regionTopPadding = atlasRegion.offsetY;
		}

		final Texture textureAtlas = target.getTexture();
		ninePatchShader.setUniformf(ninePatchShader.getUniformLocation("u_textureAtlasSize"),
				textureAtlas.getWidth(), textureAtlas.getHeight());

		ninePatchShader.setUniformf(ninePatchShader.getUniformLocation("u_textureInAtlasOffset"), target.getRegionX(),
				target.getRegionY());
		ninePatchShader.setUniformf(ninePatchShader.getUniformLocation("u_firstBottomLeftPixelInTextureOffset"),
				regionLeftPadding, regionTopPadding);
		ninePatchShader.setUniformf(ninePatchShader.getUniformLocation("u_colorsTextureSize"), woodTexture.getWidth(),
				woodTexture.getHeight());
	}
}
