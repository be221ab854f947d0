/*
 * Builds the application's startup object graph. Each method takes its dependencies as parameters
 * and returns one ready instance, so whoever calls these methods decides the wiring and how often
 * each runs. libGDX services are reached through the Application, then fed into resource loading,
 * screen display, popups, input routing and preference-backed services. The methods near the end
 * return their argument under an interface type, so an interface and its implementation can
 * resolve to one shared instance. The constructor's launch repository is the only state the module
 * keeps, and preferencesRepository changes it.
 */
package com.sybeno.tkl.apps.common.di

import com.badlogic.gdx.Application
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.Logger
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.apps.common.LocaleToLanguageConverter
import com.sybeno.tkl.apps.common.ResourceToCollectionMaps
import com.sybeno.tkl.apps.common.shader.TklShaders
import com.sybeno.tkl.service.GdxPreferencesRepository
import com.sybeno.tkl.service.LaunchPreferencesRepository
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.standard.library.time.SystemClock
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.ExitActionListener
import com.sybeno.tkl.ui.ExitActionNotifier
import com.sybeno.tkl.ui.NoOperationRunnable
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener
import com.sybeno.tkl.ui.assets.ResourceManager
import com.sybeno.tkl.ui.assets.ResourceManagerImpl
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.assets.ResourceProviderImpl
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap
import com.sybeno.tkl.ui.commons.popups.OnCurrentScreenShowingPopupStack
import com.sybeno.tkl.ui.commons.popups.PopupStack
import com.sybeno.tkl.ui.idle.IdleListenerRegistry
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl
import com.sybeno.tkl.ui.loading.LoadingScreenFactory
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.music.GdxBackgroundMusicPlayer
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl

import java.util.Locale

import javax.inject.Provider

/**
 * The launch repository is held until preferencesRepository runs, when it is given its real
 * backing store.
 */
class StartupModule(private val launchPreferencesRepository: LaunchPreferencesRepository) {

    fun graphics(application: Application): Graphics {
        return application.getGraphics()
    }

    fun audio(application: Application): Audio {
        return application.getAudio()
    }

    fun files(application: Application): Files {
        return application.getFiles()
    }

    fun openGlContext(graphics: Graphics): GL20 {
        return graphics.getGL20()
    }

    /**
     * Wraps the libGDX shared Timer instance rather than a new Timer.
     */
    fun idleListenerRegistryImpl(): IdleListenerRegistryImpl {
        return IdleListenerRegistryImpl(Timer.instance())
    }

    /**
     * Reads the repository's current language each time it is called, so a later change in the
     * repository only shows up in values produced after it.
     */
    fun nativeLanguage(nativeLanguageRepository: NativeLanguageRepository): Language {
        return nativeLanguageRepository.get()
    }

    fun mutableNativeLanguageRepositoryImpl(learningLanguage: Language, preferences: Preferences, files: Files): MutableNativeLanguageRepositoryImpl {
        // The starting native language comes from the JVM default locale at the moment this runs;
        // the learning language, preferences and files are passed through unchanged.
        return MutableNativeLanguageRepositoryImpl(LocaleToLanguageConverter.getLanguageFromLocale(Locale.getDefault()), learningLanguage, preferences, files)
    }

    fun colorOverridingShader(files: Files): ShaderProgram {
        return TklShaders(files).colorOverridingShader()
    }

    fun spriteBatch(): SpriteBatch {
        // libGDX takes 1000 as the most sprites buffered before the batch must flush.
        return SpriteBatch(1000)
    }

    fun resourceManager(application: Application, assetManager: AssetManager, skinsMap: ResourceToCollectionMap, textureAtlasMap: ResourceToCollectionMap): ResourceManager {
        return ResourceManagerImpl(application, assetManager, skinsMap, textureAtlasMap)
    }

    fun assetManager(application: Application): AssetManager {
        val assetManager = AssetManager()
        // Logging is DEBUG only when both hold, the app runs on Desktop and debugging is enabled;
        // every other case, Android included, gets NONE, which silences the asset manager.
        val logLevel = if (application.getType() == Application.ApplicationType.Desktop && DevelopmentOptions.isDebuggingEnabled()) Logger.DEBUG else Logger.NONE
        assetManager.getLogger().setLevel(logLevel)
        return assetManager
    }

    fun preferences(application: Application): Preferences {
        // Every call opens the same named store, PREFERENCES_NAME.
        return application.getPreferences(PREFERENCES_NAME)
    }

    fun backgroundMusicPlayer(preferencesRepository: @JvmSuppressWildcards PreferencesRepository): BackgroundMusicPlayer {
        return GdxBackgroundMusicPlayer(preferencesRepository)
    }

    fun rootInputProcessor(idleListenerRegistry: @JvmSuppressWildcards IdleListenerRegistryImpl, screenMultiplexer: @JvmSuppressWildcards InputMultiplexer, exitActionNotifier: @JvmSuppressWildcards ExitActionNotifier): InputProcessor {
        // The libGDX InputMultiplexer offers each event to its processors in this order and stops
        // at the first that handles it. The idle registry sees input first, then the screen
        // multiplexer, and the exit notifier only gets what both left unhandled.
        return InputMultiplexer(idleListenerRegistry, screenMultiplexer, exitActionNotifier)
    }

    /**
     * Passes unhandled input to the listener, which is the PopupAndScreenClosingExitListener
     * returned by exitActionListener.
     */
    fun exitActionNotifier(listener: @JvmSuppressWildcards ExitActionListener): ExitActionNotifier {
        return ExitActionNotifier(listener)
    }

    fun screenInputMultiplexer(): InputMultiplexer {
        // Starts empty, and the same type is injected into rootInputProcessor and
        // screenDisplayImpl.
        return InputMultiplexer()
    }

    fun appIdentity(application: Application, nativeLanguageRepository: NativeLanguageRepository, learningLanguage: Language): String {
        // The platform type is lower-cased without locale rules. For example, Desktop with codes
        // en and de gives "desktop.tkl.en.de".
        return application.getType().name.toLanguageIndependentLowerCase() + ".tkl." + nativeLanguageRepository.code + "." + learningLanguage.code
    }

    /**
     * For a learning language coded de this yields "start-up/de/logo.png".
     */
    fun appLogoResourceName(learningLanguage: Language): String {
        return "start-up/" + learningLanguage.code + "/logo.png"
    }

    fun facebookUrl(nativeLanguageRepository: NativeLanguageRepository): String {
        // A missing key throws IllegalStateException at startup, naming the current native
        // language.
        return nativeLanguageRepository.bundle.get("facebookUri")
                ?: error("No Facebook URL for language: " + nativeLanguageRepository.get())
    }

    /**
     * With the identity "desktop.tkl.en.de" this gives
     * "?utm_source=desktop.tkl.en.de&utm_medium=app". The Provider is resolved only when this
     * method runs.
     */
    fun urlTrackingSuffix(appIdentity: Provider<String>): String {
        return "?utm_source=" + appIdentity.get() + "&utm_medium=app"
    }

    /**
     * Both providers are resolved here, so the result is fixed once this method runs.
     */
    fun trackedFacebookUrl(facebookUrl: @JvmSuppressWildcards Provider<String>, trackingSuffix: @JvmSuppressWildcards Provider<String>): String {
        return facebookUrl.get() + trackingSuffix.get()
    }

    /**
     * Website and privacy links take their base from the native-language bundle and get the same
     * tracking suffix as the Facebook link.
     */
    fun trackedWebsiteUrl(nativeLanguageRepository: NativeLanguageRepository, trackingSuffix: @JvmSuppressWildcards Provider<String>): String {
        return nativeLanguageRepository.bundle.get("websiteUri") + trackingSuffix.get()
    }

    fun trackedPrivacyUrl(nativeLanguageRepository: NativeLanguageRepository, trackingSuffix: @JvmSuppressWildcards Provider<String>): String {
        return nativeLanguageRepository.bundle.get("privacyUri") + trackingSuffix.get()
    }

    fun preferencesRepository(preferences: Preferences): PreferencesRepository {
        // Changes the constructor-supplied repository by pointing its delegatee at a store backed
        // by these Preferences, then returns that same object. Code holding the launch repository
        // sees the new backing from then on, and a second call replaces it.
        return launchPreferencesRepository.apply { delegatee = GdxPreferencesRepository(preferences) }
    }

    /**
     * Takes the same skin and texture atlas maps as resourceManager, so both map resources the
     * same way.
     */
    fun resourceProvider(assetManager: AssetManager, skinsMap: ResourceToCollectionMap, textureAtlasMap: ResourceToCollectionMap): ResourceProvider {
        return ResourceProviderImpl(assetManager, skinsMap, textureAtlasMap)
    }

    fun skinsMap(): ResourceToCollectionMap {
        return ResourceToCollectionMaps.skinsMap()
    }

    fun screenDisplayImpl(application: Application, graphics: Graphics, resourceManager: @JvmSuppressWildcards ResourceManager, input: @JvmSuppressWildcards InputMultiplexer, loadingScreenFactory: @JvmSuppressWildcards LoadingScreenFactory): WithLoadingScreenScreenDisplayImpl {
        return WithLoadingScreenScreenDisplayImpl(application, graphics, resourceManager, input, loadingScreenFactory)
    }

    fun loadingScreenFactoryImpl(resourceManager: ResourceManager, resourceProvider: ResourceProvider, spriteBatch: SpriteBatch): LoadingScreenFactoryImpl {
        return LoadingScreenFactoryImpl(resourceManager, resourceProvider, spriteBatch)
    }

    /**
     * Gathers the asset manager, sprite batch and shader into a new mutable list so their owner
     * can dispose of them together.
     */
    fun disposables(assetManager: AssetManager, spriteBatch: SpriteBatch, shader: ShaderProgram): Collection<Disposable> {
        return mutableListOf(
                assetManager,
                spriteBatch,
                shader,
        )
    }

    fun textureAtlasMap(): ResourceToCollectionMap {
        return ResourceToCollectionMaps.textureAtlasMap()
    }

    /**
     * Starts with a no-op runnable, so reading the holder before anything is stored in it yields a
     * Runnable that does nothing.
     */
    fun updateableScreenCloserHolder(): UpdatableHolder<Runnable> {
        return SingletonUpdatableHolder(NoOperationRunnable())
    }

    /**
     * Reads the closer through the read-only Holder view that screenCloserHolder makes of the
     * updatable holder.
     */
    fun popupAndScreenClosingExitListener(popupStack: @JvmSuppressWildcards PopupStack,
                                          screenCloserHolder: @JvmSuppressWildcards Holder<Runnable>): PopupAndScreenClosingExitListener {
        return PopupAndScreenClosingExitListener(popupStack, screenCloserHolder)
    }

    fun popupStack(screenDisplay: ScreenDisplay): PopupStack {
        // Depends on the ScreenDisplay, so the popup stack can only be built after the screen
        // display.
        return OnCurrentScreenShowingPopupStack(screenDisplay)
    }

    fun clock(): Clock {
        return SystemClock()
    }

    /**
     * The methods from here on return their argument as an interface type and build nothing new.
     */
    fun exitActionListener(listener: PopupAndScreenClosingExitListener): ExitActionListener {
        return listener
    }

    fun idleListenerRegistry(idleListenerRegistry: IdleListenerRegistryImpl): IdleListenerRegistry {
        return idleListenerRegistry
    }

    fun loadingScreenFactory(loadingScreenFactoryImpl: LoadingScreenFactoryImpl): LoadingScreenFactory {
        return loadingScreenFactoryImpl
    }

    fun mutableNativeLanguageRepository(mutableNativeLanguageRepositoryImpl: MutableNativeLanguageRepositoryImpl): MutableNativeLanguageRepository {
        return mutableNativeLanguageRepositoryImpl
    }

    /**
     * Takes the concrete implementation, so the read-only and mutable views can be the same object
     * that mutableNativeLanguageRepositoryImpl builds.
     */
    fun nativeLanguageRepository(mutableNativeLanguageRepository: MutableNativeLanguageRepositoryImpl): NativeLanguageRepository {
        return mutableNativeLanguageRepository
    }

    fun screenCloserHolder(holder: UpdatableHolder<Runnable>): Holder<Runnable> {
        return holder
    }

    /**
     * The display and its configurator are one WithLoadingScreenScreenDisplayImpl shown through
     * two interfaces.
     */
    fun screenDisplay(withLoadingScreenScreenDisplay: WithLoadingScreenScreenDisplayImpl): ScreenDisplay {
        return withLoadingScreenScreenDisplay
    }

    fun screenDisplayConfigurator(withLoadingScreenScreenDisplay: WithLoadingScreenScreenDisplayImpl): ScreenDisplayConfigurator {
        return withLoadingScreenScreenDisplay
    }

    companion object {
        /**
         * Store name passed to Application.getPreferences by preferences().
         */
        const val PREFERENCES_NAME = "preferences"
    }
}
