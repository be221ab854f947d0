/*
 * Runs a swipeable slideshow of terms. Every term image sits in one horizontal strip, one world
 * width apart, and the strip's x position decides which term is current. Arrow clicks and swipes
 * change only targetIndex, and update glides the strip toward it each frame unless a finger is
 * panning. scroll derives currentIndex from the strip's position, then updates the header,
 * notifies the listener and tracks the card. Term sounds play only once the strip rests on the
 * target, and moving past the last term ends the slideshow through the listener.
 */
package com.sybeno.tkl.ui.slideshow;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen;
import com.sybeno.tkl.ui.category.game.WordHeaderComponent;
import com.sybeno.tkl.ui.commons.ControlsBar;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SlideshowScreen extends AbstractCategoryGameScreen {

	/**
	 * A static scratch vector, shared by all instances, used to unproject pan distances without
	 * allocating.
	 */
	private static final Vector2 tempVector2 = new Vector2();
	private Category category;
	/**
	 * Glide speed in world widths per second; at 2.0 a move of one slide takes about half a
	 * second.
	 */
	private float speed = 2.0f;

	private List<GameTerm> gameTerms;
	/**
	 * currentIndex is the slide the strip is nearest, startIndex the first slide shown, and
	 * targetIndex the slide the strip is moving to.
	 */
	private int currentIndex;
	private int startIndex;
	private int targetIndex;

	private Actor imageGroup;
	private Actor firstImage;
	private Group foregroundGroup;
	private WordHeaderComponent wordHeaderComponent;
	private boolean panning;
	private final GestureDetector swipeDetector = new GestureDetector(new GestureDetector.GestureAdapter() {
		// Sums the horizontal drag over one pan gesture so panStop can judge the whole swipe, then
		// resets it for the next gesture.
		float totalDeltaX = 0f;

		@Override
		public boolean pan(float x, float y, float deltaX, float deltaY) {
			totalDeltaX += deltaX;
			SlideshowScreen.this.pan(deltaX);
			return true;
		}

		@Override
		public boolean panStop(float x, float y, int pointer, int button) {
			boolean result = SlideshowScreen.this.panStop(totalDeltaX);
			totalDeltaX = 0;
			return result;
		}
	});
	private InputMultiplexer input;
	private SlideshowListener listener;

	private Button leftButton;
	private GameWordSoundPlayer gameWordSoundPlayer;
	private SequentialSoundPlayer sequentialSoundPlayer;
	private SentenceSoundPlayer sentenceSoundPlayer;
	/**
	 * Becomes true once the strip has settled on the last term; the right arrow then ends the
	 * slideshow instead of moving.
	 */
	private boolean showingLastTerm;
	private float delayBeforeFirstWordAppearsInSeconds;
	private float firstWordAppearanceDurationInSeconds;
	private ScreenViewReference screenViewReference;

	public SlideshowScreen(TklBaseScreenConfiguration screenConfiguration, Category category, SlideshowListener listener, I18NBundle i18nBundle, InputMultiplexer input, GameWordSoundPlayer gameWordSoundPlayer, SequentialSoundPlayer sequentialSoundPlayer, SentenceSoundPlayer sentenceSoundPlayer, ArticleFinder articleFinder, BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
		super(screenConfiguration, category, listener, i18nBundle, articleFinder,blurredCategoryBackgroundProvider);
		this.category = category;
		this.listener = listener;
		this.input = input;
		this.gameWordSoundPlayer = gameWordSoundPlayer;
		this.sequentialSoundPlayer = sequentialSoundPlayer;
		this.sentenceSoundPlayer = sentenceSoundPlayer;
	}

	public void initialize(List<GameTerm> gameTerms) {
		initialize(gameTerms, 0);
	}

	/**
	 * Must run before loading, because loadCategoryGame and createImageGroup read gameTerms.
	 * startIndex must be a valid index, since onShowCategoryGame picks the image child by it.
	 */
	public void initialize(List<GameTerm> gameTerms, int startIndex) {
		this.gameTerms = gameTerms;
		this.startIndex = startIndex;
		screenViewReference = ScreenName.SLIDESHOW.reference(category.getName());
		delayBeforeFirstWordAppearsInSeconds = 0.2f;
		firstWordAppearanceDurationInSeconds = 0.25f;
	}

	private void trackEvent(Action action, String text) {
		TrackingService trackingService = trackingService();
		TrackingEvent.Builder event = TrackingEvent.Companion.newBuilder();
		event.screenViewReference(trackingScreenReference());
		event.action(action);
		event.label(text);
		trackingService.trackEvent(event.build());
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		return this.screenViewReference;
	}

	@Override
	public void loadCategoryGame() {
		// Queues every resource a term may need: both spoken words, the optional term sound, the
		// image, and the article sound when there is an article.
		for (GameTerm gameTerm : gameTerms) {
			loadRequiredSound(gameTerm.getNativeWord().getSpokenTextResourceName());
			loadRequiredSound(gameTerm.getLearningWord().getSpokenTextResourceName());
			loadOptionalSound(gameTerm.getSoundResourceName());
			loadImage(gameTerm.getImageResourceName());
			loadArticleSoundIfHasArticle(gameTerm.getLearningWord());
		}
	}

	@Override
	protected void onResize(int width, int height) {
		super.onResize(width, height);
		// foregroundGroup exists only after onInitializeCategoryGame, so a resize before that
		// point skips this step.
		if (foregroundGroup != null) {
			foregroundGroup.setSize(stage().getWidth(), stage().getHeight());
		}
	}

	@Override
	protected void onInitializeCategoryGame() {
		ControlsBar.addToTop(stage(), contentViewport(), getResourceProvider());
		stage().addActor(imageGroup = createImageGroup());
		foregroundGroup = new Group();
		// With childrenOnly, the full-screen group itself is never hit, so taps on its empty area
		// reach the images below while its buttons still get theirs.
		foregroundGroup.setTouchable(Touchable.childrenOnly);
		foregroundGroup.setSize(stage().getWidth(), stage().getHeight());
		stage().addActor(foregroundGroup);
		// Given to the header so its replay control replays the current learning word; it returns
		// null in place of Unit.
		Function0<Unit> replayAction = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				replaySpokenText();
				return null;
			}
		};
		wordHeaderComponent = new WordHeaderComponent(stage(), true, true, getResourceProvider(), replayAction, category.getTerms().size());
		foregroundGroup.addActor(createLeftButton());
		foregroundGroup.addActor(createRightButton());
	}

	@Override
	protected void addStopButton(Actor stopButton) {
		wordHeaderComponent.addStopButton(stopButton);
	}

	private Actor createImageGroup() {
		Group group = new Group();
		// This first child is stored here, but onShowCategoryGame replaces firstImage with the
		// child at startIndex.
		group.addActor(firstImage = createImage(0, gameTerms.get(0)));
		int n = gameTerms.size();
		for (int i = 1; i < n; i++) {
			group.addActor(createImage(i, gameTerms.get(i)));
		}
		// The strip is one world width per term, so 5 terms in an 800-wide world give a 4000-wide
		// group whose x can run from -3200 to 0.
		group.setSize(gameTerms.size() * stage().getViewport().getWorldWidth(), stage().getViewport().getWorldHeight());
		return group;
	}

	private Actor createImage(int index, final GameTerm gameTerm) {
		float worldWidth = stage().getViewport().getWorldWidth();
		float worldHeight = stage().getViewport().getWorldHeight();
		Image image = new Image();
		image.setScaling(Scaling.fit);
		image.setSize(1000, 1000);
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				playTermSound(gameTerm);
			}
		});
		image.setDrawable(getResourceProvider().getDrawable(gameTerm.getImageResourceName()));
		// Each image is centred in its own slot, and slot index starts at index * worldWidth. With
		// worldWidth 1600 and index 2, x = 3200 + (1600 - 1000) / 2 = 3500.
		image.setPosition(index * worldWidth + (worldWidth - image.getWidth()) * 0.5f, (worldHeight - image.getHeight()) * 0.5f);
		image.setOrigin(image.getWidth() * 0.5f, image.getHeight() * 0.5f);
		return image;
	}

	private Actor createLeftButton() {
		leftButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/bigarrow"));
		// Height is fixed at 250 and width keeps the style's preferred aspect ratio.
		leftButton.setSize(leftButton.getPrefWidth() * 250 / leftButton.getPrefHeight(), 250);
		leftButton.setPosition(stage().getViewport().getWorldWidth() * 0.1f, (stage().getViewport().getWorldHeight() - leftButton.getHeight()) * 0.5f);
		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// setTargetIndex disables the left arrow at the first term, and this check ignores
				// clicks while it is disabled.
				if (!leftButton.isDisabled()) {
					onArrowClick(-1);
					trackEvent(Action.SLIDESHOW_CLICK_ARROW, "left");
				}
			}
		});

		return leftButton;
	}

	private Actor createRightButton() {
		Button rightButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/bigarrow"));
		rightButton.setSize(rightButton.getPrefWidth() * 250 / rightButton.getPrefHeight(), 250);
		// Placed 10% of the world width in from the right edge, mirroring the left button's inset.
		rightButton.setPosition(stage().getViewport().getWorldWidth() - rightButton.getWidth() - stage().getViewport().getWorldWidth() * 0.1f, (stage().getViewport().getWorldHeight() - rightButton.getHeight()) * 0.5f);
		rightButton.setTransform(true);
		rightButton.setOrigin(Align.center);
		// mirrored left-arrow drawable
		rightButton.setScaleX(-1);
		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// On the settled last term this click finishes the slideshow, and no arrow-click
				// tracking event is sent for it.
				if (showingLastTerm) {
					onEndOfGameTermsReached();
				} else {
					onArrowClick(1);
					trackEvent(Action.SLIDESHOW_CLICK_ARROW, "right");
				}
			}
		});

		return rightButton;
	}

	private void onEndOfGameTermsReached() {
		disableView();
		listener.onEndReached();
	}

	private void disableView() {
		// Only the swipe detector is removed from the multiplexer, so swipes stop being recognised
		// once the end is reached.
		input.removeProcessor(swipeDetector);
	}

	private void onArrowClick(int direction) {
		// Arrow clicks only move the target, and update does the actual glide. A direction of 0
		// just reapplies the clamp and the left-button state.
		setTargetIndex(targetIndex + direction);
	}

	public void setTargetIndex(int index) {
		// Clamping keeps the target within 0 to size - 1, so pressing past either end leaves it
		// where it is.
		index = MathUtils.clamp(index, 0, gameTerms.size() - 1);
		targetIndex = index;
		leftButton.setDisabled(index <= 0);
	}

	protected void pan(float deltaX) {
		panning = true;
		// The drag delta goes through the viewport's unproject, and the strip scrolls by the
		// resulting x so it follows the finger.
		stage().getViewport().unproject(tempVector2.set(deltaX, 0));
		scroll(tempVector2.x);
		// Cancelling touch focus keeps the touched image or button from also registering a click
		// once dragging starts.
		stage().cancelTouchFocus();
	}

	protected boolean panStop(float totalDeltaX) {
		panning = false;
		stage().getViewport().unproject(tempVector2.set(totalDeltaX, 0));
		// A swipe counts only if its unprojected x exceeds 100 units. Dragging right (positive
		// delta) goes back one term and dragging left goes forward, so a negative total from
		// target 2 gives 3.
		if (Math.abs(tempVector2.x) > 100) {
			int newIndex = targetIndex + (totalDeltaX > 0 ? -1 : 1);
			// Swiping forward past the last term ends the slideshow, while going below 0 is
			// clamped by setTargetIndex.
			if (newIndex >= gameTerms.size()) {
				onEndOfGameTermsReached();
			} else {
				setTargetIndex(newIndex);
				playTermSoundIfCurrentIndexIsTargetIndex();
			}
		}
		return true;
	}

	private void scroll(float delta) {
		float worldWidth = stage().getViewport().getWorldWidth();
		// Clamped to the range from worldWidth - groupWidth up to 0, so the strip never scrolls
		// past the first or last slide.
		float x = MathUtils.clamp(imageGroup.getX() + delta, worldWidth - imageGroup.getWidth(), 0);
		imageGroup.setX(x);

		// Rounds to the nearest slide. x = -2500 with worldWidth 1600 gives 1.5625 + 0.5 = 2.06,
		// which truncates to 2.
		int nextIndex = MathUtils.clamp((int) (-x / worldWidth + 0.5f), 0, gameTerms.size() - 1);
		// Header, listener and tracking update only when the nearest slide changes, so each slide
		// passed is reported once.
		if (nextIndex != currentIndex) {
			setCurrentIndex(nextIndex);
			playTermSoundIfCurrentIndexIsTargetIndex();
		}
	}

	private void playTermSoundIfCurrentIndexIsTargetIndex() {
		// Slides passed during a multi-slide glide stay silent, and showingLastTerm is updated
		// only when the strip reaches the target.
		if (currentIndex == targetIndex) {
			playTermSoundAndWordSound();
			showingLastTerm = currentIndex == gameTerms.size() - 1;
		}
	}

	private void setCurrentIndex(int nextIndex) {
		currentIndex = nextIndex;
		wordHeaderComponent.setProgress(nextIndex);
		wordHeaderComponent.setTerm(gameTerms.get(nextIndex).getLearningWord().getText());

		listener.onTermDisplayed(currentTerm());
		trackEvent(Action.SLIDESHOW_SHOW_CARD, currentTerm().getLearningWord().getText());
	}

	private void playTermSoundAndWordSound() {
		// Clears the sequential player before queueing the term sound (if any), then adds the
		// learning word to the word player.
		sequentialSoundPlayer.clear();
		GameTerm term = currentTerm();
		playTermSound(term);
		gameWordSoundPlayer.addSound(term.getLearningWord(), true);
	}

	private GameTerm currentTerm() {
		return gameTerms.get(currentIndex);
	}

	protected void replaySpokenText() {
		gameWordSoundPlayer.playSound(currentTerm().getLearningWord(), true);
	}

	protected void playTermSound(GameTerm gameTerm) {
		String soundResourceName = gameTerm.getSoundResourceName();
		// Terms without a sound resource are skipped, just as loadCategoryGame loads that sound as
		// optional.
		if (soundResourceName != null) {
			sequentialSoundPlayer.addSound(soundResourceName);
		}
	}

	@Override
	protected void update(float delta) {
		// While panning, the strip only follows the finger; gliding resumes after panStop clears
		// the flag.
		if (panning) {
			return;
		}
		float worldWidth = stage().getViewport().getWorldWidth();
		float currentX = -imageGroup.getX();
		// delta2 is the world distance from the strip's offset to the target slide, and a positive
		// value means x must decrease.
		float delta2 = targetIndex * worldWidth - currentX;
		// move towards the target image at a limited speed, without overshooting
		if (!MathUtils.isZero(delta2)) {
			if (delta2 < 0) {
				// For worldWidth 1600, a frame of 1/60 s and speed 2, the step is about 53.3
				// units, capped by the remaining distance.
				scroll(MathUtils.clamp(speed * worldWidth * delta, 0, -delta2));
			} else {				
				scroll(-MathUtils.clamp(speed * worldWidth * delta, 0, delta2));
			}
		}
	}

	@Override
	protected void addInputProcessors(InputMultiplexer input) {
		// Added before the base processors, so the multiplexer offers input to the swipe detector
		// first.
		input.addProcessor(swipeDetector);
		super.addInputProcessors(input);
	}

	@Override
	protected void onShowCategoryGame() {
		// Both indices start at startIndex so update has nothing to glide; onArrowClick(0) then
		// only sets the left-button state.
		targetIndex = currentIndex = startIndex;
		onArrowClick(0);
		imageGroup.setX(-startIndex * stage().getViewport().getWorldWidth());
		// The image at startIndex is the one popped in: it starts at scale 0, and the foreground
		// controls start fully transparent.
		firstImage = ((Group) imageGroup).getChild(startIndex);
		firstImage.setScale(0);
		foregroundGroup.setColor(1, 1, 1, 0);
	}

	@Override
	protected void onBackgroundDarkenedAndBlurred() {
		foregroundGroup.addAction(Actions.fadeIn(delayBeforeFirstWordAppearsInSeconds));
		// Called directly because scroll reports only index changes, and the strip already rests
		// on startIndex.
		setCurrentIndex(startIndex);
		// The image waits the same delay as the foreground fade, then grows to full size with an
		// overshooting swing.
		firstImage.addAction(Actions.sequence(Actions.delay(delayBeforeFirstWordAppearsInSeconds), Actions.scaleTo(1, 1, firstWordAppearanceDurationInSeconds, new Interpolation.SwingOut(3.5f))));
		playInstructionAndCurrentQuestionWord();
		wordHeaderComponent.startGame();
	}

	private void playInstructionAndCurrentQuestionWord() {
		// When playSentenceOnce runs this callback, the current term's sounds are scheduled half a
		// second later on the libGDX Timer.
		sentenceSoundPlayer.playSentenceOnce("look_at_picture_and_repeat", new Runnable() {
			@Override
			public void run() {
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						playTermSoundAndWordSound();
					}
				}, 0.5f);
			}
		});
	}
}
