/*
 * Builds the primary "rate.app" button whose click sends a RATE_US tracking event for the
 * configured screen and then runs the rate component. When a parental gate reason is given, the
 * click goes through the gate's runAsParent and the rating runs only inside its callback; a null
 * reason skips the gate.
 */
package com.sybeno.tkl.ui.parent;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public class RateButtonFactory {

	private ButtonFactory buttonFactory;
	private TrackingService trackingService;
	private ScreenViewReference trackingScreenReference;
	private RateComponent rateComponent;
	private ParentalGate parentalGate;

	public RateButtonFactory(ButtonFactory buttonFactory, TrackingService trackingService, ScreenViewReference trackingScreenReference, RateComponent rateComponent, ParentalGate parentalGate) {
		this.buttonFactory = buttonFactory;
		this.trackingService = trackingService;
		this.trackingScreenReference = trackingScreenReference;
		this.rateComponent = rateComponent;
		this.parentalGate = parentalGate;
	}

	/**
	 * Each call makes a new button and click action; the reason may be null.
	 */
	public IconTextButton create(final ParentalGate.Reason optionalParentalGateReason) {
		return buttonFactory.createPrimaryButton(new Runnable() {
			public void run() {
				if (optionalParentalGateReason == null) {
					onRateButtonClicked();
				} else {
					parentalGate.runAsParent(new Runnable() {
						public void run() {
							onRateButtonClicked();
						}
					}, optionalParentalGateReason);
				}
			}
		}, "rate.app");
	}

	private void onRateButtonClicked() {
		trackAndStartRatingEvent();
	}

	private void trackAndStartRatingEvent() {
		// The event is tracked before execute, so it is recorded even if the rate component
		// throws.
		trackingService.trackEvent(TrackingEvent.Companion.newBuilder().screenViewReference(trackingScreenReference).action(Action.RATE_US).build());
		rateComponent.execute();
	}
}
