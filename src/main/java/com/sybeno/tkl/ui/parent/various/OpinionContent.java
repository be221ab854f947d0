/*
 * Builds the rating screen as a column of rows: the app logo, a centered title, wrapped text, a
 * row of happy and unhappy buttons, and an about button. Every click goes to the Listener given to
 * initialize. initialize must run once before use, because it stores that listener and adds all
 * rows. The rate row is mirrored: a descriptor text with an arrow, the blue happy button, the
 * orange unhappy button, then a second descriptor. Both texts and arrows are aligned toward the
 * buttons between them.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.DottedIconTextButton;
import com.sybeno.tkl.ui.commons.IconTextButton;

public class OpinionContent extends ParentContent {

	private Listener listener;
	private I18NBundle bundle;
	private ResourceProvider resourceProvider;
	private String appLogoResourceName;

	public OpinionContent(final I18NBundle bundle, final ResourceProvider resourceProvider, final String appLogoResourceName) {
		this.bundle = bundle;
		this.resourceProvider = resourceProvider;
		this.appLogoResourceName = appLogoResourceName;
	}

	public void initialize(final Listener listener) {
		this.listener = listener;
		add(createContentIcon());
		row();
		add(createTitle());
		row();
		add(createText());
		row();
		add(createRateButtons());
		row();
		// The gap above the about button is this 120 top pad plus the default bottom pad of 60 on
		// the rate row.
		add(createAboutButton()).padTop(120);
	}

	private Actor createContentIcon() {
		final Table table = new Table();
		// The logo drawable name is the value injected through the factory, and the image is shown
		// 350 square.
		table.add(new Image(resourceProvider.getDrawable(appLogoResourceName))).size(350);
		return table;
	}

	private Actor createTitle() {
		final Label title = new Label(bundle.get("parent.rate.title"), resourceProvider.getLabelStyle("tkl-ui/header-dark"));
		title.setAlignment(Align.center);
		return title;
	}

	private Actor createText() {
		final Label rateText = new Label(bundle.get("parent.rate.text"), resourceProvider.getLabelStyle("tkl-ui/default-dark"));
		rateText.setWrap(true);
		rateText.setAlignment(Align.center);
		return rateText;
	}

	private Actor createRateButtons() {
		final Table table = new Table();
		// Cells in the rate row are 50 apart, and both smiley buttons are fixed at 250 square.
		table.defaults().space(50f);
		table.add(createHappyDescriptor());
		table.add(createHappyButton()).size(250f);
		table.add(createUnhappyButton()).size(250f);
		table.add(createUnhappyDescriptor());
		return table;
	}

	private Actor createHappyDescriptor() {
		final Table table = new Table();
		table.defaults().space(20f);
		// The fixed 400 width, together with right alignment, keeps the happy text flush toward
		// the button side, above an arrow aligned the same way.
		table.add(createHappyText()).width(400f);
		table.row();
		table.add(createHappySelectArrow()).align(Align.right);
		return table;
	}

	private Actor createHappyText() {
		final Label happyText = new Label(bundle.get("parent.rate.happy.title"), resourceProvider.getLabelStyle("tkl-ui/playful-dark-small"));
		happyText.setAlignment(Align.right);
		return happyText;
	}

	private Actor createHappySelectArrow() {
		final Table table = new Table();
		table.add(new Image(resourceProvider.getDrawable("adults/select-arrow5"))).size(128f, 44.5f);
		return table;
	}

	private Actor createHappyButton() {
		final Button button = new Button(resourceProvider.getButtonStyle("tkl-ui/parent-review"));
		// Both buttons start from the shared parent-review style. The helper gives each one its
		// own copied style with a different dotted background, so the blue and orange backgrounds
		// don't overwrite each other.
		ParentContent.applyRepeatingNinePatchToButton(button, resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/button-blue-dotted.9.png"));
		button.add(createHappyButtonContents());
		button.addListener(createHappyButtonListener());
		return button;
	}

	private Actor createHappyButtonContents() {
		final Table table = new Table();
		table.add(new Image(resourceProvider.getDrawable("tkl-ui/icon-smiley-happy"))).size(150f);
		return table;
	}

	private EventListener createHappyButtonListener() {
		return new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				// The listener field is read at click time, so it must have been set by
				// initialize.
				listener.onHappyClicked();
			}
		};
	}

	private Actor createUnhappyButton() {
		final Button button = new Button(resourceProvider.getButtonStyle("tkl-ui/parent-review"));
		ParentContent.applyRepeatingNinePatchToButton(button, resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/button-orange-dotted"
				+ ".9.png"));
		button.add(createUnhappyButtonContents());
		button.addListener(createUnhappyButtonListener());
		return button;
	}

	private Actor createUnhappyButtonContents() {
		final Table table = new Table();
		table.add(new Image(resourceProvider.getDrawable("tkl-ui/icon-smiley-unhappy"))).size(150f);
		return table;
	}

	private EventListener createUnhappyButtonListener() {
		return new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onUnhappyClicked();
			}
		};
	}

	private Actor createUnhappyDescriptor() {
		final Table table = new Table();
		table.defaults().space(20f);
		table.add(createUnhappyText()).width(400f);
		table.row();
		// Left alignment mirrors the happy descriptor, so this arrow also sits next to the
		// buttons.
		table.add(createUnhappySelectArrow()).align(Align.left);
		return table;
	}

	private Actor createUnhappyText() {
		final Label unhappyText = new Label(bundle.get("parent.rate.unhappy.title"), resourceProvider.getLabelStyle("tkl-ui/playful-dark-small"));
		unhappyText.setAlignment(Align.left);
		return unhappyText;
	}

	private Actor createUnhappySelectArrow() {
		final Table table = new Table();
		table.add(new Image(resourceProvider.getDrawable("adults/select-arrow6"))).size(128f, 44.5f);
		return table;
	}

	private Actor createAboutButton() {
		final Table table = new Table();
		// The wrapping table fixes the about button at 700 by 125, the same size as the about
		// screen's link buttons.
		table.add(createAboutButtonContents()).size(700f, 125f);
		return table;
	}

	private Actor createAboutButtonContents() {
		final DottedIconTextButton aboutButton = new DottedIconTextButton(bundle.get("parent.rate.about"), resourceProvider.getIconTextButtonStyle("tkl-ui/button-about"), IconTextButton.ButtonLayout.ICON_LEFT, 0f, resourceProvider);
		aboutButton.addListener(createAboutButtonListener());
		return aboutButton;
	}

	private EventListener createAboutButtonListener() {
		return new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onAboutClicked();
			}
		};
	}

	@Override
	void onStopClicked() {
		// Forwards to the listener, so initialize must have run first.
		listener.onStopClicked();
	}

	/**
	 * Callbacks for every user action on this screen. Each ClickListener above calls exactly one
	 * of them.
	 */
	public interface Listener {

		void onStopClicked();

		void onHappyClicked();

		void onUnhappyClicked();

		void onAboutClicked();

	}

}
