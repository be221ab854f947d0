/*
 * Base for adult-facing screens: it loads the adults skin and a background image, tiles that image
 * over the whole viewport when rendering, and during initialization lets the subclass add its
 * content before adding a top-right close button and, when enabled, a collapsible menu with a
 * click-catching overlay. Subclasses supply the content through onInitializeAdultScreen and the
 * close action through onCloseButtonClicked. Expanding the menu shows the overlay, and clicking
 * the overlay collapses the menu again.
 */
package com.sybeno.tkl.ui.parent.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.parent.menu.AdultsMenu;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.menu.MenuItem;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public abstract class AbstractAdultScreen extends TklBaseScreen {

	protected I18NBundle bundle;

	/**
	 * Created only when showAdultsMenu() returns true; otherwise it stays null, and so does
	 * overlayBackgroundImage.
	 */
	private AdultsMenu menu;
	private boolean mustShowAdultsMenu;
	private OverlayBackgroundImage overlayBackgroundImage;
	private Drawable background;
	private AdultsMenuFactory adultsMenuFactory;

	protected AbstractAdultScreen(TklBaseScreenConfiguration tklUiConfiguration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory) {
		super(tklUiConfiguration);
		this.bundle = bundle;
		this.mustShowAdultsMenu = mustShowAdultsMenu;
		this.adultsMenuFactory = adultsMenuFactory;
	}

	@Override
	public void load() {
		super.load();
		// This background path must match the one onInitialize reads its texture region from.
		loadSkin("adults.json");
		loadImage("adults/adult_background.png");
	}

	/**
	 * Final so every subclass keeps this order: its own content, then the close button, then
	 * overlay and menu. Actors added later are drawn on top and are hit-tested first, so the close
	 * button sits above the content and the menu above the overlay.
	 */
	@Override
	protected final void onInitialize() {
		super.onInitialize();

		background = new TiledDrawable(getResourceProvider().getTextureRegion("adults/adult_background.png"));

		onInitializeAdultScreen();

		stage().addActor(createCloseButton());

		if(showAdultsMenu()) {
			menu = createMenu();
			overlayBackgroundImage = createOverlayBackgroundImage();
			stage().addActor(overlayBackgroundImage);
			stage().addActor(menu);
			// The width is 40% of the world width, e.g. 720 on a 1800-wide world, and it is set
			// before initialize is called.
			menu.setWidth(worldWidth() * 0.4f);
			menu.initialize();
		}
	}

	/**
	 * The overlay starts hidden and the menu callbacks toggle it. A click on it collapses the
	 * menu, and menu is non-null here because the overlay is only created alongside it.
	 */
	private OverlayBackgroundImage createOverlayBackgroundImage() {
		OverlayBackgroundImage overlayBackgroundImage = new OverlayBackgroundImage(getResourceProvider());
		overlayBackgroundImage.setVisible(false);
		overlayBackgroundImage.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				menu.collapse();
			}
		});
		return overlayBackgroundImage;
	}

	private AdultsMenu createMenu() {
		// The callbacks read the overlay field when they fire, so they toggle the overlay that is
		// assigned just after the menu is created.
		return adultsMenuFactory.create(worldWidth(), worldHeight(), new AdultsMenu.MenuListener(){

			@Override
			public void expanded() {
				overlayBackgroundImage.setVisible(true);
			}

			@Override
			public void collapsed() {
				overlayBackgroundImage.setVisible(false);
			}

			@Override
			public void itemClicked(MenuItem menuItem) {
				menuItem.onclick();
			}
		});
	}

	/**
	 * Read once, in onInitialize; subclasses may override it, and the default returns the
	 * constructor flag.
	 */
	protected boolean showAdultsMenu() {
		return mustShowAdultsMenu;
	}

	/**
	 * Overridable; the default button shows the bundle's "stop" text with the dark stop style.
	 */
	protected IconTextButton createCloseButton() {
		final IconTextButton button = new IconTextButton(
				" " + bundle.get("stop"),
				getResourceProvider().getIconTextButtonStyle("tkl-ui/button-stop-dark"),
				IconTextButton.ButtonLayout.ICON_LEFT,
				0f );
		button.getIconCell().padTop(20);
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicks are ignored while the button is disabled.
				if(!button.isDisabled()){
					onCloseButtonClicked();
				}
			}
		});
		// Anchors the button 50 units in from the right and top edges, e.g. on a 1920x1080 world a
		// 200x100 button lands at (1670, 930).
		button.setPosition(worldWidth() -  button.getWidth() - 50, worldHeight() -50 -button.getHeight());
		return button;
	}

	@Override
	protected final void renderBackground(Batch batch) {
		// Tiles the background over the viewport's full world size on every render.
		background.draw(batch, 0, 0, stage().getViewport().getWorldWidth(), stage().getViewport().getWorldHeight());
	}

	@Override
	public boolean isMusicless() {
		return true;
	}

	protected abstract void onCloseButtonClicked();

	protected abstract void onInitializeAdultScreen();
}
