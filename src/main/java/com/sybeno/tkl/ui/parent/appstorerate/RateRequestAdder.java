/*
 * Appends a rate request to a caller's table: a wrapped, centered intro label for the mode, then a
 * row with the rate button and, in some modes, a "not now" button. The intro label and the buttons
 * table are kept in a list, so a hider Runnable handed to the Listener on each click can take them
 * off the table again. The rate button does its own tracking and rating through RateButtonFactory,
 * while the Listener is told of the click separately.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.RateButtonFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

import java.util.ArrayList;
import java.util.List;

public class RateRequestAdder {

	private AppStoreRateScreenMode mode;
	private ButtonFactory buttonFactory;
	private LabelFactory labelFactory;
	private RateComponent rateComponent;
	private String appStoreName;
	private TrackingService trackingService;
	private ScreenViewReference trackingScreenReference;
	private ParentalGate parentalGate;

	public RateRequestAdder(AppStoreRateScreenMode mode, ButtonFactory buttonFactory, LabelFactory labelFactory, RateComponent rateComponent, String appStoreName, TrackingService trackingService, ScreenViewReference trackingScreenReference, ParentalGate parentalGate) {
		this.mode = mode;
		this.buttonFactory = buttonFactory;
		this.labelFactory = labelFactory;
		this.rateComponent = rateComponent;
		this.appStoreName = appStoreName;
		this.trackingService = trackingService;
		this.trackingScreenReference = trackingScreenReference;
		this.parentalGate = parentalGate;
	}

	public void addTo(final Table table, Listener listener) {
		// The actors the hider removes; intro and createButtons fill it.
		final List<Actor> actorsOfRateRequest = new ArrayList<Actor>();

		table.row();
		Actor introDisplay = intro(actorsOfRateRequest);
		table.add(introDisplay)
				.expandX().fillX().padBottom(100);
		// The buttons go on a new row whose cells fill their space.
		table.row().fill();
		createButtons(table, listener, actorsOfRateRequest);
	}

	private Actor intro(List<Actor> actorsOfRateRequest) {
		String resourceKey = mode.getIntroResourceKey();
		Label intro = labelFactory.createDarkTextFromResource(resourceKey, appStoreName);
		intro.setAlignment(Align.center);
		intro.setWrap(true);
		actorsOfRateRequest.add(intro);
		return intro;
	}

	private void createButtons(final Table table, Listener listener, final List<Actor> actorsOfRateRequest) {
		final Runnable hider = new Runnable() {
			@Override
			public void run() {
				for (Actor actor : actorsOfRateRequest) {
					// The cell is padded to zero before removal, because removing an actor from a
					// Table clears it from its cell and getCell would then return null; the empty
					// cells are left with no padding.
					table.getCell(actor).pad(0f);
					actor.remove();
				}
			}
		};
		Table buttonsTable = new Table().padLeft(100).padRight(100);
		Cell<IconTextButton> rateCell = buttonsTable.add(createAppStoreRateButton(listener, hider));
		if (mode.mustShowOtherOptionsBesidesRateNow()) {
			// With two buttons, each grows to share the width with a 50 gap between them (25 on
			// each side); a lone rate button keeps its own size.
			rateCell.padRight(25).grow();
			buttonsTable.add(createNoThanksButton(listener, hider)).padLeft(25).grow();
		}
		table.add(buttonsTable);
		actorsOfRateRequest.add(buttonsTable);
	}

	private IconTextButton createAppStoreRateButton(final Listener listener, final Runnable hider) {
		IconTextButton iconTextButton = new RateButtonFactory(
				buttonFactory,
				trackingService,
				trackingScreenReference,
				rateComponent,
				parentalGate
		).create(mode.getOptionalParentalGateReason());
		// This listener hears every click, whether or not a parental gate later lets the rating
		// run, so onRateClicked does not mean the rating started.
		iconTextButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onRateClicked(hider);
			}
		});
		return iconTextButton;
	}

	private IconTextButton createNoThanksButton(final Listener listener, final Runnable hider) {
		return buttonFactory.createSecondaryButton(new Runnable() {
			@Override
			public void run() {
				listener.onNoThanksClicked(hider);
			}
		}, "not.now");
	}

	public interface Listener {

		void onRateClicked(Runnable requestHider);

		void onNoThanksClicked(Runnable requestHider);
	}
}
