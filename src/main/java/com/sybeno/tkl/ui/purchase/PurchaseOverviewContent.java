/*
 * Builds the overview purchase screen. It holds a vertically scrolling list with one row per paid
 * category, an error slot, and a row with an info text and the buy-now button. Each category row
 * shows the term count and the name, up to numberOfPreviewImages example images with captions, and
 * a "+N" label. This screen has no restore or pro-edition button, so the restore hooks do nothing,
 * showError ignores its flag, and only buy-now is switched on and off.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.BatchColorRestoringScrollPane;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

import java.util.ArrayList;
import java.util.List;

class PurchaseOverviewContent extends PurchaseContentBase {
	private int numberOfPreviewImages;

	PurchaseOverviewContent(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
		super(canMakePayments, buttonFactory, purchaseNotAvailableKey);
	}

	@Override
	public void initialize(PurchaseContentParameters parameters) {
		// Read before super.initialize, because createContentContainer runs inside that call and
		// uses this count for the previews.
		numberOfPreviewImages = parameters.getNumberOfPreviewImages();
		super.initialize(parameters);
	}

	@Override
	protected Actor createContentContainer() {
		contentTable = new Table();
		contentTable.pad(50.0f).padRight(550.0f);
		contentTable.setFillParent(true);
		contentTable.defaults().space(50);
		// expandY lets the scroll list take the spare height, while the error row and the button
		// row keep their preferred sizes.
		contentTable.add(createCategoryExamples()).expandY();
		contentTable.row();
		errorCell = contentTable.add(createErrorLabelRow()).width(1350.0f);
		contentTable.row();
		contentTable.add(createTextAndButtonRow());
		return contentTable;
	}

	private Actor createCategoryExamples() {
		Table content = new Table();
		content.defaults().space(50);
		for (Category category : paidCategories) {
			content.add(createCategoryRow(category));
			content.row();
		}

		ScrollPane contentScroller = new BatchColorRestoringScrollPane(content, resourceProvider.getScrollPaneStyle("tkl-ui/default"));
		// Turns off horizontal scrolling and keeps vertical scrolling.
		contentScroller.setScrollingDisabled(true, false);
		// With false, starting a scroll does not cancel the touch focus of the child actors.
		contentScroller.setCancelTouchFocus(false);
		// Keeps the scroll bars visible instead of letting them fade out.
		contentScroller.setFadeScrollBars(false);
		return contentScroller;
	}

	private Actor createCategoryRow(Category category) {
		/*
		The table contains:
		  9 |                                 L  |
		# |  CATEGORY IMAGE ...ꞏꞏ ...ꞏꞏ  ... +9 |
		  5 |                                 S  |
		 */
		Table categoryRow = new Table();
		categoryRow.defaults().space(50);
		categoryRow.add(createCategoryLabel(category)).size(750, 200);
		categoryRow.add(createCategoryPreviewImages(category));
		categoryRow.add(createCategorySizeLabel(category)).size(250, 200);
		return categoryRow;
	}

	private Table createCategoryLabel(Category category) {
		Table labelContainer =  new Table();
		Label counterLabel = new Label(category.getTerms().size() + "", resourceProvider.getLabelStyle("tkl-ui/header-dark"));
		counterLabel.setAlignment(Align.right);
		labelContainer.add(counterLabel).size(750, 100);
		labelContainer.row();
		Label categoryNameLabel = new Label(category.getDisplayNameNativeLanguage(), resourceProvider.getLabelStyle("tkl-ui/rounds-dark"));
		categoryNameLabel.setAlignment(Align.right);
		labelContainer.add(categoryNameLabel).size(750, 100);
		return labelContainer;
	}

	private Table createCategoryPreviewImages(Category category) {
		Table categoryContentExample = new Table();
		categoryContentExample.defaults().space(0, 50, 0, 50);
		List<GameTerm> termImages = new ArrayList<GameTerm>();
		for (GameTerm gameTerm : category.getTerms()) {
			// Only terms flagged as example images can be previewed, and they keep the category's
			// term order.
			if (gameTerm.isExampleImage()) {
				termImages.add(gameTerm);
			}
		}
		// With a preview count of 4 and 2 flagged terms, 2 images are shown. With a count of 0,
		// both rows stay empty.
		final int numberOfTermImagesToShow = Math.min(numberOfPreviewImages, termImages.size());
		for (int i = 0; i < numberOfTermImagesToShow; i++) {
			GameTerm term = termImages.get(i);
			categoryContentExample.add(new Image(resourceProvider.getDrawable(SmallTermImageResourceName.get(category, term)))).size(225);
		}
		categoryContentExample.row();

		// This loop uses the same count and list as the image loop, so each caption lands in the
		// column under its image.
		for (int i = 0; i < numberOfTermImagesToShow; i++) {
			GameTerm term = termImages.get(i);
			Label termLabel = new Label(term.getNativeLanguageText(), resourceProvider.getLabelStyle("tkl-ui/default-dark-small"));
			termLabel.setAlignment(Align.center);
			categoryContentExample.add(termLabel).align(Align.center).width(250);
		}
		return categoryContentExample;
	}

	private Table createCategorySizeLabel(Category category) {
		Table labelContainer = new Table();
		// N is the total number of terms minus the configured preview count, not the number of
		// images shown. For example, 12 terms with a count of 4 give "+8" even if only 2 images
		// appear.
		labelContainer.add(new Label("+" + (category.getTerms().size() - numberOfPreviewImages), resourceProvider.getLabelStyle("tkl-ui/header-dark"))).align(1).size(250, 100);
		return labelContainer;
	}

	private Table createTextAndButtonRow() {
		Table textAndButtonRow = new Table();
		textAndButtonRow.defaults().space(50);
		textAndButtonRow.add(new Label(bundle.get("purchase.overviewInfo"), resourceProvider.getLabelStyle("tkl-ui/default-dark-small")));
		textAndButtonRow.add(createPurchaseButton()).size(850, 150);
		return textAndButtonRow;
	}


	@Override
	public void hideError() {
		errorCell.setActor(null);
		// pack lays the table out again, so the removed label leaves no gap.
		contentTable.pack();
	}

	@Override
	public void showError(String errorMessage, boolean showProEditionButton) {
		errorLabel.setText(errorMessage);
		errorCell.setActor(errorLabel);
	}

	@Override
	public void disableRestoreButton() {
	}

	@Override
	public void enableRestoreButton() {

	}

	@Override
	public void disableButtons() {
		// Only buy-now exists here; it shows the in-progress text and is disabled.
		buyNowButton.setText(bundle.get("inProgress"));
		buyNowButton.setDisabled(true);
	}

	@Override
	public void resetButtonEnabledness() {
		restoreBuyNowButtonText();
		// Buy-now is enabled again only when the device supports payments and a price is known.
		buyNowButton.setDisabled(isInAppPurchasingUnavailable());
	}
}
