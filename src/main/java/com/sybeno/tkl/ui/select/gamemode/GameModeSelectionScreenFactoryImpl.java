/*
 * Holds the screen dependencies that every screen shares, supplied once at construction. On each
 * create call it combines them with that call's category, game type and listener to build a new
 * GameModeSelectionScreen.
 */
package com.sybeno.tkl.ui.select.gamemode;

import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class GameModeSelectionScreenFactoryImpl implements GameModeSelectionScreenFactory {
	private ResourceProvider resourceProvider;
	private TklBaseScreenConfiguration configuration;
	private NativeLanguageRepository nativeLanguageRepository;
	private LanguageLocalizer languageLocalizer;
	private SoundPlayer soundPlayer;

	public GameModeSelectionScreenFactoryImpl(TklBaseScreenConfiguration screenConfiguration, ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer, SoundPlayer soundPlayer) {
		this.configuration = screenConfiguration;
		this.resourceProvider = resourceProvider;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.languageLocalizer = languageLocalizer;
		this.soundPlayer = soundPlayer;
	}

	@Override
	public GameModeSelectionScreen create(Category category, GameType gameType, GameModeSelectionScreenListener listener) {
		// A fresh screen is returned on every call, while the configuration, resources,
		// repositories and sound player are shared by all screens this factory makes.
		return new GameModeSelectionScreen(configuration, resourceProvider, nativeLanguageRepository, languageLocalizer, category, gameType, listener, soundPlayer);
	}
}
