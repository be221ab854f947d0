/*
 * Keeps the dependencies an invite-friends screen needs and builds a fresh, initialized screen on
 * each create call. The text bundle is not stored; it is fetched from the language repository on
 * every call, so each screen gets whatever bundle the repository returns at that moment. The other
 * dependencies are passed through unchanged.
 */
package com.sybeno.tkl.ui.parent.invitefriends;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class InviteFriendsScreenFactoryImpl implements InviteFriendsScreenFactory {

	private TklBaseScreenConfiguration tklBaseScreenConfiguration;
	private NativeLanguageRepository nativeLanguageRepository;
	private boolean mustShowAdultsMenu;
	private AdultsMenuFactory adultsMenuFactory;
	private ShareComponent shareComponent;
	private LabelFactory labelFactory;
	private Application application;

	public InviteFriendsScreenFactoryImpl(TklBaseScreenConfiguration TklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ShareComponent shareComponent, LabelFactory labelFactory, Application application ) {
		tklBaseScreenConfiguration = TklBaseScreenConfiguration;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.mustShowAdultsMenu = mustShowAdultsMenu;
		this.adultsMenuFactory = adultsMenuFactory;
		this.shareComponent = shareComponent;
		this.labelFactory = labelFactory;
		this.application = application;
	}

	@Override
	public InviteFriendsScreen create(InviteFriendsScreen.Listener listener) {
		// initialize runs before the screen is returned, so callers receive a screen that already
		// holds its listener and has loaded its illustration.
		InviteFriendsScreen screen = new InviteFriendsScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory, shareComponent, labelFactory, application);
		screen.initialize(listener);
		return screen;
	}
}
