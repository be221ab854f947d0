/*
 * Builds a hidden filter panel that fills its parent and offers two drop-down lists, one of
 * categories and one of games, each headed by an "all" entry, plus cancel and OK buttons. The
 * lists are filled once at construction, and two maps from category and game to their list item
 * let show preselect the current filter, with null selecting the "all" entry. OK passes the
 * selected items, converted by toCategory and toGame, to the listener's onChange; cancel and the
 * back arrow both call onClose. In the free edition both lists and OK are disabled, and an upgrade
 * message with a button that calls onBuyNowClicked sits above them.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResultsScreenFilterContent extends Table {

    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private I18NBundle bundle;
    private CategoryFinder categoryFinder;
    private String appStoreName;
    private boolean isFreeEdition;
    private TestResultsScreenFilterListener listener;

    /**
     * Held so a null category or game in show can select the "all" entry, which has no key in the
     * maps below.
     */
    private AllCategoriesListItem allCategoriesListItem;
    private AllGamesListItem allGamesListItem;

    /**
     * Filled by createCategoryItems and createGameItems; lookups rely on the keys' equals and
     * hashCode.
     */
    private Map<Category, CategoryListItem> categoryListItems = new HashMap<Category, CategoryListItem>();
    private Map<GameWithResult, GameListItem> gameListItems = new HashMap<GameWithResult, GameListItem>();
    private SelectBox<CategoriesListItem> categoriesSelectBox;
    private SelectBox<GamesListItem> gamesSelectBox;

    /**
     * The whole panel is built here, so every dependency must be usable at construction; the
     * listener is only called later, from button and click handlers.
     */
    public TestResultsScreenFilterContent(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory, I18NBundle bundle, CategoryFinder categoryFinder, String appStoreName, boolean isFreeEdition, TestResultsScreenFilterListener listener) {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.bundle = bundle;
        this.categoryFinder = categoryFinder;
        this.appStoreName = appStoreName;
        this.isFreeEdition = isFreeEdition;
        this.listener = listener;

        initializeContent();
    }

    /**
     * Rows are added top to bottom: title, optional upgrade message, category list, game list,
     * buttons.
     */
    private void initializeContent() {
        setFillParent(true);
        add(createFilterTitleTable()).expandX().fillX().padBottom(15f);
        row();

        // Called after the title row so the message and upgrade button appear between the title
        // and the lists.
        addMessageAboutBeingUnavailableIfNeeded();

        categoriesSelectBox = createSelectBox();

        categoriesSelectBox.setItems(createCategoryItems());
        // The list is disabled but still filled, so the free edition shows the choices without
        // letting them change.
        categoriesSelectBox.setDisabled(isFreeEdition);

        add(categoriesSelectBox).width(1250f).padBottom(15f);
        row();

        gamesSelectBox = createSelectBox();

        gamesSelectBox.setItems(createGameItems());
        gamesSelectBox.setDisabled(isFreeEdition);

        add(gamesSelectBox).width(1250f).padBottom(30f);
        row();

        Table cancelOrOkButtonsTable = new Table();
        cancelOrOkButtonsTable.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onClose();
            }
        }, "cancel")).width(500f).height(150f).padRight(15f);

        IconTextButton okButton = buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                // The selection is read when OK is pressed, not when it changes; what the "all"
                // entries hand to onChange is decided by their toCategory and toGame.
                listener.onChange(categoriesSelectBox.getSelected().toCategory(), gamesSelectBox.getSelected().toGame());
            }
        }, "ok");
        // Together with the disabled lists, this blocks any filter change in the free edition;
        // cancel stays enabled.
        okButton.setDisabled(isFreeEdition);

        cancelOrOkButtonsTable.add(okButton).width(500f).height(150f).padLeft(15f);

        add(cancelOrOkButtonsTable);

        // Starts hidden; the owner decides when to make the panel visible.
        setVisible(false);
    }

    private void addMessageAboutBeingUnavailableIfNeeded() {
        if (isFreeEdition) {
            addMessageAboutBeingUnavailable();
        }
    }

    private void addMessageAboutBeingUnavailable() {
        Label label = labelFactory.createDarkTextFromResource("test.results.noFilteringInFreeEdition", appStoreName);
        label.setWrap(true);
        add(label).fillX().expandX().align(Align.left).padBottom(30f);
        row();
        add(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onBuyNowClicked();
            }
        }, "upgrade.to.pro")).expandX().align(Align.center).padBottom(30f);
        row();
    }

    /**
     * One generic builder serves both item types, so both lists share the same popup behaviour and
     * dotted background.
     */
    private <TItem> SelectBox<TItem> createSelectBox() {
        final SelectBox<TItem> selectBox = new SelectBox<TItem>(resourceProvider.getSelectBoxStyle("tkl-ui/default")) {

            @Override
            public void showList() {
                // The adjustments below run after the base class has sized and placed the popup,
                // and override what it set.
                super.showList();

                // Fit the drop-down list to its content (capped) and center it vertically on the select box
                final ScrollPane scrollPane = getScrollPane();
                // The part of the pane's height not available for scrolling, such as the 15-pixel
                // background insets set below.
                float heightDifference = scrollPane.getHeight() - scrollPane.getScrollHeight();
                // For example, a list 400 high with a difference of 30 gives 430; a list 2000 high
                // is capped at 1000 and scrolls.
                float newHeight = Math.min(getList().getHeight() + heightDifference, 1000f);

                // With the select box at y 200 and 100 high, a popup 430 high goes to 200 + 100 -
                // 165 = 135.
                scrollPane.setY(getY() + getHeight() - ((newHeight - getHeight()) / 2));
                scrollPane.setHeight(newHeight);
            }

        };

        ScrollPane scrollPane = selectBox.getScrollPane();
        // A copy is changed so the style from the resource provider keeps its own background.
        ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle(scrollPane.getStyle());
        BaseDrawable background = resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/background-dotted.9.png");
        // Equal 15-pixel insets on every side keep list items off the dotted border.
        background.setTopHeight(15f);
        background.setLeftWidth(15f);
        background.setRightWidth(15f);
        background.setBottomHeight(15f);
        scrollPaneStyle.background = background;
        scrollPane.setStyle(scrollPaneStyle);

        return selectBox;
    }

    private Array<CategoriesListItem> createCategoryItems() {
        // Copied into a new list so sorting never reorders the collection returned by findAll.
        List<Category> categories = new ArrayList<Category>(categoryFinder.findAll());
        Collections.sort(categories, new CategoryByDisplayNameNativeLanguageComparator());

        // One extra slot for the "all" entry, which goes first.
        Array<CategoriesListItem> listItems = new Array<CategoriesListItem>(categories.size() + 1);
        this.allCategoriesListItem = new AllCategoriesListItem(bundle.get("tests.results.filter.all.categories"));
        listItems.add(allCategoriesListItem);

        for (final Category category : categories) {
            final CategoryListItem listItem = new CategoryListItem(category);
            // Two equal categories would both appear in the list but the map would keep only the
            // later item.
            categoryListItems.put(category, listItem);
            listItems.add(listItem);
        }
        return listItems;
    }

    /**
     * Games are turned into items first and then sorted by their display text, so the order
     * follows the bundle's translations.
     */
    private Array<GamesListItem> createGameItems() {
        List<GameListItem> listItems = new ArrayList<GameListItem>();

        for (final GameWithResult game : GameWithResult.values()) {
            final GameListItem listItem = new GameListItem(game, game.toDisplayText(bundle));
            listItems.add(listItem);
            gameListItems.put(game, listItem);
        }

        Collections.sort(listItems, new GameListItemByTextComparator());

        Array<GamesListItem> listItemsArray = new Array<GamesListItem>(listItems.size() + 1);
        // Added after sorting so the "all" entry always stays first whatever its text.
        allGamesListItem = new AllGamesListItem(bundle.get("tests.results.filter.all.games"));
        listItemsArray.add(allGamesListItem);
        for (GameListItem listItem : listItems) {
            listItemsArray.add(listItem);
        }
        return listItemsArray;
    }

    private Table createFilterTitleTable() {
        Table headerTable = new Table();
        // The 115-pixel left pad matches the 100-pixel back button plus its 15-pixel right pad,
        // keeping the header centred.
        headerTable.add(labelFactory.createDarkHeader("parent.test.results.filters.title")).expandX().padLeft(115f);

        Button backButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                listener.onClose();
            }
        });
        headerTable.add(backButton).size(100f).padRight(15f);
        return headerTable;
    }

    /**
     * Only selects entries and leaves visibility to the caller; either argument may be null to
     * select its "all" entry.
     */
    void show(Category category, GameWithResult gameWithResult) {
        updateCategorySelectBox(category);
        updateGameSelectBox(gameWithResult);
    }

    private void updateCategorySelectBox(final Category category) {
        CategoriesListItem categoriesListItem;
        if (category == null) {
            categoriesListItem = allCategoriesListItem;
        } else {
            categoriesListItem = getCategoryListItem(category);
        }
        categoriesSelectBox.setSelected(categoriesListItem);
    }

    /**
     * Throws IllegalStateException for a category not returned by findAll when the panel was
     * built.
     */
    private CategoryListItem getCategoryListItem(Category category) {
        CategoryListItem listItem = categoryListItems.get(category);
        assertListItemExistsFor(listItem, category);
        return listItem;
    }

    private void updateGameSelectBox(final GameWithResult gameWithResult) {
        GamesListItem gamesListItem;
        if (gameWithResult == null) {
            gamesListItem = allGamesListItem;
        } else {
            gamesListItem = getGameListItem(gameWithResult);
        }
        gamesSelectBox.setSelected(gamesListItem);
    }

    private GameListItem getGameListItem(GameWithResult gameWithResult) {
        GameListItem listItem = gameListItems.get(gameWithResult);
        assertListItemExistsFor(listItem, gameWithResult);
        return listItem;
    }

    /**
     * The second argument only names the missing key in the message; games pass through here as
     * well.
     */
    private void assertListItemExistsFor(Object listItem, Object category) {
        if (listItem == null) {
            throw new IllegalStateException("List item requested for unknown: " + category);
        }
    }

}
