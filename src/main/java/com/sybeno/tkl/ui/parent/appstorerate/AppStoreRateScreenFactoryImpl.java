/*
 * Holds the shared dependencies of every app store rate screen and builds a new one on each create
 * call, with only the listener and mode varying per call. The language bundle is read from the
 * repository on each call rather than stored. The screen is initialized before it is returned, so
 * callers never receive one without a mode or listener.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class AppStoreRateScreenFactoryImpl implements AppStoreRateScreenFactory {

	private TklBaseScreenConfiguration tklBaseScreenConfiguration;
	private NativeLanguageRepository nativeLanguageRepository;
	/**
	 * Handed to every screen as the base decision on the adults menu; each mode can still turn it
	 * off.
	 */
	private boolean mustShowAdultsMenu;
	private AdultsMenuFactory adultsMenuFactory;
	private ButtonFactory buttonFactory;
	private LabelFactory labelFactory;
	private RateComponent rateComponent;
	private String appStoreName;
	private ParentalGate parentalGate;

	public AppStoreRateScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory, LabelFactory labelFactory, RateComponent rateComponent, String appStoreName, ParentalGate parentalGate) {
		this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.mustShowAdultsMenu = mustShowAdultsMenu;
		this.adultsMenuFactory = adultsMenuFactory;
		this.buttonFactory = buttonFactory;
		this.labelFactory = labelFactory;
		this.rateComponent = rateComponent;
		this.appStoreName = appStoreName;
		this.parentalGate = parentalGate;
	}

	@Override
	public AppStoreRateScreen create(AppStoreRateScreen.Listener listener, AppStoreRateScreenMode mode) {
		AppStoreRateScreen appStoreRateScreen = new AppStoreRateScreen(
				tklBaseScreenConfiguration,
				nativeLanguageRepository.getBundle(),
				mustShowAdultsMenu,
				adultsMenuFactory,
				buttonFactory,
				labelFactory,
				rateComponent,
				appStoreName,
				parentalGate
		);
		appStoreRateScreen.initialize(listener, mode);
		return appStoreRateScreen;
	}
}
