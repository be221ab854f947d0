/*
 * Base for category game screens. It loads the category background, shows it sharp for a moment,
 * then swaps in a blurred copy that darkens, and hands control to subclass hooks. The final load
 * and onInitialize methods call loadCategoryGame and onInitializeCategoryGame after their own
 * setup. onShow schedules the blur, and after it onBackgroundDarkenedAndBlurred runs and the stop
 * button goes to addStopButton.
 */
package com.sybeno.tkl.ui.category.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.game.GameScreenListener;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public abstract class AbstractCategoryGameScreen extends TklBaseScreen {

	/**
	 * This class's own copy of light grey, used as the end colour of the darkening action.
	 */
	private static final Color BACKGROUND_TINT = new Color(Color.LIGHT_GRAY);
	private Category category;
	private GameScreenListener gameScreenListener;
	private Texture blurredBackgroundTexture;
	private float backgroundOnlyDurationInSeconds;
	private float darkenDurationInSeconds;
	private ArticleFinder articleFinder;
	private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
	protected I18NBundle bundle;
	protected Image backgroundImage;
	protected boolean backgroundInitialized = false;

	protected abstract void loadCategoryGame();

	protected void unloadCategoryGame() {
	}

	protected abstract void onInitializeCategoryGame();

	protected abstract void onBackgroundDarkenedAndBlurred();

	protected abstract void addStopButton(Actor stopButton);

	protected AbstractCategoryGameScreen(TklBaseScreenConfiguration screenConfiguration, Category category, GameScreenListener gameScreenListener, I18NBundle bundle, ArticleFinder articleFinder, BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
		super(screenConfiguration);
		this.category = category;
		this.gameScreenListener = gameScreenListener;
		this.bundle = bundle;
		this.articleFinder = articleFinder;
		this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
		backgroundOnlyDurationInSeconds = 1f;
		darkenDurationInSeconds = 0.2f;
		backgroundColor.set(TklColors.CLOUD_WHITE);
	}

	@Override
	public boolean isMusicless() {
		return true;
	}

	protected void onStopRequestedByUser() {
	}

	@Override
	public boolean hasFinishedLoading() {
		// Each call passes the category's background region to the provider, then reports whether
		// the provider holds a blurred background for this category.
		blurredCategoryBackgroundProvider.blurBackgroundIfNeeded(category, getBackgroundTextureRegion());
		return blurredCategoryBackgroundProvider.hasBackgroundBeenBlurred(category);
	}

	@Override
	public void unload() {
		// Subclass cleanup runs first. The blurred texture exists only if the blur step ran, hence
		// the null check.
		unloadCategoryGame();
		if (blurredBackgroundTexture != null) {
			blurredBackgroundTexture.dispose();
		}
		super.unload();
	}

	@Override
	protected final void renderBackground(Batch batch) {
		// Do not render anything, we will immediately render the new background
	}

	@Override
	protected final void onInitialize() {
		super.onInitialize();
		// Starts with the unblurred region filling the stage, and the blur step later replaces
		// this actor.
		backgroundImage = new Image(getBackgroundTextureRegion());
		backgroundImage.setScaling(Scaling.fill);
		backgroundImage.setFillParent(true);
		stage().addActor(backgroundImage);

		onInitializeCategoryGame();
	}

	@Override
	public final void load() {
		super.load();
		loadImage(category.getBackgroundImageResourceName());
		loadCategoryGame();
	}

	@Override
	protected final void onShow() {
		super.onShow();
		backgroundImage.setColor(1f, 1f, 1f, 1f);
		// Durations above 0.1 seconds delay the blur on a timer (one second with the constructor's
		// value), and shorter ones blur at once. onShowCategoryGame runs right afterwards, so with
		// a delay it runs before the blur.
		if (backgroundOnlyDurationInSeconds > 0.1f) {
			Timer.Task task = new Timer.Task() {
				@Override
				public void run() {
					blurBackgroundAndCallSubscreen();
				}
			};
			Timer.schedule(task, backgroundOnlyDurationInSeconds);
		} else {
			blurBackgroundAndCallSubscreen();
		}
		onShowCategoryGame();
	}

	protected void onShowCategoryGame() {
	}

	protected void blurBackgroundAndCallSubscreen() {
		// The timer can fire after the screen has stopped showing, and in that case nothing is
		// swapped.
		if (isShowing()) {
			blurredBackgroundTexture = new Texture(blurredCategoryBackgroundProvider.getBlurredBackgroundPixmap(category));
			Image blurredBackgroundImage = new Image(blurredBackgroundTexture);
			blurredBackgroundImage.setScaling(Scaling.fill);
			blurredBackgroundImage.setFillParent(true);
			blurredBackgroundImage.addAction(Actions.color(BACKGROUND_TINT, darkenDurationInSeconds));
			// Inserting the blurred image before the old one keeps it at the same place in draw
			// order, beneath actors added later, before the old image is removed.
			backgroundImage.getParent().addActorBefore(backgroundImage, blurredBackgroundImage);
			backgroundImage.remove();
			backgroundImage = blurredBackgroundImage;
			backgroundInitialized = true;
			// The subclass hook runs before the stop button is created, so the button is added
			// after whatever the hook adds.
			onBackgroundDarkenedAndBlurred();
			addStopButton(createStopButton());
		}
	}

	protected boolean animationEnabled() {
		// Returns true with the constructor's values of 1 and 0.2 seconds.
		return backgroundOnlyDurationInSeconds > 0.01f && darkenDurationInSeconds > 0.01f;
	}

	private Actor createStopButton() {
		ImageTextButton button = new ImageTextButton(" " + bundle
			.get("stop"), getResourceProvider().getImageTextButtonStyle("tkl-ui/button-stop"));
		button.getImageCell().padTop(20f);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The subclass hook runs before the listener is told to stop.
				onStopRequestedByUser();
				gameScreenListener.onStop();
			}
		});
		Viewport viewport = stage().getViewport();
		// Places the button in the top-right corner, 50 units from the right edge and 20 from the
		// top: in a 1920×1080 world a 200×80 button lands at (1670, 980).
		button.setPosition(viewport.getWorldWidth() - button.getWidth() - 50f, viewport.getWorldHeight() - 20f - button.getHeight());
		return button;
	}

	protected void loadArticleSoundIfHasArticle(GameWord gameWord) {
		// Only words with a definite article queue the spoken article sound.
		Article article = articleFinder.definiteArticle(gameWord);
		if (article != null) {
			loadRequiredSound(article.getSpokenTextResourceName());
		}
	}

	private TextureRegion getBackgroundTextureRegion() {
		return getResourceProvider().getTextureRegion(category.getBackgroundImageResourceName());
	}

	public boolean isBackgroundInitialized() {
		return backgroundInitialized;
	}

}
