/*
 * Adult screen showing a header that names the app store above a rate request that
 * RateRequestAdder builds for the chosen mode. The mode also sets the tracking reference and
 * whether the adults menu may appear. initialize must be called after construction and before the
 * stage is built, since mode, listener and the adder are only set there; the factory does this.
 * Parental gate resources are loaded and unloaded with the screen, and both the close button and
 * "not now" end in the Listener's onCloseClicked.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class AppStoreRateScreen extends AbstractAdultScreen {

	private ButtonFactory buttonFactory;
	private LabelFactory labelFactory;
	private RateComponent rateComponent;
	private String appStoreName;
	private RateRequestAdder rateRequestAdder;
	private ParentalGate parentalGate;

	private Listener listener;
	private AppStoreRateScreenMode mode;

	public AppStoreRateScreen(TklBaseScreenConfiguration tklBaseScreenConfiguration, I18NBundle languageBundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultMenuFactory, ButtonFactory buttonFactory, LabelFactory labelFactory, RateComponent rateComponent, String appStoreName, ParentalGate parentalGate) {
		super(tklBaseScreenConfiguration, languageBundle, mustShowAdultsMenu, adultMenuFactory);
		this.buttonFactory = buttonFactory;
		this.labelFactory = labelFactory;
		this.rateComponent = rateComponent;
		this.appStoreName = appStoreName;
		this.parentalGate = parentalGate;
	}

	public void initialize(Listener listener, AppStoreRateScreenMode mode) {
		this.listener = listener;
		// Mode is set before the adder is built, because trackingScreenReference() reads it.
		this.mode = mode;
		this.rateRequestAdder = new RateRequestAdder(mode,
				buttonFactory,
				labelFactory,
				rateComponent,
				appStoreName,
				trackingService(),
				trackingScreenReference(),
				parentalGate);
	}

	@Override
	public void load() {
		super.load();
		parentalGate.loadResources();
	}

	@Override
	public void unload() {
		// Gate resources are released before the base screen's, the reverse of load.
		parentalGate.unloadResources();
		super.unload();
	}

	@Override
	protected void onInitializeAdultScreen() {
		stage().addActor(new AppStoreRateOuterTable());
	}

	@Override
	protected void onCloseButtonClicked() {
		listener.onCloseClicked();
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		// The mode's enum name is the reference detail, for example ASK_FOR_RATING_PUSH.
		return ScreenName.APP_STORE_RATE_APP.reference(mode.name());
	}

	@Override
  protected boolean showAdultsMenu() {
    // Both must allow it, so the two ASK_FOR_RATING modes hide the menu even when the base would
    // show it.
    return super.showAdultsMenu() && mode.mayShowAdultsMenu();
  }

	private class AppStoreRateOuterTable extends Table {
		
		public AppStoreRateOuterTable() {
			this.align(Align.center).pad(100);
			setFillParent(true);
			
			this
					.add(header()).padBottom(100);
			// A rate click leaves the screen open and only "not now" closes it; the request hider
			// is not used here.
			rateRequestAdder.addTo(this, new RateRequestAdder.Listener() {
				@Override
				public void onRateClicked(Runnable requestHider) {
				}

				@Override
				public void onNoThanksClicked(Runnable requestHider) {
					listener.onCloseClicked();
				}
			});
		}

		private Label header() {
			return labelFactory.createDarkHeader("app.store.rate.header", appStoreName);
		}
	}
	
	public interface Listener {

		void onCloseClicked();
	}
}
