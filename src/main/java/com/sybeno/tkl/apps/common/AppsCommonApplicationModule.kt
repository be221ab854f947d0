/*
 * Builds the application's object graph: each public method takes its collaborators as parameters
 * and returns one configured implementation, so the order of construction follows from these
 * signatures and not from any state kept here. Most methods only forward their arguments to a
 * constructor. A few read files or preferences while building: term sets from a Kryo file, sound
 * durations from a properties file, message bundles, and preference-backed holders. One
 * blurred-background Pixmap is shared by two generators and the disposable list, and `wire`
 * applies setter-based connections after the graph exists.
 */
package com.sybeno.tkl.apps.common

import com.badlogic.gdx.Application
import com.badlogic.gdx.Audio
import com.badlogic.gdx.Files
import com.badlogic.gdx.Graphics
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.badlogic.gdx.utils.viewport.Viewport
import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy
import com.sybeno.tkl.service.BilingualGameTermsFactory
import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.RateComponent
import com.sybeno.tkl.service.api.ShareComponent
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.category.FreeCategoryRepository
import com.sybeno.tkl.service.api.contributor.ContributorRepository
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.memory.MemoryGameFactory
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator
import com.sybeno.tkl.service.api.notification.NotificationScheduler
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory
import com.sybeno.tkl.service.api.quiz.QuizGameFactory
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepositoryImpl
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.service.api.version.VersionRepository
import com.sybeno.tkl.service.bilingualtermmemorygame.BilingualMemoryGameFactory
import com.sybeno.tkl.service.bilingualtermpuzzlegame.SimplePuzzleGameFactory
import com.sybeno.tkl.service.bilingualtermquizgame.SimpleQuizGameFactory
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator
import com.sybeno.tkl.service.category.NumberOfFreeCategoriesDependingOnAdEnablementRepository
import com.sybeno.tkl.service.contributor.HardCodedContributorRepository
import com.sybeno.tkl.service.dispose.GdxApplicationDisposer
import com.sybeno.tkl.service.localisation.BundleLanguageLocalizer
import com.sybeno.tkl.service.memorygame.memorygamescore.MovesVersusSetsMemoryGameScoreCalculator
import com.sybeno.tkl.service.statistics.demo.InMemoryStatisticsRepository
import com.sybeno.tkl.service.termsetmemorygame.TermSetBasedFindCategoryFinder
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository
import com.sybeno.tkl.service.version.GdxInternalFileVersionRepository
import com.sybeno.tkl.standard.library.BooleanPreferenceUpdatableHolder
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.LongPreferenceUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.closeQuietly
import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TermSetDependencies
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication
import com.sybeno.tkl.ui.applink.BackLinkInfo
import com.sybeno.tkl.ui.assets.ResourceManager
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactoryImpl
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.category.FixedCategorySelectionUiFlow
import com.sybeno.tkl.ui.category.ParentButtonType
import com.sybeno.tkl.ui.category.RateUsDialogPolicy
import com.sybeno.tkl.ui.category.components.AirplaneFactory
import com.sybeno.tkl.ui.category.components.AirplaneFactoryImpl
import com.sybeno.tkl.ui.commons.ButtonFactory
import com.sybeno.tkl.ui.commons.LabelFactory
import com.sybeno.tkl.ui.commons.LibGdxButtonFactory
import com.sybeno.tkl.ui.commons.LibGdxLabelFactory
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactoryImpl
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactoryImpl
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactoryImpl
import com.sybeno.tkl.ui.commons.popups.PopupStack
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactoryImpl
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.OnceInPeriodAskForHelpPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayerImpl
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayerImpl
import com.sybeno.tkl.ui.di.CanMakePayments
import com.sybeno.tkl.ui.di.main.MainObjectGraph
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph
import com.sybeno.tkl.ui.finish.FixedJavaGameFinishWorkflow
import com.sybeno.tkl.ui.finish.GameFinishWorkflow
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactoryImpl
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementControllerImpl
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow
import com.sybeno.tkl.ui.firstscreen.SettingsOrCategoryApplicationFirstScreenFlowImpl
import com.sybeno.tkl.ui.game.FixedJavaGameSelectionWorkflowImpl
import com.sybeno.tkl.ui.game.GameSelectionWorkflow
import com.sybeno.tkl.ui.idle.IdleListenerRegistry
import com.sybeno.tkl.ui.language.WordArticleFinder
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner
import com.sybeno.tkl.ui.launch.LaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperationService
import com.sybeno.tkl.ui.launch.ResumeSupportingLaunchOperationService
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl
import com.sybeno.tkl.ui.memory.FixedJavaMemoryGameFlow
import com.sybeno.tkl.ui.memory.MemoryGameFlow
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactoryImpl
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactoryImpl
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactoryImpl
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListenerImpl
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactoryImpl
import com.sybeno.tkl.ui.parent.menu.EmptyAdultsMenuFactory
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactoryImpl
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage
import com.sybeno.tkl.ui.parent.settings.SettingsUiFlowImpl
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactoryImpl
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.AboutContentFactory
import com.sybeno.tkl.ui.parent.various.AboutContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory
import com.sybeno.tkl.ui.parent.various.OpinionContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.SorryContentFactory
import com.sybeno.tkl.ui.parent.various.SorryContentFactoryImpl
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactoryImpl
import com.sybeno.tkl.ui.parentalgate.DisabledParentalGate
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactoryImpl
import com.sybeno.tkl.ui.parentalgate.PopupParentalGate
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactoryImpl
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactoryImpl
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactoryImpl
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactoryImpl
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactoryImpl
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator
import com.sybeno.tkl.ui.screen.ScreenSwitchListener
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactoryImpl
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactoryImpl
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactoryImpl
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactoryImpl
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactoryImpl
import com.sybeno.tkl.ui.sound.AsynchronousSoundPlayer
import com.sybeno.tkl.ui.sound.SoundPlayer
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactoryImpl

import org.objenesis.strategy.StdInstantiatorStrategy
import java.util.Locale
import java.util.Properties
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Instances hold no mutable state; the only instance properties are two private constants. Every
 * method therefore builds its result purely from its arguments, apart from the few that read
 * files, preferences or the default locale.
 */
class AppsCommonApplicationModule {

    /**
     * Deserialises the full list before any validation, so a missing or unreadable Kryo file fails
     * here whether or not validation is enabled; validation only adds per-set resource checks
     * afterwards.
     */
    fun termSets(
            termSetResourceValidationEnabled: Boolean,
            files: Files): List<TermSet> {
        val result = getTermSetsFromKryoFile(files)
        // With validation on, each term set runs its own resource check in list order, so the
        // first failing set stops the loop and the list is not returned; an empty list passes
        // without any check.
        if (termSetResourceValidationEnabled) {
            assertTermSetResourcesExists(result)
        }
        return result
    }

    /**
     * The key and the default of false are fixed here, so until something stores a value under
     * this key the holder reports false; renaming the key would make stored values unreachable.
     */
    fun askedForReviewNotificationSend(preferences: Preferences): UpdatableHolder<Boolean> = BooleanPreferenceUpdatableHolder(preferences, "askedForReviewNotificationSend", false)

    /**
     * Startup disposables are placed before main ones, so the disposer receives them in that
     * order; duplicates across the two collections are kept, not merged.
     */
    fun applicationDisposer(
            startupDisposables: Collection<Disposable>,
            mainDisposables: Collection<Disposable>): ApplicationDisposer {
        // A fresh list receives copies of the element references, so later changes to either input
        // collection do not reach the disposer.
        val allDisposables = mutableListOf<Disposable>()
        allDisposables.addAll(startupDisposables)
        allDisposables.addAll(mainDisposables)
        return GdxApplicationDisposer(allDisposables)
    }

    /**
     * The learning language is fixed at build time while the native language comes through the
     * repository, so a native-language change is seen without rebuilding the localizer.
     */
    fun languageLocalizer(
            learningLanguage: Language,
            nativeLanguageRepository: NativeLanguageRepository): LanguageLocalizer =
            BundleLanguageLocalizer(learningLanguage, nativeLanguageRepository)

    /**
     * The button and label factories receive the same two collaborators, so both follow the native
     * language held in the repository.
     */
    fun buttonFactory(
            nativeLanguageRepository: NativeLanguageRepository,
            resourceProvider: ResourceProvider): ButtonFactory =
            LibGdxButtonFactory(nativeLanguageRepository, resourceProvider)

    fun labelFactory(
            nativeLanguageRepository: NativeLanguageRepository,
            resourceProvider: ResourceProvider): LabelFactory =
            LibGdxLabelFactory(nativeLanguageRepository, resourceProvider)

    /**
     * Builds a bundle key from the platform and, on iOS only, the native language code. Example:
     * ApplicationType.iOS gives the name "iOS", lowercased to "ios", key "more.apps.ios.url" plus
     * ".<code>"; Android gives "more.apps.android.url" with no suffix. Each platform key that can
     * be produced must exist in the application bundle.
     */
    fun moreAppsUrl(applicationBundle: I18NBundle, application: Application, nativeLanguageRepository: NativeLanguageRepository): String {
        val platform = application.type.name.toLanguageIndependentLowerCase()
        val key = "more.apps.$platform.url"
        // The match is on the lowercased name, so "ios" is the only branch that adds a suffix;
        // every other platform, including Desktop and WebGL, uses the bare key.
        val suffix = when (platform) {
            "ios" -> ".${nativeLanguageRepository.get().code}"
            else -> ""
        }
        // The suffix is appended to the whole key, so for iOS the language code sits after ".url"
        // rather than inside it.
        return applicationBundle.get(key + suffix)
    }

    /**
     * The bundle base is the internal path "bundles/application"; libGDX's createBundle with only
     * a base handle picks the locale from the JVM default at the moment of creation.
     */
    fun applicationBundle(files: Files): I18NBundle  = I18NBundle.createBundle(files.internal("bundles/application"))

    /**
     * Android is the only type mapped to "Play Store"; iOS, Desktop and any other type all fall
     * into the else branch and get "App Store".
     */
    fun appStoreName(application: Application): String = when (application.type) {
        Application.ApplicationType.Android -> "Play Store"
        else -> "App Store"
    }

    /**
     * The first-screen flow is given both the category flow and the native-language settings flow
     * together with the preference holder that records whether the language choice was ever shown.
     */
    fun initialLanguageChoiceScreenFlow(
            sentenceSoundPlayer: SentenceSoundPlayer,
            screenDisplay: ScreenDisplay,
            categorySelectionUiFlow: CategorySelectionUiFlow,
            settingsUiFlow: ChooseNativeLanguageUiFlow,
            nativeLanguageChoiceEverDisplayed: UpdatableHolder<Boolean>): ApplicationFirstScreenFlow =
            SettingsOrCategoryApplicationFirstScreenFlowImpl(sentenceSoundPlayer, categorySelectionUiFlow, settingsUiFlow, nativeLanguageChoiceEverDisplayed)

    /**
     * Reads and writes the boolean under a fixed preferences key with default false, so on a fresh
     * install the holder reports that the native-language choice has never been displayed.
     */
    fun nativeLanguageChoiceEverDisplayed(preferences: Preferences): UpdatableHolder<Boolean> = BooleanPreferenceUpdatableHolder(preferences, "nativeLanguageChoiceEverDisplayed", false)

    /**
     * Pure pass-through: every argument goes to the constructor in the same order, so adding a
     * collaborator means changing both this signature and the constructor call together.
     */
    fun categorySelectionScreenFlow(
            screenCloserHolder: UpdatableHolder<Runnable>,
            paymentManager: PaymentManager,
            screenDisplay: ScreenDisplay,
            application: Application,
            parentalGate: ParentalGate,
            gameSelectionWorkflow: GameSelectionWorkflow,
            rateUsDialogPolicy: RateUsDialogPolicy,
            variousParentContentsScreenFactory: VariousParentContentsScreenFactory,
            purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory,
            categorySelectionScreenFactory: CategorySelectionScreenFactory,
            inviteFriendsScreenFactory: InviteFriendsScreenFactory,
            appStoreRateScreenFactory: AppStoreRateScreenFactory,
            settingsUiFlow: ChooseNativeLanguageUiFlow,
            testResultsScreenFactory: TestResultsScreenFactory,
            freeCategoryRepository: FreeCategoryRepository,
            websiteUrl: Provider<String>): CategorySelectionUiFlow =

            FixedCategorySelectionUiFlow(
                    screenCloserHolder,
                    paymentManager,
                    screenDisplay,
                    application,
                    parentalGate,
                    gameSelectionWorkflow,
                    rateUsDialogPolicy,
                    variousParentContentsScreenFactory,
                    purchaseCategoryScreenFactory,
                    categorySelectionScreenFactory,
                    inviteFriendsScreenFactory,
                    appStoreRateScreenFactory,
                    settingsUiFlow,
                    testResultsScreenFactory,
                    freeCategoryRepository,
                    websiteUrl)

    /**
     * The popup stack, the advertisement controller and the popup window factory are passed
     * through unchanged in parameter order.
     */
    fun gameFinishWorkflow(
            popupStack: PopupStack,
            controller: GameFinishAdvertisementController,
            gameFinishedPopupWindowFactory: GameFinishedPopupWindowFactory
    ): GameFinishWorkflow = FixedJavaGameFinishWorkflow(popupStack, controller, gameFinishedPopupWindowFactory)

    /**
     * The constructor takes the screen display before the payment manager, the reverse of this
     * method's parameter order; the types differ, so a mix-up would not compile.
     */
    fun gameFinishAdvertisementController(
            paymentManager: PaymentManager,
            display: ScreenDisplay,
            purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory,
            upgradeToProNagScreenFactory: UpgradeToProNagScreenFactory,
            advertisingProvider: AdvertisingProvider
    ) : GameFinishAdvertisementController = GameFinishAdvertisementControllerImpl(display, paymentManager, purchaseCategoryScreenFactory, upgradeToProNagScreenFactory, advertisingProvider)

    /**
     * Passes nineteen collaborators straight through in parameter order, including the shared
     * screen-closer holder, parental gate and clock that other flows here also receive.
     */
    fun gameWorkflow(
            screenCloserHolder: UpdatableHolder<Runnable>,
            gameTermsFactory: GameTermsFactory,
            sentenceSoundPlayer: SentenceSoundPlayer,
            quizGameFactory: QuizGameFactory,
            puzzleGameFactory: PuzzleGameFactory,
            statisticsRepository: StatisticsRepository,
            repository: TestResultRepository,
            screenDisplay: ScreenDisplay,
            gameFinishWorkflow: GameFinishWorkflow,
            memoryGameFlow: MemoryGameFlow,
            purchaseCategoryScreenFactory: PurchaseCategoryScreenFactory,
            gameSelectionScreenFactory: GameSelectionScreenFactory,
            gameModeSelectionScreenFactory: GameModeSelectionScreenFactory,
            quizGameScreenFactory: QuizGameScreenFactory,
            puzzleGameScreenFactory: PuzzleGameScreenFactory,
            slideshowScreenFactory: SlideshowScreenFactory,
            testResultsScreenFactory: TestResultsScreenFactory,
            parentalGate: ParentalGate,
            clock: Clock
    ): GameSelectionWorkflow = FixedJavaGameSelectionWorkflowImpl(
            screenCloserHolder,
            gameTermsFactory,
            sentenceSoundPlayer,
            quizGameFactory,
            puzzleGameFactory,
            statisticsRepository,
            repository,
            screenDisplay,
            gameFinishWorkflow,
            memoryGameFlow,
            purchaseCategoryScreenFactory,
            gameSelectionScreenFactory,
            gameModeSelectionScreenFactory,
            quizGameScreenFactory,
            puzzleGameScreenFactory,
            slideshowScreenFactory,
            testResultsScreenFactory,
            parentalGate,
            clock
    )

    /**
     * The same `numberOfMemoryPairs` value is also passed to `memoryGameFactory`, so the flow and
     * the factory agree only if the graph supplies one value to both.
     */
    fun memoryGameFlow(
            numberOfMemoryPairs: Int,
            memoryGameFactory: MemoryGameFactory,
            memoryGameScoreCalculator: MemoryGameScoreCalculator,
            statisticsRepository: StatisticsRepository,
            screenDisplay: ScreenDisplay,
            memoryGameScreenFactory: MemoryGameScreenFactory): MemoryGameFlow =
            FixedJavaMemoryGameFlow(
                    numberOfMemoryPairs,
                    memoryGameFactory,
                    memoryGameScoreCalculator,
                    statisticsRepository,
                    screenDisplay,
                    memoryGameScreenFactory)

    /**
     * Category lookup works over the term sets read from the Kryo file, the current native
     * language from the repository and the fixed learning language.
     */
    fun categoryFinder(
            termSets: List<TermSet>,
            nativeLanguageRepository: NativeLanguageRepository,
            learningLanguage: Language): CategoryFinder =
            TermSetBasedFindCategoryFinder(termSets, nativeLanguageRepository, learningLanguage)

    /**
     * Receives the native-language repository, the game-terms factory and the same pair count as
     * `memoryGameFlow`.
     */
    fun memoryGameFactory(
            nativeLanguageRepository: NativeLanguageRepository,
            gameTermsFactory: GameTermsFactory,
            numberOfMemoryPairs: Int): MemoryGameFactory = BilingualMemoryGameFactory(nativeLanguageRepository, gameTermsFactory, numberOfMemoryPairs)

    /**
     * The quiz factory is the only game factory here that receives the clock.
     */
    fun quizGameFactory(clock: Clock): QuizGameFactory = SimpleQuizGameFactory(clock)

    /**
     * Built with no arguments, so it depends on nothing else in the graph.
     */
    fun puzzleGameFactory(): PuzzleGameFactory = SimplePuzzleGameFactory()

    /**
     * The game-terms factory is built on the statistics repository, so term selection can draw on
     * the statistics recorded during play.
     */
    fun gameCardsFactory(statisticsRepository: StatisticsRepository) : GameTermsFactory = BilingualGameTermsFactory(statisticsRepository)

    /**
     * The asynchronous player is built on the shared AssetManager, so it relies on the sound
     * assets that manager holds.
     */
    fun soundPlayer(assetManager: AssetManager): SoundPlayer = AsynchronousSoundPlayer(assetManager)

    /**
     * The durations map comes from `soundDurationsInSeconds`, whose keys are the property names of
     * the durations file; the sequential player gets it together with the underlying player.
     */
    fun sequentialSoundPlayer(
        soundPlayer: SoundPlayer,
        soundDurationsInSeconds: Map<String, Float>
    ): SequentialSoundPlayer = SequentialSoundPlayerImpl(soundPlayer, soundDurationsInSeconds)

    /**
     * The word player stacks on the sequential player and adds an article finder.
     */
    fun gameWordSoundPlayer(
        sequentialSoundPlayer: SequentialSoundPlayer,
        articleFinder: ArticleFinder
    ): GameWordSoundPlayer = GameWordSoundPlayerImpl(sequentialSoundPlayer, articleFinder)

    /**
     * Takes no arguments, so any number of calls yields equivalent calculators.
     */
    fun memoryGameScoreCalculator(): MemoryGameScoreCalculator  = MovesVersusSetsMemoryGameScoreCalculator()

    /**
     * ExtendViewport keeps at least 2500 by 1500 world units visible and lengthens one side to
     * match the screen's aspect ratio instead of showing bars. Example: a 2400x1080 screen (ratio
     * about 2.22) is wider than 2500/1500 (about 1.67), so the height stays 1500 and the width
     * grows to about 3333.
     */
    fun contentViewport(): Viewport {
        val minWorldWidth = 2500f
        val minWorldHeight = 1500f
        return ExtendViewport(minWorldWidth, minWorldHeight)
    }

    /**
     * The sentence player reads through `Files` and plays through `Audio` directly, not through
     * the AssetManager-backed player.
     */
    fun sentenceSoundPlayer(
            audio: Audio,
            nativeLanguageRepository: NativeLanguageRepository,
            files: Files): SentenceSoundPlayer = SentenceSoundPlayerImpl(audio, nativeLanguageRepository, files)

    /**
     * Statistics are held by an in-memory repository keyed by the learning language and resolved
     * through the category finder.
     */
    fun statisticsRepository(learningLanguage: Language, categoryFinder: CategoryFinder): StatisticsRepository =
            InMemoryStatisticsRepository(learningLanguage, categoryFinder)

    /**
     * Results live in the writable local directory "game-results". The stored-age limit is fixed
     * here while the age to show comes from a provider, so the displayed window can differ from
     * the retention window.
     */
    fun testResultRepository(
            files: Files,
            clock: Clock,
            maxAgeToShowProvider: Provider<Long>
    ): TestResultRepository {
        // FOURTEEN_DAYS_IN_MILLIS is 14 × 86,400,000 = 1,209,600,000 ms.
        val maxAgeInMillis = FOURTEEN_DAYS_IN_MILLIS

        // The map ties the stored type name "CorrectAndIncorrectTermsGameResultV1" to its handler;
        // the string must stay the same for files already on disk to map to that handler.
        return FileTestResultRepository(
                files.local("game-results"),
                clock,
                maxAgeInMillis,
                maxAgeToShowProvider,
                mapOf(
                        "CorrectAndIncorrectTermsGameResultV1" to AppsCommonApplicationModuleTestResultRepositoryClosure
                )
        )
    }

    /**
     * Returns false only for iOS and Desktop; every other application type, Android for example,
     * yields true.
     */
    fun mustAutoRestorePurchases(application: Application): Boolean {
        val type = application.type
        return type != Application.ApplicationType.iOS && type != Application.ApplicationType.Desktop
    }

    /**
     * The flag picks the gate type once, at build time; every component given this gate keeps that
     * choice until the graph is rebuilt. The disabled gate takes none of the popup collaborators.
     */
    fun parentalGate(
            popupStack: PopupStack,
            isParentalGateProtectionEnabled: Boolean,
            parentalGatePopupFactory: ParentalGatePopupFactory,
            resourceManager: ResourceManager
    ): ParentalGate = if (isParentalGateProtectionEnabled) {
        PopupParentalGate(popupStack, parentalGatePopupFactory, resourceManager)
    } else {
        DisabledParentalGate()
    }

    /**
     * The generator is listed before the Pixmap it writes into, so a disposer that follows list
     * order disposes the generator first. The Pixmap holds native memory, which is why it has to
     * be on this list.
     */
    fun disposables(asyncBlurredBackgroundGenerator: AsyncBlurredBackgroundGenerator, blurredBackgroundPixmap: Pixmap): Collection<Disposable> {
        return ArrayList<Disposable>().apply {
            add(asyncBlurredBackgroundGenerator)
            add(blurredBackgroundPixmap)
        }
    }

    /**
     * The key is "shareUri." followed by the learning language code, so the bundle needs one entry
     * per learning language the app is built for.
     */
    fun shareUrl(applicationProperties: I18NBundle, learningLanguage: Language): String = applicationProperties.get("shareUri." + learningLanguage.code)

    /**
     * Built with no arguments, so it depends on nothing else in the graph.
     */
    fun articleFinder(): ArticleFinder = WordArticleFinder()

    /**
     * The flag that controls the adults menu is passed together with the menu factory, along with
     * the share component and the Application.
     */
    fun inviteFriendsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            shareComponent: ShareComponent,
            labelFactory: LabelFactory,
            application: Application
    ): InviteFriendsScreenFactory = InviteFriendsScreenFactoryImpl(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, shareComponent, labelFactory, application)

    /**
     * Receives the app store name from `appStoreName` and the parental gate, together with the
     * shared label and button factories.
     */
    fun appStoreRateScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            buttonFactory: ButtonFactory,
            labelFactory: LabelFactory,
            rateComponent: RateComponent,
            appStoreName: String,
            parentalGate: ParentalGate
    ): AppStoreRateScreenFactory = AppStoreRateScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            mustShowAdultsMenu,
            adultsMenuFactory,
            buttonFactory,
            labelFactory,
            rateComponent,
            appStoreName,
            parentalGate
    )

    /**
     * The device language is read from Locale.getDefault() once, when this factory is built,
     * giving an ISO 639 code such as "en"; a later locale change is not seen by this factory.
     */
    fun settingsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            buttonFactory: ButtonFactory,
            labelFactory: LabelFactory,
            languageNameInItsOwnLanguage: LanguageNameInItsOwnLanguage
    ): ChooseNativeLanguageScreenFactory =
            ChooseNativeLanguageScreenFactoryImpl(
                    tklBaseScreenConfiguration,
                    nativeLanguageRepository,
                    mustShowAdultsMenu,
                    adultsMenuFactory,
                    buttonFactory,
                    labelFactory,
                    Locale.getDefault().language,
                    languageNameInItsOwnLanguage)

    /**
     * Builds the settings flow over whichever language-choice screen factory it is given; the only
     * difference from `initialLanguageChoiceSettingsFlow` is the factory the graph supplies.
     */
    fun settingsFlow(
            chooseNativeLanguageScreenFactory: ChooseNativeLanguageScreenFactory,
            screenDisplay: ScreenDisplay,
            mutableNativeLanguageRepository: MutableNativeLanguageRepository
    ):ChooseNativeLanguageUiFlow = SettingsUiFlowImpl(
            chooseNativeLanguageScreenFactory,
            screenDisplay,
            mutableNativeLanguageRepository)

    /**
     * Same as `settingsScreenFactory` except that the adults-menu flag is always false here, for
     * the language choice shown before the main menu.
     */
    fun initialLanguageChoiceSettingsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            adultsMenuFactory: AdultsMenuFactory,
            buttonFactory: ButtonFactory,
            labelFactory: LabelFactory,
            languageNameInItsOwnLanguage: LanguageNameInItsOwnLanguage
    ): ChooseNativeLanguageScreenFactory =
            ChooseNativeLanguageScreenFactoryImpl(
                    tklBaseScreenConfiguration,
                    nativeLanguageRepository,
                    false,
                    adultsMenuFactory,
                    buttonFactory,
                    labelFactory,
                    Locale.getDefault().language, languageNameInItsOwnLanguage)

    /**
     * Identical construction to `settingsFlow`; its behaviour differs only through the screen
     * factory the graph supplies, usually the one from
     * `initialLanguageChoiceSettingsScreenFactory`.
     */
    fun initialLanguageChoiceSettingsFlow(
            chooseNativeLanguageScreenFactory: ChooseNativeLanguageScreenFactory,
            screenDisplay: ScreenDisplay,
            mutableNativeLanguageRepository: MutableNativeLanguageRepository
    ):ChooseNativeLanguageUiFlow = SettingsUiFlowImpl(
        chooseNativeLanguageScreenFactory,
        screenDisplay,
        mutableNativeLanguageRepository)

    /**
     * Forwards all eighteen arguments in order, including the rate-request repository and rate
     * component that drive rating prompts from the results screen.
     */
    fun testResultsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            repository: TestResultRepository,
            categoryFinder: CategoryFinder,
            labelFactory: LabelFactory,
            buttonFactory: ButtonFactory,
            termTestResultFactory: TermTestResultFactory,
            testResultsScreenFilterContentFactory: TestResultsScreenFilterContentFactory,
            testResultsScreenHelpContentFactory: TestResultsScreenHelpContentFactory,
            clearTestResultsConfirmationContentFactory: ClearTestResultsConfirmationContentFactory,
            isFreeEdition: Provider<Boolean>,
            appStoreName: String,
            screenCloserHolder: UpdatableHolder<Runnable>,
            rateRequestNeededRepository: RateRequestNeededRepository,
            rateComponent: RateComponent,
            parentalGate: ParentalGate
    ): TestResultsScreenFactory = TestResultsScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            mustShowAdultsMenu,
            adultsMenuFactory,
            repository,
            categoryFinder,
            labelFactory,
            buttonFactory,
            termTestResultFactory,
            testResultsScreenFilterContentFactory,
            testResultsScreenHelpContentFactory,
            clearTestResultsConfirmationContentFactory,
            isFreeEdition,
            appStoreName,
            screenCloserHolder,
            rateRequestNeededRepository,
            rateComponent,
            parentalGate
    )

    /**
     * Hard-codes false for the adults menu and creates a new EmptyAdultsMenuFactory from the
     * resource provider and application bundle on each call, which is why those two extra
     * parameters exist; all other arguments match `testResultsScreenFactory`.
     */
    fun noAdultsMenuTestResultsScreenFactory(
        tklBaseScreenConfiguration: TklBaseScreenConfiguration,
        resourceProvider: ResourceProvider,
        applicationBundle: I18NBundle,
        nativeLanguageRepository: NativeLanguageRepository,
        repository: TestResultRepository,
        categoryFinder: CategoryFinder,
        labelFactory: LabelFactory,
        buttonFactory: ButtonFactory,
        termTestResultFactory: TermTestResultFactory,
        testResultsScreenFilterContentFactory: TestResultsScreenFilterContentFactory,
        testResultsScreenHelpContentFactory: TestResultsScreenHelpContentFactory,
        clearTestResultsConfirmationContentFactory: ClearTestResultsConfirmationContentFactory,
        isFreeEdition: Provider<Boolean>,
        appStoreName: String,
        screenCloserHolder: UpdatableHolder<Runnable>,
        rateRequestNeededRepository: RateRequestNeededRepository,
        rateComponent: RateComponent,
        parentalGate: ParentalGate
    ): TestResultsScreenFactory = TestResultsScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            false,
            EmptyAdultsMenuFactory(resourceProvider, applicationBundle),
            repository,
            categoryFinder,
            labelFactory,
            buttonFactory,
            termTestResultFactory,
            testResultsScreenFilterContentFactory,
            testResultsScreenHelpContentFactory,
            clearTestResultsConfirmationContentFactory,
            isFreeEdition,
            appStoreName,
            screenCloserHolder,
            rateRequestNeededRepository,
            rateComponent,
            parentalGate
    )

    /**
     * The constructor takes the bar width provider before the resource provider, the reverse of
     * this method's parameter order.
     */
    fun termTestResultFactory(
            resourceProvider: ResourceProvider,
            termTestResultBarWidthInSeconds: Provider<Int>
    ): TermTestResultFactory = TermTestResultFactoryImpl(termTestResultBarWidthInSeconds, resourceProvider)

    /**
     * The filter content receives the category finder and the free-edition provider together with
     * the app store name.
     */
    fun testResultsScreenFilterContentFactory(
            resourceProvider: ResourceProvider,
            labelFactory: LabelFactory,
            buttonFactory: ButtonFactory,
            nativeLanguageRepository: NativeLanguageRepository,
            categoryFinder: CategoryFinder,
            appStoreName: String,
            isFreeEdition: Provider<Boolean>
    ): TestResultsScreenFilterContentFactory = TestResultsScreenFilterContentFactoryImpl(
            resourceProvider,
            labelFactory,
            buttonFactory,
            nativeLanguageRepository,
            categoryFinder,
            appStoreName,
            isFreeEdition)

    /**
     * The help content shares the bar width provider and the term result factory with the results
     * screen, so both use the same bar width.
     */
    fun testResultsScreenHelpContentFactory(
            resourceProvider: ResourceProvider,
            termTestResultFactory: TermTestResultFactory,
            labelFactory: LabelFactory,
            termTestResultBarWidthInSeconds: Provider<Int>
    ): TestResultsScreenHelpContentFactory = TestResultsScreenHelpContentFactoryImpl(resourceProvider, termTestResultFactory, labelFactory, termTestResultBarWidthInSeconds)

    /**
     * Built only from the shared resource provider and the label and button factories.
     */
    fun clearTestResultsConfirmationContentFactory(
            resourceProvider: ResourceProvider,
            labelFactory: LabelFactory,
            buttonFactory: ButtonFactory): ClearTestResultsConfirmationContentFactory = ClearTestResultsConfirmationContentFactoryImpl(resourceProvider, labelFactory, buttonFactory)

    /**
     * Cards and texts play sound through the sequential player and are given the tracking service
     * and article finder.
     */
    fun cardAndTextContainerFactory(
            soundPlayer: SequentialSoundPlayer,
            trackingService: TrackingService,
            resourceProvider: ResourceProvider,
            articleFinder: ArticleFinder
    ): CardAndTextContainerFactory = CardAndTextContainerFactoryImpl(soundPlayer, trackingService, resourceProvider, articleFinder)

    /**
     * Built only from the resource provider.
     */
    fun slideshowButtonFactory(
            resourceProvider: ResourceProvider
    ): SlideshowButtonFactory = SlideshowButtonFactoryImpl(resourceProvider)

    /**
     * Built only from the resource provider.
     */
    fun quizButtonFactory(
            resourceProvider: ResourceProvider
    ): QuizButtonFactory = QuizButtonFactoryImpl(resourceProvider)

    /**
     * The puzzle button gets the same shader and piece graphics factory as
     * `puzzleGameScreenFactory`, so button and game draw pieces through the same objects.
     */
    fun puzzleButtonFactory(
            resourceProvider: ResourceProvider,
            targetShader: ShaderProgram,
            puzzlePieceGraphicsFactory: PuzzlePieceGraphicsFactory
    ): PuzzleButtonFactory = PuzzleButtonFactoryImpl(resourceProvider, targetShader, puzzlePieceGraphicsFactory)

    /**
     * Piece graphics are built on the GL20 context, so this factory should be called only once a
     * GL context exists.
     */
    fun puzzlePieceGraphicsFactory(
            openglContext: GL20
    ): PuzzlePieceGraphicsFactory = PuzzlePieceGraphicsFactoryImpl(openglContext)

    /**
     * The application name arrives as a Provider, so the about content gets it from the provider
     * instead of fixing the string at construction.
     */
    fun aboutContentFactory(
            nativeLanguageRepository: NativeLanguageRepository,
            resourceProvider: ResourceProvider,
            languageLocalizer: LanguageLocalizer,
            aboutButtonsProvider: AboutButtonsProvider,
            buttonFactory: ButtonFactory,
            versionRepository: VersionRepository,
            applicationName: Provider<String>,
            contributorRepository: ContributorRepository,
            contributorLineActorFactory: ContributorLineActorFactory): AboutContentFactory =
            AboutContentFactoryImpl(
                    nativeLanguageRepository,
                    resourceProvider,
                    languageLocalizer,
                    aboutButtonsProvider,
                    buttonFactory,
                    versionRepository,
                    applicationName, contributorRepository, contributorLineActorFactory)

    /**
     * Built with no arguments, so it depends on nothing else in the graph.
     */
    fun contributorRepository(): ContributorRepository = HardCodedContributorRepository()

    /**
     * Receives the app logo resource name together with the native-language repository and
     * resource provider.
     */
    fun opinionContentFactory(
            nativeLanguageRepository: NativeLanguageRepository, resourceProvider: ResourceProvider,
            appLogoResourceName: String
    ): OpinionContentFactory = OpinionContentFactoryImpl(nativeLanguageRepository, resourceProvider, appLogoResourceName)

    /**
     * Whether the rate button appears on the sorry content is decided by the boolean flag passed
     * in, and the parental gate is passed alongside it.
     */
    fun sorryContentFactory(nativeLanguageRepository: NativeLanguageRepository,
                            resourceProvider: ResourceProvider,
                            labelFactory: LabelFactory,
                            appStoreName: String,
                            buttonFactory: ButtonFactory,
                            trackingService: TrackingService,
                            rateComponent: RateComponent,
                            mustShowAppStoreRateButtonOnSorryScreen: Boolean,
                            parentalGate: ParentalGate,
                            applicationName: Provider<String>): SorryContentFactory =

            SorryContentFactoryImpl(
                    nativeLanguageRepository,
                    resourceProvider,
                    labelFactory,
                    appStoreName,
                    buttonFactory,
                    trackingService,
                    rateComponent,
                    mustShowAppStoreRateButtonOnSorryScreen,
                    parentalGate,
                    applicationName)

    /**
     * Builds the screen that hosts the about, opinion and sorry contents and links to the app
     * store rate screen, with the shared adults-menu settings.
     */
    fun variousParentContentsScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            appLogoResourceName: String,
            screenDisplay: ScreenDisplay,
            appStoreRateScreenFactory: AppStoreRateScreenFactory,
            aboutContentFactory: AboutContentFactory,
            opinionContentFactory: OpinionContentFactory,
            sorryContentFactory: SorryContentFactory
    ): VariousParentContentsScreenFactory = VariousParentContentsScreenFactoryImpl (
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            mustShowAdultsMenu,
            adultsMenuFactory,
            appLogoResourceName,
            screenDisplay,
            appStoreRateScreenFactory,
            aboutContentFactory,
            opinionContentFactory,
            sorryContentFactory
    )

    /**
     * The purchase screen is given the free-category repository, the payment capability check and
     * the ask-for-help player along with the parental gate.
     */
    fun purchaseCategoryScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            categoryFinder: CategoryFinder,
            graphics: Graphics,
            activityIndicator: ActivityIndicator,
            canMakePayments: CanMakePayments,
            purchaseOverviewContentFactory: PurchaseOverviewContentFactory,
            purchaseIntroContentFactory: PurchaseIntroContentFactory,
            purchaseAndRestoreControllerFactory: PurchaseAndRestoreControllerFactory,
            freeCategoryRepository: FreeCategoryRepository,
            askForHelpPlayer: AskForHelpPlayer,
            parentalGate: ParentalGate
    ): PurchaseCategoryScreenFactory = PurchaseCategoryScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            mustShowAdultsMenu,
            adultsMenuFactory,
            categoryFinder,
            graphics,
            activityIndicator,
            canMakePayments,
            purchaseOverviewContentFactory,
            purchaseIntroContentFactory,
            purchaseAndRestoreControllerFactory,
            freeCategoryRepository,
            askForHelpPlayer,
            parentalGate
    )

    /**
     * The nag screen is given the preferences repository and the clock together with the
     * screen-closer holder.
     */
    fun upgradeToProNagScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            mustShowAdultsMenu: Boolean,
            adultsMenuFactory: AdultsMenuFactory,
            labelFactory: LabelFactory,
            buttonFactory: ButtonFactory,
            categoryFinder: CategoryFinder,
            freeCategoryRepository: FreeCategoryRepository,
            preferencesRepository: PreferencesRepository,
            screenCloserHolder: UpdatableHolder<Runnable>,
            clock: Clock
    ): UpgradeToProNagScreenFactory = UpgradeToProNagScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            mustShowAdultsMenu,
            adultsMenuFactory,
            labelFactory,
            buttonFactory,
            categoryFinder,
            freeCategoryRepository,
            preferencesRepository,
            screenCloserHolder,
            clock
    )

    /**
     * The popup takes the InputMultiplexer and the balloon overlay effect factory along with the
     * sound and tracking collaborators.
     */
    fun gameFinishedPopupWindowFactory(
            resourceProvider: ResourceProvider,
            soundPlayer: SentenceSoundPlayer,
            trackingService: TrackingService,
            nativeLanguageRepository: NativeLanguageRepository,
            input: InputMultiplexer,
            balloonOverlayEffectFactory: BalloonOverlayEffectFactory
    ): GameFinishedPopupWindowFactory = GameFinishedPopupWindowFactoryImpl(resourceProvider, soundPlayer, trackingService, nativeLanguageRepository, input, balloonOverlayEffectFactory)

    /**
     * The gate popup uses the category finder and word image factory, together with the
     * ask-for-help player.
     */
    fun parentalGatePopupFactory(
            resourceProvider: ResourceProvider,
            nativeLanguageRepository: NativeLanguageRepository,
            trackingService: TrackingService,
            askForHelpPlayer: AskForHelpPlayer,
            categoryFinder: CategoryFinder,
            wordImageActorFactory: WordImageActorFactory
    ): ParentalGatePopupFactory = ParentalGatePopupFactoryImpl(resourceProvider, nativeLanguageRepository, trackingService, askForHelpPlayer, categoryFinder, wordImageActorFactory)

    /**
     * The match popup reuses the card-and-text container factory.
     */
    fun matchPopupFactory(
            resourceProvider: ResourceProvider,
            trackingService: TrackingService,
            cardAndTextContainerFactory: CardAndTextContainerFactory
    ): MatchPopupFactory = MatchPopupFactoryImpl(resourceProvider, trackingService, cardAndTextContainerFactory)

    /**
     * Balloon effects get the plain sound player and the popup stack.
     */
    fun balloonOverlayEffectFactory(
            resourceProvider: ResourceProvider,
            soundPlayer: SoundPlayer,
            popupStack: PopupStack
    ): BalloonOverlayEffectFactory = BalloonOverlayEffectFactoryImpl(resourceProvider, soundPlayer, popupStack)

    /**
     * Built only from the resource provider.
     */
    fun wordImageActorFactory(resourceProvider: ResourceProvider): WordImageActorFactory = WordImageActorFactoryImpl(resourceProvider)

    /**
     * The screen gets all four game button factories, the blurred background provider and the
     * free-category repository; parameter and constructor order are identical.
     */
    fun gameSelectionScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            resourceProvider: ResourceProvider,
            sequentialSoundPlayer: SequentialSoundPlayer,
            sentenceSoundPlayer: SentenceSoundPlayer,
            nativeLanguageRepository: NativeLanguageRepository,
            paymentManager: PaymentManager,
            buttonFactory: ButtonFactory,
            labelFactory: LabelFactory,
            languageLocalizer: LanguageLocalizer,
            slideshowButtonFactory: SlideshowButtonFactory,
            quizButtonFactory: QuizButtonFactory,
            puzzleButtonFactory: PuzzleButtonFactory,
            memoryButtonFactory: MemoryButtonFactory,
            blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
            freeCategoryRepository: FreeCategoryRepository,
            soundPlayer: SoundPlayer
    ): GameSelectionScreenFactory = GameSelectionScreenFactoryImpl(
            tklBaseScreenConfiguration,
            resourceProvider,
            sequentialSoundPlayer,
            sentenceSoundPlayer,
            nativeLanguageRepository,
            paymentManager,
            buttonFactory,
            labelFactory,
            languageLocalizer,
            slideshowButtonFactory,
            quizButtonFactory,
            puzzleButtonFactory,
            memoryButtonFactory,
            blurredCategoryBackgroundProvider,
            freeCategoryRepository,
            soundPlayer
    )

    /**
     * Built from the base screen configuration, resources, native language, localizer and plain
     * sound player.
     */
    fun gameModeSelectionScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            resourceProvider: ResourceProvider,
            nativeLanguageRepository: NativeLanguageRepository,
            languageLocalizer: LanguageLocalizer,
            soundPlayer: SoundPlayer
    ): GameModeSelectionScreenFactory = GameModeSelectionScreenFactoryImpl(
            tklBaseScreenConfiguration,
            resourceProvider,
            nativeLanguageRepository,
            languageLocalizer,
            soundPlayer
    )

    /**
     * The key for the "not available" message is passed in as a string, so it has to match an
     * entry in the bundle the content reads from.
     */
    fun purchaseOverviewContentFactory(
            canMakePayments: CanMakePayments,
            buttonFactory: ButtonFactory,
            purchaseNotAvailableKey: String
    ): PurchaseOverviewContentFactory = PurchaseOverviewContentFactoryImpl(
            canMakePayments,
            buttonFactory,
            purchaseNotAvailableKey
    )

    /**
     * Shares `canMakePayments` and the "not available" key with `purchaseOverviewContentFactory`,
     * and also receives the category finder and free-category repository.
     */
    fun purchaseIntroContentFactory(
            canMakePayments: CanMakePayments,
            buttonFactory: ButtonFactory,
            appStoreName: String,
            purchaseNotAvailableKey: String,
            categoryFinder: CategoryFinder,
            freeCategoryRepository: FreeCategoryRepository
    ): PurchaseIntroContentFactory = PurchaseIntroContentFactoryImpl(
            canMakePayments,
            buttonFactory,
            appStoreName,
            purchaseNotAvailableKey,
            categoryFinder,
            freeCategoryRepository
    )

    /**
     * The purchase controller gets the parental gate, the payment manager and the application
     * bundle along with both languages.
     */
    fun purchaseAndRestoreControllerFactory(
            parentalGate: ParentalGate,
            paymentManager: PaymentManager,
            canMakePayments: CanMakePayments,
            application: Application,
            applicationBundle: I18NBundle,
            learningLanguage: Language,
            nativeLanguageRepository: NativeLanguageRepository
    ): PurchaseAndRestoreControllerFactory = PurchaseAndRestoreControllerFactoryImpl(
            parentalGate,
            paymentManager,
            canMakePayments,
            application,
            applicationBundle,
            learningLanguage,
            nativeLanguageRepository
    )

    /**
     * Encouragement sounds go through the sequential player and draw on the resource manager.
     */
    fun encouragementSoundPlayer(
            resourceManager: ResourceManager,
            nativeLanguageRepository: NativeLanguageRepository,
            sequentialSoundPlayer: SequentialSoundPlayer
    ): EncouragementSoundPlayer = EncouragementSoundPlayerImpl(
            resourceManager,
            nativeLanguageRepository,
            sequentialSoundPlayer
    )

    /**
     * The last constructor argument is the private constant
     * `categorySelectionScreenInitialCloudsX` rather than a parameter, so changing it means
     * editing this class.
     */
    fun categorySelectionScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            application: Application,
            categoryFinder: CategoryFinder,
            backgroundMusicPlayer: BackgroundMusicPlayer,
            resourceProvider: ResourceProvider,
            paymentManager: PaymentManager,
            nativeLanguageRepository: NativeLanguageRepository,
            idleListenerRegistry: IdleListenerRegistry,
            preferencesRepository: PreferencesRepository,
            appLogoResourceName: String,
            parentButtonTypes: List<ParentButtonType>,
            airplaneFactory: AirplaneFactory,
            freeCategoryRepository: FreeCategoryRepository,
            parentalGate: ParentalGate,
            applicationName: Provider<String>,
            applicationSlogan: Provider<String>,
            adultsMenuFactory: AdultsMenuFactory
    ): CategorySelectionScreenFactory = CategorySelectionScreenFactoryImpl(
            tklBaseScreenConfiguration,
            application,
            categoryFinder,
            backgroundMusicPlayer,
            resourceProvider,
            paymentManager,
            nativeLanguageRepository,
            idleListenerRegistry,
            appLogoResourceName,
            parentButtonTypes,
            airplaneFactory,
            freeCategoryRepository,
            parentalGate,
            applicationName,
            applicationSlogan,
            adultsMenuFactory,
            categorySelectionScreenInitialCloudsX
    )

    /**
     * The constructor takes the blurred background provider before the encouragement sound player,
     * the reverse of this method's parameter order; the types differ, so a swap would not compile.
     */
    fun memoryGameScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            soundPlayer: GameWordSoundPlayer,
            nativeLanguageRepository: NativeLanguageRepository,
            matchPopupFactory: MatchPopupFactory,
            wordImageActorFactory: WordImageActorFactory,
            articleFinder: ArticleFinder,
            encouragementSoundPlayer: EncouragementSoundPlayer,
            blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
            clock: Clock
    ): MemoryGameScreenFactory = MemoryGameScreenFactoryImpl(
            tklBaseScreenConfiguration,
            soundPlayer,
            nativeLanguageRepository,
            matchPopupFactory,
            wordImageActorFactory,
            articleFinder,
            blurredCategoryBackgroundProvider,
            encouragementSoundPlayer,
            clock
    )

    /**
     * Parameter and constructor order match; the quiz screen is the only game screen here given
     * the parental gate.
     */
    fun quizGameScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            sentenceSoundPlayer: SentenceSoundPlayer,
            gameWordSoundPlayer: GameWordSoundPlayer,
            wordImageActorFactory: WordImageActorFactory,
            encouragementSoundPlayer: EncouragementSoundPlayer,
            parentalGate: ParentalGate,
            articleFinder: ArticleFinder,
            blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
    ): QuizGameScreenFactory = QuizGameScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            sentenceSoundPlayer,
            gameWordSoundPlayer,
            wordImageActorFactory,
            encouragementSoundPlayer,
            parentalGate,
            articleFinder,
            blurredCategoryBackgroundProvider
    )

    /**
     * Shares `targetShader` and `puzzlePieceGraphicsFactory` with `puzzleButtonFactory`.
     */
    fun puzzleGameScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            soundPlayer: SoundPlayer,
            gameWordSoundPlayer: GameWordSoundPlayer,
            articleFinder: ArticleFinder,
            targetShader: ShaderProgram,
            blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
            puzzlePieceGraphicsFactory: PuzzlePieceGraphicsFactory
    ): PuzzleGameScreenFactory = PuzzleGameScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            soundPlayer,
            gameWordSoundPlayer,
            articleFinder,
            targetShader,
            blurredCategoryBackgroundProvider,
            puzzlePieceGraphicsFactory
    )

    /**
     * The slideshow screen takes the InputMultiplexer directly, together with three sound players
     * of different kinds.
     */
    fun slideshowScreenFactory(
            tklBaseScreenConfiguration: TklBaseScreenConfiguration,
            nativeLanguageRepository: NativeLanguageRepository,
            input: InputMultiplexer,
            gameWordSoundPlayer: GameWordSoundPlayer,
            sequentialSoundPlayer: SequentialSoundPlayer,
            sentenceSoundPlayer: SentenceSoundPlayer,
            articleFinder: ArticleFinder,
            blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
    ): SlideshowScreenFactory = SlideshowScreenFactoryImpl(
            tklBaseScreenConfiguration,
            nativeLanguageRepository,
            input,
            gameWordSoundPlayer,
            sequentialSoundPlayer,
            sentenceSoundPlayer,
            articleFinder,
            blurredCategoryBackgroundProvider
    )

    /**
     * Built only from the resource provider.
     */
    fun memoryButtonFactory(
            resourceProvider: ResourceProvider
    ): MemoryButtonFactory = MemoryButtonFactoryImpl(resourceProvider)

    /**
     * The runner is given the category selection flow and the screen-closer holder together with
     * the rate screen factory.
     */
    fun askForRatingLaunchOperationRunner(
            display: ScreenDisplay,
            screenFactory: AppStoreRateScreenFactory,
            categorySelectionUiFlow: CategorySelectionUiFlow,
            screenCloserHolder: UpdatableHolder<Runnable>
    ): AskForRatingLaunchOperationRunner = AskForRatingLaunchOperationRunner(display, screenFactory, categorySelectionUiFlow, screenCloserHolder)

    /**
     * The deeplink runner uses the category finder and both the game selection and category
     * selection flows.
     */
    fun appDeeplinkLaunchOperationRunner(
            trackingService: TrackingService,
            categoryFinder: CategoryFinder,
            gameSelectionWorkflow: GameSelectionWorkflow,
            categorySelectionUiFlow: CategorySelectionUiFlow
    ): AppDeeplinkLaunchOperationRunner = AppDeeplinkLaunchOperationRunner(trackingService, categoryFinder, gameSelectionWorkflow, categorySelectionUiFlow)

    /**
     * Combines the first-screen flow with both runners and the launch-operation holder; the result
     * is returned under the LaunchOperationService type.
     */
    fun launchOperationRunner(
            applicationFirstScreenFlow: ApplicationFirstScreenFlow,
            application: Application,
            launchOperation: UpdatableHolder<LaunchOperation>,
            appDeeplinkLaunchOperationRunner: AppDeeplinkLaunchOperationRunner,
            askForRatingLaunchOperationRunner: AskForRatingLaunchOperationRunner,
            popupStack: PopupStack
    ): LaunchOperationService = ResumeSupportingLaunchOperationService(
        applicationFirstScreenFlow,
        application,
        launchOperation,
        appDeeplinkLaunchOperationRunner,
        askForRatingLaunchOperationRunner,
        popupStack
    )

    /**
     * The shared screen configuration holds the content viewport, sprite batch, popup stack, input
     * multiplexer and parental gate, so every screen factory given it uses the same instances.
     */
    fun tklBaseScreenConfiguration(
            contentViewport: Viewport,
            trackingService: TrackingService,
            spriteBatch: SpriteBatch,
            popupStack: PopupStack,
            resourceManager: ResourceManager,
            resourceProvider: ResourceProvider,
            input: InputMultiplexer,
            labelFactory: LabelFactory,
            backLinkInfo: Holder<BackLinkInfo?>,
            parentalGate: ParentalGate
    ): TklBaseScreenConfiguration = TklBaseScreenConfiguration(
        contentViewport,
        trackingService,
        spriteBatch,
        popupStack,
        resourceManager,
        resourceProvider,
        input,
        labelFactory,
        backLinkInfo,
        parentalGate
    )

    /**
     * Reads the version through the internal `Files` handle.
     */
    fun versionRepository(files: Files): VersionRepository =
            GdxInternalFileVersionRepository(files)

    /**
     * The return type is inferred from the constructor; all listed collaborators except the
     * sentence sound player go to the constructor, in the order given.
     */
    fun teachKidsLanguageApplication(
            application: Application,
            applicationDisposer: ApplicationDisposer,
            categorySelectionUiFlow: CategorySelectionUiFlow,
            paymentManager: PaymentManager,
            sentenceSoundPlayer: SentenceSoundPlayer,
            trackingService: TrackingService,
            preferencesRepository: PreferencesRepository,
            screenDisplay: ScreenDisplay,
            canMakePayments: CanMakePayments,
            notificationScheduler: NotificationScheduler,
            appStoreRateScreenFactory: AppStoreRateScreenFactory,
            launchOperationService: LaunchOperationService
    ) = TeachKidsLanguageApplication(
        application,
        applicationDisposer,
        categorySelectionUiFlow,
        paymentManager,
        trackingService,
        preferencesRepository,
        screenDisplay,
        canMakePayments,
        notificationScheduler,
        appStoreRateScreenFactory,
        launchOperationService
    )

    /**
     * Connects objects that received their collaborators through setters and then wraps the graph.
     * Because the wrap happens last, a caller that holds the returned value knows every setter
     * below has already run.
     */
    fun wire(graph: MainObjectGraph,
             screenDisplayConfigurator: ScreenDisplayConfigurator,
             screenSwitchListeners: List<ScreenSwitchListener>,
             loadingScreenFactory: LoadingScreenFactoryImpl,
             soundPlayer: SequentialSoundPlayer,
             viewport: Viewport,
             adultsMenuItemProvider: AdultMenuItemProvider,
             adultMenuItemProviderListener: AdultMenuItemProviderListener) : WiredMainObjectGraph {
        // Screen switch listeners are handed to the display configurator as one list, in the order
        // the graph supplies them.
        screenDisplayConfigurator.setScreenSwitchListeners(screenSwitchListeners)

        // Sound player and viewport are set on the loading screen factory before the wrapped graph
        // is returned.
        loadingScreenFactory.setSoundPlayer(soundPlayer)
        loadingScreenFactory.setViewport(viewport)

        // The menu item provider gets its listener here and not through its constructor.
        adultsMenuItemProvider.setListener(adultMenuItemProviderListener)

        // The graph is wrapped as given, without copying.
        return WiredMainObjectGraph(graph)
    }

    /**
     * The menu factory reads its items from the menu item provider, which only gets its listener
     * in `wire`.
     */
    fun adultsMenuFactory(
            resourceProvider: ResourceProvider,
            menuItemProvider: AdultMenuItemProvider,
            nativeLanguageRepository: NativeLanguageRepository
    ) : AdultsMenuFactory = AdultsMenuFactoryImpl(
            resourceProvider,
            menuItemProvider,
            nativeLanguageRepository
    )

    /**
     * The listener is given the same screen factories and flows used elsewhere, so a menu item
     * opens the same screens as the other routes to them.
     */
    fun adultMenuItemProviderListener(
            categorySelectionUiFlow: CategorySelectionUiFlow,
            screenDisplay: ScreenDisplay,
            inviteFriendsScreenFactory: InviteFriendsScreenFactory,
            appStoreRateScreenFactory: AppStoreRateScreenFactory,
            variousParentContentsScreenFactory: VariousParentContentsScreenFactory,
            chooseNativeLanguageUiFlow: ChooseNativeLanguageUiFlow,
            testResultsScreenFactory: TestResultsScreenFactory,
            screenCloserHolder: UpdatableHolder<Runnable>
    ): AdultMenuItemProviderListener = AdultMenuItemProviderListenerImpl(
            categorySelectionUiFlow,
            screenDisplay,
            inviteFriendsScreenFactory,
            appStoreRateScreenFactory,
            variousParentContentsScreenFactory,
            chooseNativeLanguageUiFlow,
            testResultsScreenFactory,
            screenCloserHolder
    )

    /**
     * Example: a learning language with code "fr" gives "start-up/fr/logo-airplane-banner.png", so
     * every learning language needs its own banner under that path.
     */
    fun appLogoAirplaneBannerResourceName(learningLanguage: Language) = "start-up/" + learningLanguage.code + "/logo-airplane-banner.png"

    /**
     * Formats the native-language bundle entry "application.name" with the learning language name
     * as the first argument and its capitalised form as the second, so the entry can refer to
     * either form. The string is fixed at the time of the call and does not follow later
     * native-language changes.
     */
    fun applicationName(
            nativeLanguageRepository: NativeLanguageRepository,
            languageLocalizer: LanguageLocalizer
    ): String = nativeLanguageRepository.bundle.format(
        "application.name",
        languageLocalizer.learningLanguage(),
        languageLocalizer.capitalizedLearningLanguage()
    )

    /**
     * Same two format arguments as `applicationName`, applied to the "application.slogan" entry.
     */
    fun applicationSlogan(
            nativeLanguageRepository: NativeLanguageRepository,
            languageLocalizer: LanguageLocalizer
    ): String = nativeLanguageRepository.bundle.format(
            "application.slogan",
            languageLocalizer.learningLanguage(),
            languageLocalizer.capitalizedLearningLanguage()
    )

    /**
     * Name and slogan arrive as providers, so the airplane factory gets them from the providers
     * rather than capturing the strings when it is built.
     */
    fun airplaneFactory(
        resourceProvider: ResourceProvider,
        appLogoAirplaneBannerResourceName: String,
        applicationName: Provider<String>,
        applicationSlogan: Provider<String>
    ): AirplaneFactory = AirplaneFactoryImpl(resourceProvider, appLogoAirplaneBannerResourceName, applicationName, applicationSlogan)

    /**
     * Each term set checks its own resources; the first failure ends the loop.
     */
    private fun assertTermSetResourcesExists(termSets: List<TermSet>) {
        termSets.forEach { it.assertResourcesExists() }
    }

    /**
     * The names come from the "bundles/interface" bundle base, not the application bundle.
     */
    fun languageNameInItsOwnLanguage(files: Files) = LanguageNameInItsOwnLanguage(files.internal("bundles/interface"))

    /**
     * A 978 × 734 RGBA8888 Pixmap takes 978 × 734 × 4 = 2,871,408 bytes of native memory; the same
     * instance is shared by the generators and released through `disposables`.
     */
    fun blurredBackgroundPixmap(): Pixmap = Pixmap(978, 734, Pixmap.Format.RGBA8888)

    /**
     * The generator writes into the Pixmap it is given, which must be the same instance passed to
     * the caching generator and to `disposables`.
     */
    fun asyncBlurredBackgroundGenerator(targetPixmap: Pixmap): AsyncBlurredBackgroundGenerator = AsyncBlurredBackgroundGenerator(targetPixmap)

    /**
     * Checksums come from the read-only internal file, while cached backgrounds go to the writable
     * local directory "blurred-backgrounds-cache".
     */
    fun cachingBlurredBackgroundGenerator(
            targetPixmap: Pixmap,
            files: Files,
            asyncBlurredBackgroundGenerator: AsyncBlurredBackgroundGenerator
    ): CachingBlurredBackgroundGenerator =
            CachingBlurredBackgroundGenerator(targetPixmap, files.internal("terms/categoryBackgroundCheckSums.properties"), files.local("blurred-backgrounds-cache"), asyncBlurredBackgroundGenerator)

    /**
     * The count of free categories is decided from whether advertising is enabled, with categories
     * resolved through the finder.
     */
    fun freeCategoryRepository(advertisingProvider: AdvertisingProvider, categoryFinder: CategoryFinder): FreeCategoryRepository =
            NumberOfFreeCategoriesDependingOnAdEnablementRepository(advertisingProvider, categoryFinder)

    /**
     * The period is FIVE_MINUTES_IN_MILLIS = 5 × 60,000 = 300,000 ms, read from the private
     * property initialised when this module was created.
     */
    fun askForHelpPlayer(
            sentenceSoundPlayer: SentenceSoundPlayer,
            clock: Clock
    ): AskForHelpPlayer =
            OnceInPeriodAskForHelpPlayer(FIVE_MINUTES_IN_MILLIS, sentenceSoundPlayer, clock)

    /**
     * Converts each entry of "soundDurationsInMicros.properties" from microseconds to seconds; an
     * empty file gives an empty map.
     */
    fun soundDurationsInSeconds(files: Files): Map<String, Float> {
        val result = mutableMapOf<String, Float>()
        Properties().apply {
            // The stream is buffered with 16384 bytes, and `use` closes it even if `load` throws.
            files.internal("soundDurationsInMicros.properties").read(16384).use { inputStream ->
                load(inputStream)
            }

            // Properties keeps only the last value for a repeated key, so a name listed twice gets
            // its later duration.
            for (propertyName in stringPropertyNames()) {
                val property = getProperty(propertyName)
                // A Long divided by a Float yields a Float. Example: "1500000" gives 1500000 /
                // 1,000,000 = 1.5 seconds; a value that is not a whole number throws
                // NumberFormatException from `toLong` and aborts the whole map.
                val valueInSeconds = property.toLong() / 1_000_000F
                result[propertyName] = valueInSeconds
            }
        }

        return result
    }

    /**
     * Holds a Long under a fixed preferences key and reports -1 until something stores a value.
     */
    fun lastRateRequestAtResultsDismissalTimestampHolder(
            preferences: Preferences
    ): UpdatableHolder<Long> = LongPreferenceUpdatableHolder(preferences, "lastRateRequestAtResultsDismissalTimestampHolder", -1)

    /**
     * The rate-request repository combines the payment manager, the stored test results, the
     * last-dismissal timestamp holder, the clock and the app usage duration.
     */
    fun rateRequestNeededRepository(
            paymentManager: PaymentManager,
            testResultsRepository: TestResultRepository,
            lastRateRequestAtResultsDismissalTimestampHolder: UpdatableHolder<Long>,
            clock: Clock,
            appUsageDuration: AppUsageDuration
    ): RateRequestNeededRepository = RateRequestNeededRepositoryImpl(
            paymentManager,
            testResultsRepository,
            lastRateRequestAtResultsDismissalTimestampHolder,
            clock,
            appUsageDuration
    )

    /**
     * Returns the caching generator itself, so the same object serves both as generator and as
     * provider; no new instance is created.
     */
    fun blurredCategoryBackgroundProvider(cachingBlurredBackgroundGenerator: CachingBlurredBackgroundGenerator): BlurredCategoryBackgroundProvider = cachingBlurredBackgroundGenerator

    // Total time for a TermTestResult in a TermTestResultBar.
    fun termTestResultBarWidthInSeconds(): Int = 10

    /**
     * Kryo reading and its setup live on the companion, so they run without a module instance.
     */
    companion object {
        /**
         * 14 × 24 × 3,600,000 = 1,209,600,000 ms.
         */
        val FOURTEEN_DAYS_IN_MILLIS: Long = TimeUnit.DAYS.toMillis(14)
        /**
         * 24 × 3,600,000 = 86,400,000 ms.
         */
        val TWENTY_FOUR_HOURS_IN_MILLIS: Long = TimeUnit.HOURS.toMillis(24)

        /**
         * Reads one ArrayList of term sets from the internal file "list-termset.kryo" and returns
         * a read-only copy of it.
         */
        private fun getTermSetsFromKryoFile(files: Files): List<TermSet> {
            val kryo = makeKryo()
            // Declared outside `try` so the `finally` block can reach it; it is still null if
            // opening the file throws before the assignment.
            var input: Input? = null
            return try {
                val fileHandle = files.internal("list-termset.kryo")
                input = Input(fileHandle.read())
                // With registration required, every class met in the stream, ArrayList included,
                // must have been registered in `makeKryo`, or Kryo throws.
                val list = kryo.readObject(input, ArrayList::class.java)
                // The cast is not checked against the element type, so a wrong element would only
                // fail when used; `toList` then copies the elements into a read-only list.
                @Suppress("UNCHECKED_CAST")
                (list as MutableList<TermSet>).toList()
            } finally {
                // Runs on success and on failure.
                closeQuietly(input)
            }
        }

        /**
         * Sets up a Kryo instance whose class registrations must match the ones used when the term
         * set file was written.
         */
        fun makeKryo(): Kryo {
            val kryo = Kryo()
            // Unregistered classes are rejected instead of being written or read by name.
            kryo.isRegistrationRequired = true
            // Uses a no-argument constructor when the class has one and otherwise falls back to
            // Objenesis, which creates the object without running any constructor.
            kryo.instantiatorStrategy = DefaultInstantiatorStrategy(StdInstantiatorStrategy())

            // Kryo gives each registered class the next free ID in call order, so the order of
            // this list decides the IDs; reordering it breaks reading files written with the old
            // order.
            val termSetDependencies = ArrayList(TermSetDependencies.termSetDependencies())
            val termSetDependenciesCopy = ArrayList<Class<*>>(termSetDependencies)
            // Registers in list order over the copied list.
            for (dependency in termSetDependenciesCopy) {
                kryo.register(dependency)
            }
            return kryo
        }
    }

    /**
     * Passed only to CategorySelectionScreenFactoryImpl in `categorySelectionScreenFactory`.
     */
    private val categorySelectionScreenInitialCloudsX = 4263F
    /**
     * 5 × 60,000 = 300,000 ms; used as the period for `askForHelpPlayer`.
     */
    private val FIVE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(5)
}
