/*
 * Builds a confirmation table, sized to fill its parent, that asks whether to clear test results.
 * It has a title row with a back button, a centered wrapping message, and a row with cancel and ok
 * buttons. The back and cancel buttons both call the listener's onCancel, while ok calls onOK. The
 * whole layout is built once in the constructor and starts hidden, so the owner must make it
 * visible to show it.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

public class ClearTestResultsConfirmationContent extends Table{

	private ResourceProvider resourceProvider;
	private LabelFactory labelFactory;
	private ButtonFactory buttonFactory;
	private ClearTestResultsConfirmationListener listener;

	public ClearTestResultsConfirmationContent(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory, ClearTestResultsConfirmationListener listener) {
		this.resourceProvider = resourceProvider;
		this.labelFactory = labelFactory;
		this.buttonFactory = buttonFactory;
		this.listener = listener;
		initializeContent();
	}

	private void initializeContent() {
		setFillParent(true);
		add(createTitleTable()).expandX().fillX();
		row();
		Label label = labelFactory.createDarkTextFromResource("test.results.sureWantToClearTestResults");
		label.setAlignment(Align.center);
		// Wrapping together with fill lets the message break across lines within the cell width
		// instead of widening the table.
		label.setWrap(true);
		add(label)
			.expandX()
			.fill();
		row().padTop(30f).padBottom(30f);
		add(createButtonsTable());
		setVisible(false);
	}

	private Table createTitleTable() {
		Table table = new Table();
		Label title = labelFactory.createDarkHeader("parent.test.results.clear.title");
		// The left pad of 115 matches the back button's 100 width plus its 15 right pad, so the
		// title is centered over the whole row.
		table.add(title).expandX().padLeft(115f);
		Button backButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
		backButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onCancel();
			}
		});
		table
			.add(backButton)
			.size(100f)
			.padRight(15f);
		return table;
	}

	private Table createButtonsTable() {
		Table table = new Table();
		table
			.add(buttonFactory.createSecondaryButton(new Runnable() {
				@Override
				public void run() {
					listener.onCancel();
				}
			}, "cancel"))
			.width(500f)
			.height(150f)
			.padRight(15f);
		table
			.add(buttonFactory.createPrimaryButton(new Runnable() {
				@Override
				public void run() {
					listener.onOK();
				}
			}, "ok"))
			.width(500f)
			.height(150f)
			.padLeft(15f);
		return table;
	}

}
