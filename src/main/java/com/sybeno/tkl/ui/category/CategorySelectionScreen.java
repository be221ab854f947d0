/*
 * Builds and runs the screen where a category is picked from a horizontally scrolling row of
 * clouds, drawn over a scrolling hill-and-tree background with an airplane. The constructor only
 * stores dependencies; initialize must then supply the listener and the start scroll offset before
 * onInitialize builds the stage actors. Each frame, update restores the saved scroll offset,
 * auto-scrolls the clouds back and forth while the idle registry reports idling, and moves the
 * background and airplane. Tapping a cloud plays a zoom-and-fade toward it and only then tells the
 * listener, and onShow reverts that zoom when the screen returns. Around the clouds sit a music
 * toggle, parent buttons, a purchase or learn-more button, and an adults menu whose items run
 * behind the parental gate.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.indexing.AppIndexAction;
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.category.components.Airplane;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.category.components.ZoomAndFadeAction;
import com.sybeno.tkl.ui.commons.BatchColorRestoringScrollPane;
import com.sybeno.tkl.ui.commons.CategoryCloud;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;
import com.sybeno.tkl.ui.commons.TklUiActions;
import com.sybeno.tkl.ui.gfx.background.HillTreeBackground;
import com.sybeno.tkl.ui.gfx.background.ScrollableBackground;
import com.sybeno.tkl.ui.idle.IdleListener;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenu;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.menu.MenuItem;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreen;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

import javax.inject.Provider;

public class CategorySelectionScreen extends TklBaseScreen implements SearchIndexableScreen {
	private List<Category> categories;
	private BackgroundMusicPlayer backgroundMusicPlayer;
	private ResourceProvider resourceProvider;
	private PaymentManager paymentManager;
	private I18NBundle bundle;
	private IdleListenerRegistry idleListenerRegistry;
	private String appLogoResourceName;
	private final List<ParentButtonType> parentButtonTypes;
	private FreeCategoryRepository freeCategoryRepository;
	private ParentalGate parentalGate;
	private Provider<String> applicationName;
	private Provider<String> applicationSlogan;
	private final AdultsMenuFactory adultsMenuFactory;
	/**
	 * Non-null from a cloud tap until the revert started in onShow finishes; update drives it each
	 * frame while set.
	 */
	private ZoomAndFadeAction zoomAndFadeAction;
	protected Table bottomTable;
	private Button musicButton;
	/**
	 * Stays false until the saved scroll offset has actually taken effect, so
	 * restoreCloudsXIfNeeded keeps retrying it.
	 */
	private boolean hasInitialCloudsXBeenSet;
	/**
	 * Auto-scroll speed in world units per second; only its sign changes, flipping at either end
	 * of the scroll range.
	 */
	private float cloudIdleSpeed = 100;
	/**
	 * Every cloud button created, kept so the idle listener can start and stop their actions
	 * together.
	 */
	private Array<CategoryCloud> cloudWidgets = new Array<CategoryCloud>();
	private ScrollPane cloudsScrollPane;
	private Table cloudsTable;

	private Application application;
	private AirplaneFactory airplaneFactory;
	private Airplane airplane;
	private float initialCloudsX;
	private CategorySelectionScreenListener listener;
	private Button rightTopButton;
	private AdultsMenu menu;
	private OverlayBackgroundImage overlayBackgroundImage;
	private ScrollableBackground background;
	private CategoryScreenIdleListener idleListener;
	private boolean isAnimationEnabled = true;

	/**
	 * Only stores its arguments. initialize must still be called before onShow, because the idle
	 * listener that onShow registers is created there.
	 */
	public CategorySelectionScreen(final TklBaseScreenConfiguration tklBaseScreenConfiguration,
	                               Application application,
	                               List<Category> categories,
	                               BackgroundMusicPlayer backgroundMusicPlayer,
	                               ResourceProvider resourceProvider,
	                               PaymentManager paymentManager,
	                               I18NBundle bundle,
	                               IdleListenerRegistry idleListenerRegistry,
	                               String appLogoResourceName,
	                               List<ParentButtonType> parentButtonTypes,
	                               AirplaneFactory airplaneFactory,
	                               FreeCategoryRepository freeCategoryRepository,
	                               ParentalGate parentalGate,
	                               Provider<String> applicationName,
	                               Provider<String> applicationSlogan,
	                               AdultsMenuFactory adultsMenuFactory) {
		super(tklBaseScreenConfiguration);
		this.application = application;
		this.categories = categories;
		this.backgroundMusicPlayer = backgroundMusicPlayer;
		this.resourceProvider = resourceProvider;
		this.paymentManager = paymentManager;
		this.bundle = bundle;
		this.idleListenerRegistry = idleListenerRegistry;
		this.appLogoResourceName = appLogoResourceName;
		this.parentButtonTypes = parentButtonTypes;
		this.airplaneFactory = airplaneFactory;
		this.freeCategoryRepository = freeCategoryRepository;
		this.parentalGate = parentalGate;
		this.applicationName = applicationName;
		this.applicationSlogan = applicationSlogan;
		this.adultsMenuFactory = adultsMenuFactory;
	}

	public void initialize(CategorySelectionScreenListener listener, float initialCloudsX) {
		this.listener = listener;
		this.initialCloudsX = initialCloudsX;

		// A start offset of 0 puts the registry into idling straight away, so the clouds begin
		// auto-scrolling; any other offset leaves them still.
		if (this.initialCloudsX == 0) {
			idleListenerRegistry.idle();
		}

		this.idleListener = new CategoryScreenIdleListener();
		backgroundColor.set(TklColors.SKY_BLUE);
	}

	@Override
	public void load() {
		loadImage("tkl-ui/pointer-music-parents.png");
		loadImage(appLogoResourceName);
		loadSkin("category-selection.json");

		// The parental gate's resources are loaded and unloaded together with this screen's own,
		// in load and unload.
		parentalGate.loadResources();
	}

	@Override
	public void unload() {
		parentalGate.unloadResources();
		super.unload();
	}

	@Override
	protected void onInitialize() {
		createBackground();

		// The airplane is created before the category pane on purpose: createCategoriesTable
		// centres the clouds when an airplane exists and pins them to the top otherwise.
		airplane = airplaneFactory.create();
		if (!isAnimationEnabled) {
			airplane.disableAnimation();
		}

		Actor categorySelectionPane = createCategorySelectionPane(categories);
		stage().addActor(categorySelectionPane);
		stage().addActor(createBottomControlsTable());
		stage().addActor(createRightTopButton());
		// The pane is built hidden and shown only after the bottom controls and top-right button
		// are on the stage.
		categorySelectionPane.setVisible(true);

		// The overlay is added before the menu, so the menu draws above it while the overlay
		// catches taps everywhere else.
		overlayBackgroundImage = createOverlayBackgroundImage();
		stage().addActor(overlayBackgroundImage);
		menu = createMenu();
		stage().addActor(menu);
		// The menu takes 40% of the world width, e.g. 768 of a 1920-wide world, and is set before
		// menu.initialize() runs.
		menu.setWidth(worldWidth()*0.4F);
		menu.initialize();
	}

	private OverlayBackgroundImage createOverlayBackgroundImage() {
		OverlayBackgroundImage overlayBackgroundImage = new OverlayBackgroundImage(getResourceProvider());
		overlayBackgroundImage.setVisible(false);
		// A tap outside the open menu lands on this overlay and collapses the menu, which in turn
		// hides the overlay through the collapsed callback.
		overlayBackgroundImage.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				menu.collapse();
			}
		});
		return overlayBackgroundImage;
	}

	private AdultsMenu createMenu() {
		return adultsMenuFactory.create(worldWidth(), worldHeight(), new AdultsMenu.MenuListener() {
				@Override
				public void expanded() {
					overlayBackgroundImage.setVisible(true);
				}

				@Override
				public void collapsed() {
					overlayBackgroundImage.setVisible(false);
				}

				@Override
				public void itemClicked(final MenuItem menuItem) {
					// The menu item's own action runs only inside the runnable handed to the
					// parental gate, never directly from the click.
					parentalGate.runAsParent(new Runnable() {
						@Override
						public void run() {
							menuItem.onclick();
						}
					}, ParentalGate.Reason.SHOW_PARENT);
				}
			});
	}

	public void createBackground() {
		TextureRegion landscapeHill = resourceProvider.getTextureRegion("category-selection/hill.png");
		TextureRegion landscapeTree = resourceProvider.getTextureRegion("category-selection/tree.png");

		background = new HillTreeBackground(landscapeHill, landscapeTree);
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		return ScreenName.CATEGORY_SELECTION.reference();
	}

	private Table createBottomControlsTable() {
		bottomTable = new Table();
		// Every button cell is 192 square with 20 padding on each side, so the packed table is 232
		// high.
		float padding = 20;
		float size = 192;

		bottomTable.add(createMusicButton()).size(size, size).pad(padding);
		// This empty cell expands across the free width, pushing the music button to the left edge
		// and the parent buttons to the right.
		bottomTable.add().expandX().align(Align.bottom).fill();

		for (ParentButtonType parentButtonType : parentButtonTypes) {
			bottomTable.add(createParentButton(parentButtonType)).size(size, size).pad(padding);
		}

		bottomTable.pack();
		bottomTable.setPosition(0,0);
		bottomTable.setWidth(stage().getViewport().getWorldWidth());

		// childrenOnly lets taps on the table's empty area fall through to the clouds, while its
		// buttons still take input.
		bottomTable.setTouchable(Touchable.childrenOnly);
		return bottomTable;
	}

	private Button createRightTopButton() {
		final RightTopButtonType buttonType;
		// The button type is fixed here, so a purchase made while the screen exists does not
		// change its text or its action.
		if (paymentManager.isPurchased()) {
			buttonType = RightTopButtonType.LEARN_MORE_WORDS;
		} else {
			buttonType = RightTopButtonType.BUY_PRO_CLOUD;
		}
		Stack stack = new Stack();
		stack.addActor(new TextureRegionWidget(resourceProvider.getTextureRegion("category-selection/buy-pro-edition.png")));
		stack.add(createRightTopButtonText(buttonType));
		rightTopButton = new Button(stack, new Button.ButtonStyle());
		// The listener uses the captured type, so the click always matches the label that was
		// shown.
		rightTopButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onRightTopButtonClick(buttonType);
			}
		});
		return rightTopButton;
	}

	private Table createRightTopButtonText(RightTopButtonType type) {
		Table table = new Table();
		table.center().top();
		table.row();
		// Both lines come from the bundle under the type's prefix, e.g. buy.pro.cloud.first.line
		// and buy.pro.cloud.second.line.
		table.add().center().setActor(createBuyProCloudLabel(bundle.get(type.keyPrefix + ".first.line")));
		table.row();
		table.add().center().setActor(createBuyProCloudLabel(bundle.get(type.keyPrefix + ".second.line")));
		return table;
	}

	private Label createBuyProCloudLabel(String text) {
		return new Label(text, resourceProvider.getLabelStyle("tkl-ui/buy-pro-cloud"));
	}

	@Override
	protected void onResize(int width, int height) {
		super.onResize(width, height);

		Viewport viewport = stage().getViewport();
		if (airplane != null) {
			airplane.setSize(1500, -1);
			// Centres the airplane horizontally, e.g. (1920 - 1500) * 0.5 = 210 when its width
			// ends up 1500.
			float x = (viewport.getWorldWidth() - airplane.getWidth()) * 0.5f;
			// Keeps the airplane 20 below the top plus a quarter of its height, e.g. 1080 - 20 -
			// 200 * 1.25 = 810 for a height of 200.
			float y = viewport.getWorldHeight() - 20 - airplane.getHeight() * 1.25f;
			airplane.setPosition(x, y);
		}

		if (rightTopButton != null) {
			rightTopButton.setPosition(viewport.getWorldWidth() - rightTopButton.getWidth(), viewport.getWorldHeight() - rightTopButton.getHeight());
		}

		// bottomTable and cloudsTable are used without null checks, so this expects onInitialize
		// to have built them.
		float heightBottom = bottomTable.getHeight() + (airplane == null ? 0 : airplane.getHeight());
		float clouldeHeight1 = bottomTable.getHeight() * 6;
		float clouldeHeight2 = viewport.getWorldHeight() - heightBottom;
		// The clouds get at most six times the bottom bar's height and never more than the space
		// left above it, e.g. min(232 * 6 = 1392, 1080 - 232 - 200 = 648) = 648.
		float cloudsHeight = Math.min(clouldeHeight1 , clouldeHeight2);
		cloudsTable.setHeight(cloudsHeight);
		cloudsTable.pack();

		bottomTable.setWidth(viewport.getWorldWidth());
	}

	@Override
	protected void update(float deltaTime) {
		// Runs even with animation off, so the saved scroll position is always restored.
		restoreCloudsXIfNeeded();
		if (isAnimationEnabled) {
			scrollCloudsIfIdling(deltaTime);
			scrollBackground();
			updateAirplane(deltaTime);
			updateZoomAndFadeAction(deltaTime);
		}
	}

	/**
	 * ScrollPane clamps setScrollX to its current range, which stays 0 until layout has sized the
	 * content, so the offset is re-applied each frame. With a saved offset of 500 the first frame
	 * leaves scrollX at 0 and the flag false, and a later frame reaches 500 and ends the retries.
	 */
	private void restoreCloudsXIfNeeded() {
		if (!hasInitialCloudsXBeenSet) {
			cloudsScrollPane.setScrollX(initialCloudsX);
			hasInitialCloudsXBeenSet = initialCloudsX == 0 || cloudsScrollPane.getScrollX() > 0;
		}
	}

	private void scrollCloudsIfIdling(float deltaTime) {
		if (idleListenerRegistry.isIdling()) {
			scrollClouds(deltaTime);
		}
	}

	/**
	 * Moves back and forth across the whole range: at speed 100 and 0.016 s per frame the pane
	 * moves 1.6 per frame until it reaches maxX, then the speed turns negative until scrollX falls
	 * to 0.
	 */
	private void scrollClouds(float deltaTime) {
		cloudsScrollPane.setScrollX(cloudsScrollPane.getScrollX() + cloudIdleSpeed * deltaTime);
		if (cloudsScrollPane.getScrollX() >= cloudsScrollPane.getMaxX()) {
			cloudIdleSpeed = -Math.abs(cloudIdleSpeed);
		}
		if (cloudsScrollPane.getScrollX() <= 0) {
			cloudIdleSpeed = Math.abs(cloudIdleSpeed);
		}
	}

	private void scrollBackground() {
		// The background takes the negated cloud offset, so it moves in step with the clouds.
		background.setScroll(-cloudsScrollPane.getScrollX(), 0);
	}

	private void updateAirplane(float deltaTime) {
		if (airplane != null) {
			airplane.update(deltaTime);
		}
	}

	private void updateZoomAndFadeAction(float deltaTime) {
		if (zoomAndFadeAction != null) {
			zoomAndFadeAction.update(deltaTime);
		}
	}

	@Override
	protected void renderBackground(Batch batch) {
		// The airplane is drawn after the background, so it appears in front of it.
		background.draw(batch);
		if (airplane != null) {
			airplane.draw(batch);
		}
	}

	private Button createMusicButton() {
		musicButton = new IconTextButton(null, resourceProvider.getIconTextButtonStyle("tkl-ui/music"), IconTextButton.ButtonLayout.ICON_RIGHT, 32f);
		musicButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onMusicClick();
			}
		});
		// Checked means the music is off; onMusicClick keeps this in step after every toggle.
		musicButton.setChecked(!backgroundMusicPlayer.isMusicPlaying());
		return musicButton;
	}

	private Button createParentButton(final ParentButtonType parentButtonType) {
		// The style name depends on the platform type reported by the Application.
		Button parentButton = new IconTextButton(null, resourceProvider.getIconTextButtonStyle(parentButtonType.getStyleName(application.getType())), IconTextButton.ButtonLayout.ICON_LEFT, 32f);
		parentButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				parentButtonType.clicked(listener);
			}
		});
		return parentButton;
	}

	protected void onRightTopButtonClick(CategorySelectionScreen.RightTopButtonType type) {
		// Any type other than BUY_PRO_CLOUD is handled as learn-more-words.
		if (type == RightTopButtonType.BUY_PRO_CLOUD) {
			listener.onPurchase();
		} else {
			listener.onLearnMoreWords();
		}
	}

	protected void onMusicClick() {
		backgroundMusicPlayer.toggleMusicAndSaveState();
		// The state is read back after toggling rather than flipped locally, so the button shows
		// what the player actually does.
		musicButton.setChecked(!backgroundMusicPlayer.isMusicPlaying());
	}

	private Actor createCategorySelectionPane(List<Category> categories) {
		Container<ScrollPane> pane = new Container<ScrollPane>(createScrollableCategoriesTable(categories));
		// Built hidden; onInitialize makes it visible once the other controls are in place.
		pane.setVisible(false);
		pane.setFillParent(true);
		pane.top();
		pane.fillY();
		pane.pack();
		return pane;
	}

	private ScrollPane createScrollableCategoriesTable(List<Category> categories) {
		Actor scrollableContent = createCategoriesTable(categories);
		cloudsScrollPane = new BatchColorRestoringScrollPane(scrollableContent);

		return cloudsScrollPane;
	}

	private Actor createCategoriesTable(List<Category> categories) {
		cloudsTable = new Table();

		int index = 0;
		for (Category category : categories) {
			addCategoryButton(cloudsTable, category, index++);
		}

		Container<Table> container = new Container<>(cloudsTable);

		// The airplane field is read while the pane is being built, so this depends on
		// onInitialize having created the airplane first.
		if (airplane == null) {
			container.top();
		} else {
			container.center();
		}

		return container;
	}

	private void addCategoryButton(final Table table, final Category category, final int categoryIndex) {
		Actor categoryButton = createCategoryButton(category);

		Container<Actor> categoryContainer = new Container<>(categoryButton);
		categoryContainer.align(Align.top);
		// Every second cloud is pushed down, so the clouds alternate between a high and a low row
		final Value topPadding = new Value() {
			public float get(Actor context) {
				// A Value is evaluated at layout time, so the padding follows the height set in
				// onResize, e.g. 0 for even indexes and 1000 - 700 = 300 for odd ones when the
				// table is 1000 high.
				return (categoryIndex % 2) * (table.getHeight() - 700);
			}
		};
		table.add(categoryContainer).top().padTop(topPadding);
	}

	private Actor createCategoryButton(final Category category) {
		boolean isNotFree = !freeCategoryRepository.isFree(category);
		// A cloud shows the lock drawable only when its category is not free and nothing has been
		// purchased; otherwise lockedUp is null.
		boolean isLocked = isNotFree && !paymentManager.isPurchased();

		Drawable lockedUp = isLocked ? resourceProvider.getDrawable("category-selection/cloud-" + category.getName() + "-lock") : null;
		final CategoryCloud cloudWidget = new CategoryCloud(resourceProvider.getImageButtonStyle("tkl-ui/cloud-" + category.getName()), lockedUp);
		// Drawable and style names follow the category name, e.g. tkl-ui/cloud-<name> and
		// category-selection/cloud-<name>-lock.
		cloudWidgets.add(cloudWidget);

		cloudWidget.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onCategorySelected(cloudWidget, category);
			}
		});

		return cloudWidget;
	}

	private void onCategorySelected(ImageButton cloudWidget, final Category category) {
		// Idle handling is switched off so the clouds do not start idle actions during the zoom.
		this.idleListenerRegistry.removeListener();

		zoomAndFadeAction = new ZoomAndFadeAction(application);
		// The listener hears about the selection only from the runnable, after the zoom toward the
		// tapped cloud has run.
		zoomAndFadeAction.set(stage().getCamera(), cloudWidget, new Runnable() {
			@Override public void run() {
				listener.onCategorySelection(category);
			}
		}, 3.5f);
	}

	@Override
	public void onShow() {
		// The idle listener is re-registered on every show because hide and onCategorySelected
		// remove it.
		this.idleListenerRegistry.setListener(idleListener);
		// Coming back after a selection, the zoom is played in reverse and the field cleared when
		// that ends, so update stops driving it.
		if (zoomAndFadeAction != null) {
			zoomAndFadeAction.revert(new Runnable() {
				@Override
				public void run() {
					zoomAndFadeAction = null;
				}
			});
		}
	}

	@Override
	public void hide() {
		this.idleListenerRegistry.removeListener();
		super.hide();
	}

	@Override
	public AppIndexAction getAppIndexAction() {
		// The path is empty, and title and description are read from the providers on each call.
		AppIndexAction.Builder builder = AppIndexAction.Companion.newBuilder();
		builder.localPath("");
		builder.title(applicationName.get());
		builder.description(applicationSlogan.get());
		return builder.build();
	}

	/**
	 * Returns 0 before the scroll pane has been built.
	 */
	float getCloudsX() {
		return cloudsScrollPane == null ? 0 : cloudsScrollPane.getScrollX();
	}

	@Override
	public boolean isMusicless() {
		return false;
	}

	/**
	 * Links idle state in the registry to the cloud animations: idling starts the auto-scroll and
	 * the cloud actions, and activity stops both.
	 */
	private final class CategoryScreenIdleListener implements IdleListener {
		@Override
		public void onIdle() {
			idleListenerRegistry.idle();
			for (Actor cloudWidget : cloudWidgets) {
				cloudWidget.addAction(TklUiActions.normalButton(resourceProvider));
			}
		}

		@Override
		public void onActiveAfterIdle() {
			idleListenerRegistry.stopIdling();
			for (Actor cloudWidget : cloudWidgets) {
				cloudWidget.clearActions();
				// The tint is reset to white because the cleared actions may have stopped partway
				// through changing it.
				cloudWidget.setColor(Color.WHITE);
			}
		}
	}

	/**
	 * Each type carries the bundle key prefix for its two text lines.
	 */
	enum RightTopButtonType {
		BUY_PRO_CLOUD("buy.pro.cloud"),
		LEARN_MORE_WORDS("learn.more.words");

		private final String keyPrefix;

		RightTopButtonType(String keyPrefix) {
			this.keyPrefix = keyPrefix;
		}
	}
}
