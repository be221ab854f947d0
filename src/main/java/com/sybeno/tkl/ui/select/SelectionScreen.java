/*
 * Serves as the base for selection screens: it places a back button and builds labelled, tilted
 * option groups that pop in one after another. Each create...SelectionType method arranges a
 * caller-supplied button actor, a localized label and an arrow image inside a new Group. It then
 * passes the group to setGroupProperties, which sizes, rotates and animates it. The staggered
 * animation runs the shared plop sound as a step in each group's sequence. Subclasses supply the
 * buttons and click listeners and define onClose.
 */
package com.sybeno.tkl.ui.select;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public abstract class SelectionScreen extends TklBaseScreen {

	private boolean areAnimationsEnabled = true;
	protected ResourceProvider resourceProvider;
	protected NativeLanguageRepository nativeLanguageRepository;
	protected LanguageLocalizer languageLocalizer;
	protected Category category;
	private Runnable plopSoundPlayer;

	protected SelectionScreen(TklBaseScreenConfiguration configuration, ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer, final Category category, final SoundPlayer soundPlayer) {
		super(configuration);
		this.resourceProvider = resourceProvider;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.languageLocalizer = languageLocalizer;
		this.category = category;

		// Built once so that every staggered group animation can run the same plop sound as an
		// action step; the subclass queues this sound in load.
		plopSoundPlayer = new Runnable() {
			@Override
			public void run() {
				soundPlayer.playSound("tkl-ui/common/plop.mp3");
			}
		};
	}

	protected void addBackButton()
	{
		Button backButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
		backButton.addListener(new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				onClose();
			}
		});

		backButton.left().top();
		// The y value is computed from the height the button style gives, because setSize(128,
		// 128) runs afterwards; with a 128-high style, the top edge sits 100 units below the world
		// top.
		backButton.setPosition(20, worldHeight() - backButton.getHeight() - 100);
		backButton.setSize(128, 128);

		if (areAnimationsEnabled)
		{
			backButton.addAction(TklUiActions.fadeInFromTransparent());
		}

		stage().addActor(backButton);
	}

	/**
	 * Puts the arrow on the left, the label to its right, and the button above the label at the
	 * same x. Example: a 40-wide arrow and a 60-high label put the label at x 50 and the button at
	 * (50, 75). A 200-square button then gives a 250 by 275 group, tilted 10 degrees about its
	 * centre.
	 */
	protected Group createFirstSelectionType(String text, Actor buttonActor, int actorIndex, ClickListener clickListener) {
		Group buttonGroup = new Group();
		buttonGroup.addListener(clickListener);

		Actor selectArrow = createFirstSelectionTypeArrow();
		Actor optionText = createLeftAlignedLabel(text);

		selectArrow.setPosition(0, optionText.getHeight() / 2);
		buttonGroup.addActor(selectArrow);

		optionText.setPosition(selectArrow.getWidth()*1.25f, 0);
		buttonGroup.addActor(optionText);

		buttonActor.setPosition(selectArrow.getWidth()*1.25f , getVerticalPositionOfFirstItemAboveLabel(optionText));
		buttonGroup.addActor(buttonActor);

		// Bounds come from the button's right and top edges because it is the outermost child;
		// clicks on the arrow or label bubble up to the group's listener too.
		setGroupProperties(buttonGroup, buttonActor.getRight(), buttonActor.getTop(), 10f, true, actorIndex);

		return buttonGroup;
	}

	/**
	 * Puts the button at the origin, the label centred above it and the arrow to the label's
	 * right. Example: a 200-wide button and a 120-wide label put the label at x 40 and the arrow
	 * at x 180.
	 */
	protected Group createSecondSelectionType(String text, Actor buttonActor, int actorIndex, ClickListener clickListener) {
		Group buttonGroup = new Group();
		buttonGroup.addListener(clickListener);

		Actor selectArrow = createSecondSelectionTypeArrow();
		Actor optionText = createCenterAlignedLabel(text);

		buttonActor.setPosition(0, 0);
		buttonGroup.addActor(buttonActor);

		optionText.setPosition((buttonActor.getWidth() - optionText.getWidth()) / 2, buttonActor.getTop() + optionText.getHeight() * 0.25f);
		buttonGroup.addActor(optionText);

		selectArrow.setPosition(optionText.getRight() + 20, buttonActor.getTop() + optionText.getHeight() * 0.1f);
		buttonGroup.addActor(selectArrow);

		// Height is the label's top rather than the button's, since the label sits above the
		// button in this layout.
		setGroupProperties(buttonGroup, buttonActor.getRight(), optionText.getTop(), -5f, true, actorIndex);

		return buttonGroup;
	}

	protected Group createThirdSelectionType(String text, Actor buttonActor, int actorIndex, ClickListener clickListener) {
		Group buttonGroup = new Group();
		buttonGroup.addListener(clickListener);

		Actor selectArrow = createThirdSelectionTypeArrow();
		Actor optionText = createRightAlignedLabel(text);

		buttonActor.setPosition(0, getVerticalPositionOfFirstItemAboveLabel(optionText));
		buttonGroup.addActor(buttonActor);

		// Makes the arrow overlap the button's right edge by a quarter of its width. Example: a
		// 200-wide button and a 40-wide arrow give textX 190. A 150-wide label then starts at x
		// 20, and a label wider than 170 starts at a negative x.
		float textX = buttonActor.getRight() - selectArrow.getWidth() * (1 - 0.75f);

		optionText.setPosition(textX - optionText.getWidth() - 20, 0);
		buttonGroup.addActor(optionText);

		selectArrow.setPosition(textX, optionText.getHeight() * 0.5f);
		buttonGroup.addActor(selectArrow);

		// Width runs to the arrow's right edge, which lies past the button; without centring, the
		// 5-degree tilt turns about the group's default bottom-left origin.
		setGroupProperties(buttonGroup, selectArrow.getRight(), buttonActor.getTop(), 5f, false, actorIndex);

		return buttonGroup;
	}

	protected Group createFourthSelectionType(String text, Actor buttonActor, int actorIndex, ClickListener clickListener) {
		Group buttonGroup = new Group();
		buttonGroup.addListener(clickListener);

		Actor optionText = createRightAlignedLabel(text);
		Actor selectArrow = createFourthSelectionTypeArrow();

		buttonActor.setPosition(0, getVerticalPositionOfFirstItemAboveLabel(optionText));
		buttonGroup.addActor(buttonActor);

		optionText.setPosition(0, 0);
		buttonGroup.addActor(optionText);

		selectArrow.setPosition(optionText.getRight() + 20, 25);
		buttonGroup.addActor(selectArrow);

		setGroupProperties(buttonGroup, buttonActor.getRight(), buttonActor.getTop(), -5f, false, actorIndex);

		return buttonGroup;
	}

	/**
	 * The delay is in seconds, and setGroupProperties passes index times 0.2, so index 3 waits 0.6
	 * s before its plop sound and effect start.
	 */
	private void addSelectionButtonActions(Actor actor, float actorIndex) {
		if (areAnimationsEnabled) {
			actor.addAction(Actions.sequence(Actions.delay(actorIndex), Actions.run(plopSoundPlayer), TklUiActions.fadeAndBubble(0, 0.25f)));
		}
	}

	private Actor createLeftAlignedLabel(String text) {
		return createLabel(text, Align.left);
	}

	private Actor createCenterAlignedLabel(String text) {
		return createLabel(text, Align.center);
	}

	private Actor createRightAlignedLabel(String text) {
		return createLabel(text, Align.right);
	}

	/**
	 * The text argument is a bundle key, resolved through the native-language bundle before
	 * display.
	 */
	private Actor createLabel(String text, int align) {
		Label label = new Label(nativeLanguageRepository.getBundle().get(text), resourceProvider.getLabelStyle("tkl-ui/subscreen"));
		label.setAlignment(align);
		return label;
	}

	private Actor createFirstSelectionTypeArrow() {
		return createImage("game-selection/select-arrow1");
	}

	private Actor createSecondSelectionTypeArrow() {
		return createImage("game-selection/select-arrow2");
	}

	private Actor createThirdSelectionTypeArrow() {
		return createImage("game-selection/select-arrow3");
	}

	private Actor createFourthSelectionTypeArrow() {
		return createImage("game-selection/select-arrow4");
	}

	protected Image createImage(String resourceName) {
		return new Image(resourceProvider.getDrawable(resourceName));
	}

	private float getVerticalPositionOfFirstItemAboveLabel(Actor optionText) {
		return optionText.getHeight() * 1.25f;
	}

	/**
	 * Size is set before the origin because the centred origin is read back from getWidth and
	 * getHeight; transform must be on for the rotation to apply when the group's children are
	 * drawn.
	 */
	private void setGroupProperties(Group buttonGroup, float width, float height, float rotation, boolean centered, int actorIndex) {
		buttonGroup.setSize(width, height);
		buttonGroup.setTransform(true);
		buttonGroup.setRotation(rotation);

		if (centered) {
			buttonGroup.setOrigin(buttonGroup.getWidth() * 0.5f, buttonGroup.getHeight() * 0.5f);
		}

		addSelectionButtonActions(buttonGroup, actorIndex * 0.2f);
	}

	/**
	 * Invoked by the back button's click listener.
	 */
	protected abstract void onClose();
}
