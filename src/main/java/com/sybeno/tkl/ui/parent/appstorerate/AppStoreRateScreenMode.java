/*
 * Each mode picks the intro text key, an optional parental gate reason for the rate button,
 * whether the adults menu may show and whether a "not now" button sits beside rate. NORMAL and
 * LIKED_US differ only in their intro key. Both ASK_FOR_RATING modes share one key, hide the menu
 * and add the second button, and only ASK_FOR_RATING_PUSH puts the rate action behind the parental
 * gate.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public enum AppStoreRateScreenMode {

	NORMAL {
		@Override
		public String getIntroResourceKey() {
			return "rate.app.intro";
		}

		@Override
		public ParentalGate.Reason getOptionalParentalGateReason() {
			return null;
		}

		@Override
		public boolean mayShowAdultsMenu() {
			return true;
		}

		@Override
		public boolean mustShowOtherOptionsBesidesRateNow() {
			return false;
		}
	},

	LIKED_US {
		@Override
		public String getIntroResourceKey() {
			return "rate.app.intro.liked.us";
		}

		@Override
		public ParentalGate.Reason getOptionalParentalGateReason() {
			return null;
		}

		@Override
		public boolean mayShowAdultsMenu() {
			return true;
		}

		@Override
		public boolean mustShowOtherOptionsBesidesRateNow() {
			return false;
		}
	},

	ASK_FOR_RATING_PUSH {
		@Override
		public String getIntroResourceKey() {
			return "rate.app.intro.ask.for.rating";
		}

		@Override
		public ParentalGate.Reason getOptionalParentalGateReason() {
			return ParentalGate.Reason.ASK_FOR_RATING;
		}

		@Override
		public boolean mayShowAdultsMenu() {
			return false;
		}

		@Override
		public boolean mustShowOtherOptionsBesidesRateNow() {
			return true;
		}
	},

	ASK_FOR_RATING_TEST_RESULTS {
		@Override
		public String getIntroResourceKey() {
			return "rate.app.intro.ask.for.rating";
		}

		@Override
		public ParentalGate.Reason getOptionalParentalGateReason() {
			return null;
		}

		@Override
		public boolean mayShowAdultsMenu() {
			return false;
		}

		@Override
		public boolean mustShowOtherOptionsBesidesRateNow() {
			return true;
		}
	};

	public abstract String getIntroResourceKey();
	/**
	 * Null means the rate button acts without a parental gate.
	 */
	public abstract ParentalGate.Reason getOptionalParentalGateReason();
	public abstract boolean mayShowAdultsMenu();
	/**
	 * True adds a "not now" button that calls the request listener's onNoThanksClicked.
	 */
	public abstract boolean mustShowOtherOptionsBesidesRateNow();
}
