/*
 * Builds the introductory purchase screen. Top to bottom, it shows a row of clouds for the paid
 * categories, a heading with the list of paid-for category names, an error slot, an optional
 * pro-edition download button, the buy-now button and a restore button. The names and counts come
 * from CategoryFinder and FreeCategoryRepository; the paidCategories parameter drives only the
 * clouds. hideError and showError empty or fill the error and pro-edition cells, and the enable
 * and disable methods switch the buttons together. Clicks go to PurchaseAndRestoreController,
 * except what-do-you-buy, which goes to the listener.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.di.CanMakePayments;

import java.util.ArrayList;
import java.util.List;

class PurchaseIntroContent extends PurchaseContentBase {
	/**
	 * Receives the what-do-you-buy click; set in initialize.
	 */
	private PurchaseCategoryViewListener listener;
	private IconTextButton restoreButton;
	private IconTextButton whatDoYouBuyButton;
	private IconTextButton downloadProEditionButton;
	private Cell<Actor> downloadProEditionButtonCell;
	private String appStoreName;
	private CategoryFinder categoryFinder;
	private FreeCategoryRepository freeCategoryRepository;
	private Category optionalCategory;

	PurchaseIntroContent(final CanMakePayments canMakePayments, final ButtonFactory buttonFactory,
						 final String appStoreName, final String purchaseNotAvailableKey, final CategoryFinder categoryFinder,
						 final FreeCategoryRepository freeCategoryRepository) {
		super(canMakePayments, buttonFactory, purchaseNotAvailableKey);
		this.appStoreName = appStoreName;
		this.categoryFinder = categoryFinder;
		this.freeCategoryRepository = freeCategoryRepository;
	}

	@Override
	public void initialize(PurchaseContentParameters parameters) {
		// These fields are set before super.initialize, because that call builds the content
		// immediately and createDescriptionRow reads optionalCategory.
		listener = parameters.getListener();
		optionalCategory = parameters.getOptionalCategory();
		super.initialize(parameters);
	}

	@Override
	protected Actor createContentContainer() {
		contentTable = new Table();
		contentTable.setFillParent(true);
		contentTable.add(createCloudRow());
		contentTable.row();
		contentTable.add(createDescriptionRow()).expandX().fillX();
		contentTable.row();
		// The cell is kept so the error label can be removed and put back without rebuilding the
		// table.
		errorCell = contentTable.add(createErrorLabelRow()).width(1500.0f);
		contentTable.row();
		// The cell is kept so hideError can collapse it to zero height, and showError can give it
		// 150 height and 20 top padding.
		downloadProEditionButtonCell = contentTable.add(createProEditionButton()).width(1350.0f);
		contentTable.row();
		contentTable.add(createWhatAndPurchaseRow()).padTop(100);
		contentTable.row();
		contentTable.add(createRestoreRow()).height(75).padTop(100);
		contentTable.row();
		return contentTable;
	}

	private Actor createProEditionButton() {
		downloadProEditionButton = buttonFactory.createPrimaryButton(new Runnable() {
			@Override
			public void run() {
				purchaseAndRestoreController.downloadProEditionClicked();
			}
		}, "buy.pro", appStoreName);
		return downloadProEditionButton;
	}

	private Table createCloudRow() {
		Table cloudsTable = new Table();
		// Adds one cloud per paid category, styled by "tkl-ui/cloud-" plus the category name. The
		// loop index sets each cloud's vertical offset.
		for (int categoryIndex = 0; categoryIndex < paidCategories.size(); categoryIndex++) {
			addCloudToRow(cloudsTable, resourceProvider.getImageButtonStyle("tkl-ui/cloud-" + paidCategories.get(categoryIndex).getName()),
					calculateCloudRowOffset(categoryIndex));
		}

		return cloudsTable;
	}

	private float calculateCloudRowOffset(int categoryIndex) {
		// Even indexes are pushed down by 200 and odd ones sit at the top. Clouds 0 to 3 get
		// padding 200, 0, 200, 0, which forms a zigzag.
		return categoryIndex % 2 == 0 ? 200.0f : 0.0f;
	}

	private void addCloudToRow(Table columns, ImageButton.ImageButtonStyle imageButtonStyle, float topPadding) {
		ImageButton cloud = new ImageButton(imageButtonStyle);
		// Each cloud is drawn at half its preferred size and aligned to the cell top, so its
		// height in the row comes only from the padding.
		columns.add(cloud).size(cloud.getPrefWidth() * 0.5f, cloud.getPrefHeight() * 0.5f).padTop(topPadding).align(Align.top);
	}

	private Table createDescriptionRow() {
		Table table = new Table();
		String descriptionString;
		// With no category, the generic heading is used; with one, its native-language name is
		// formatted into a category-specific heading.
		if (optionalCategory == null) {
			descriptionString = bundle.get("purchase.purchaseWindowTextTop");
		} else {
			descriptionString = bundle.format("purchase.categoryPurchaseWindowTextTop", optionalCategory.getDisplayNameNativeLanguage());
		}
		Label descriptionLabel = new Label(descriptionString, resourceProvider.getLabelStyle("tkl-ui/header-dark"));
		table.add(descriptionLabel);
		table.row();
		Label categoriesString = createCategoryListLabel();
		table.add(categoriesString).expandX().fillX().padLeft(150).padRight(150);
		return table;
	}

	private Label createCategoryListLabel() {
		final String categoriesString;
		if (optionalCategory == null) {
			// The format arguments are the joined names of the non-free categories, the total
			// category count and the non-free count. The category variant puts the chosen
			// category's name first.
			categoriesString = bundle.format("purchase.purchaseWindowCategoryList", getPaidForCategoriesAsString(), categoryCount(), paidCategoryCount());
		} else {
			categoriesString = bundle.format("purchase.categoryPurchaseWindowCategoryList", optionalCategory.getDisplayNameNativeLanguage(), getPaidForCategoriesAsString(), categoryCount(), paidCategoryCount());
		}
		final Label categoryList = new Label(categoriesString, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
		categoryList.setAlignment(Align.center);
		categoryList.setWrap(true);
		return categoryList;
	}


	private int paidCategoryCount() {
		// Counts the categories that are not free, which is not necessarily paidCategories.size().
		return getPaidForCategories().size();
	}

	private int categoryCount() {
		return categoryFinder.findAll().size();
	}

	private String getPaidForCategoriesAsString() {
		com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder(1000);

		List<Category> paidForCategories = getPaidForCategories();
		int index = 0;
		for (Category category : paidForCategories) {
			// For the names A, B and C, the separators are ", ", the bundle's "and" text, and then
			// "". This gives "A, B" followed by the and-text and "C".
			sb.append(category.getDisplayNameNativeLanguage()).append(getFollowingSeparator(paidForCategories, index));
			index++;
		}
		return sb.toString();
	}

	private String getFollowingSeparator(List<?> paidForCategories, int index) {
		// For 3 names, index 1 is second-to-last and index 2 is last. A single name only ever
		// matches isLast, since size - 2 is -1.
		boolean isSecondToLast = index == paidForCategories.size() - 2;
		boolean isLast = index == paidForCategories.size() - 1;
		if (isSecondToLast) {
			return bundle.get("and");
		} else if (isLast) {
			return "";
		} else {
			return ", ";
		}
	}

	private List<Category> getPaidForCategories() {
		List<Category> result = new ArrayList<Category>();

		// Scans every category on each call, so paidCategoryCount and getPaidForCategoriesAsString
		// each rebuild this list.
		for (Category category : categoryFinder.findAll()) {
			if (!freeCategoryRepository.isFree(category)) {
				result.add(category);
			}
		}
		return result;
	}

	private Actor createWhatAndPurchaseRow() {
		Table content = new Table();

		// The button is created but not added to the row; it is still disabled and enabled with the other buttons.
		createWhatButton();

		content.add(createPurchaseButton()).size(850, 150);
		return content;
	}

	private Actor createWhatButton() {
		whatDoYouBuyButton = buttonFactory.createSecondaryButton(new Runnable() {
			@Override
			public void run() {
				listener.onWhatDoYouBuyButtonClick();
			}
		}, "what.do.you.buy");

		return whatDoYouBuyButton;
	}

	private Actor createRestoreRow() {
		restoreButton = new IconTextButton(bundle.get("purchase.restorePurchases"),
				resourceProvider.getIconTextButtonStyle("tkl-ui/button-restore"),
				IconTextButton.ButtonLayout.ICON_LEFT,
				30.0f
		);

		restoreButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The listener is added to the button directly, so it checks the disabled state
				// itself before starting a restore.
				if (!restoreButton.isDisabled()) {
					purchaseAndRestoreController.restoreClicked();
				}
			}
		});

		return restoreButton;
	}

	@Override
	public void disableButtons() {
		// Used while a purchase or restore is running; the buy and restore labels switch to the
		// in-progress texts.
		whatDoYouBuyButton.setDisabled(true);
		buyNowButton.setText(bundle.get("inProgress"));
		buyNowButton.setDisabled(true);
		if (restoreButton != null) {
			restoreButton.setText(bundle.get("inProgressUC"));
			restoreButton.setDisabled(true);
		}
	}

	@Override
	public void resetButtonEnabledness() {
		whatDoYouBuyButton.setDisabled(false);
		restoreBuyNowButtonText();
		// After a reset, buy-now stays disabled if the device lacks payment support or no price
		// has arrived.
		buyNowButton.setDisabled(isInAppPurchasingUnavailable());
		if (restoreButton != null) {
			restoreButton.setText(bundle.get("purchase.restorePurchases"));
			restoreButton.setDisabled(false);
		}
	}

	@Override
	public void hideError() {
		errorCell.setActor(null);
		// setActor returns the cell, so its height and top padding are zeroed in the same chain.
		// pack then lays the table out again without the gap.
		downloadProEditionButtonCell.setActor(null).height(0.0f).padTop(0.0f);
		contentTable.pack();
	}

	@Override
	public void showError(String errorMessage, boolean showProEditionButton) {
		// When showProEditionButton is false, the pro-edition cell keeps whatever state it already
		// had.
		errorLabel.setText(errorMessage);
		errorCell.setActor(errorLabel);
		if (showProEditionButton) {
			downloadProEditionButtonCell.setActor(downloadProEditionButton);
			downloadProEditionButtonCell.height(150f).padTop(20);
		}
	}

	@Override
	public void disableRestoreButton() {
		// Relies on createContentContainer having already built restoreButton.
		restoreButton.setDisabled(true);
	}

	@Override
	public void enableRestoreButton() {
		restoreButton.setDisabled(false);
	}
}
