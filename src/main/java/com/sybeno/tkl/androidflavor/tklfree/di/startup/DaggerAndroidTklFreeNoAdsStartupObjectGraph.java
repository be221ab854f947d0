/*
 * Wires the Android startup object graph: five modules become javax.inject Providers, and two
 * kinds of child graph, one for the splash phase and one for the main application, are handed out
 * on request. Builder.build checks and defaults the modules, the constructor runs initialize, and
 * initialize only links providers, so no service object is built until something calls get(). Most
 * providers use Dagger's DoubleCheck, whose first get() builds the object and whose later calls
 * return that same object; bare ones ask their module on every get(). Child graphs are inner
 * classes: they share the outer startup objects and cache their own for as long as they live.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.startup;

import android.net.Uri;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_ActivityIndicatorFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_AndroidNetworkStateRegistryFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_AndroidVersionRepositoryFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_CanMakePaymentsFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_PurchasesNotAvailableKeyFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_ScreenSwitchListenersFactory;
import com.sybeno.tkl.androidflavor.common.di.main.AndroidCommonMainModule_TermSetResourceValidationEnabledFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidNoAdsStartupModule;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidNoAdsStartupModule_AdvertisingProviderFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AndroidApplicationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AndroidLauncherFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_AppUsageDurationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_ApplicationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_BackLinkInfoFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_LaunchOperationFactory;
import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule_TrackingServiceFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AboutButtonsProviderFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AdultMenuItemProviderFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_AppIndexingClientFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_BaseUriFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ContributorLineActorFactoryFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_MustShowAdultsMenuFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_RateComponentFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_RateUsDialogPolicyFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareComponentFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareTextFactory;
import com.sybeno.tkl.androidflavor.connected.di.main.AndroidConnectedMainModule_ShareTitleFactory;
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_IsFreeEditionFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_PurchaseInfoRepositoryFactory;
import com.sybeno.tkl.androidflavor.free.di.main.AndroidFreeMainModule_PurchaseManagerFactory;
import com.sybeno.tkl.androidflavor.notification.di.main.AndroidNotificationMainModule;
import com.sybeno.tkl.androidflavor.notification.di.main.AndroidNotificationMainModule_NotificationHandlerFactory;
import com.sybeno.tkl.androidflavor.tkl.di.main.AndroidTklMainModule;
import com.sybeno.tkl.androidflavor.tkl.di.main.AndroidTklMainModule_ParentButtonTypesFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_AdvertisingProviderFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_MainObjectGraphFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_PaymentEventListenersFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule_PurchaseConfiguratorFactory;
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainObjectGraph;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AboutContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AdultsMenuFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AirplaneFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppStoreNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationBundleFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationDisposerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationNameFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ApplicationSloganFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ArticleFinderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskForHelpPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AskedForReviewNotificationSendFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BlurredBackgroundPixmapFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CardAndTextContainerFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategoryFinderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_CategorySelectionScreenFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ContentViewportFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ContributorRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_DisposablesFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_EncouragementSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_FreeCategoryRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameCardsFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishWorkflowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameSelectionScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameWordSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_GameWorkflowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LabelFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LanguageLocalizerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_LaunchOperationRunnerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MatchPopupFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MemoryGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MoreAppsUrlFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_MustAutoRestorePurchasesFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_OpinionContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ParentalGateFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ParentalGatePopupFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizGameFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_QuizGameScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_RateRequestNeededRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SentenceSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SequentialSoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SettingsFlowFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SettingsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_ShareUrlFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SlideshowButtonFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SlideshowScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SorryContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SoundDurationsInSecondsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_SoundPlayerFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_StatisticsRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermSetsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TermTestResultFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_TklBaseScreenConfigurationFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_VersionRepositoryFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_WireFactory;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule_WordImageActorFactoryFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule;
import com.sybeno.tkl.apps.common.di.AppParametersModule_ApplicationIdFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule_DefaultParentalGateProtectionEnabledFactory;
import com.sybeno.tkl.apps.common.di.AppParametersModule_LearningLanguageFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_NumberOfMemoryPairsFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_ParentalGateProtectionEnabledFactory;
import com.sybeno.tkl.apps.common.di.DevelopmentModule_SkipSplashScreenFactory;
import com.sybeno.tkl.apps.common.di.StartupModule;
import com.sybeno.tkl.apps.common.di.StartupModule_AppIdentityFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AppLogoResourceNameFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AssetManagerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_AudioFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_BackgroundMusicPlayerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ClockFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ColorOverridingShaderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_DisposablesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ExitActionListenerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ExitActionNotifierFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_FacebookUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_FilesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_GraphicsFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_IdleListenerRegistryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_IdleListenerRegistryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_LoadingScreenFactoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_LoadingScreenFactoryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_MutableNativeLanguageRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_MutableNativeLanguageRepositoryImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_NativeLanguageFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_NativeLanguageRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_OpenGlContextFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PopupAndScreenClosingExitListenerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PopupStackFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PreferencesFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_PreferencesRepositoryFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ResourceManagerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ResourceProviderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_RootInputProcessorFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenCloserHolderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayConfiguratorFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenDisplayImplFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_ScreenInputMultiplexerFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_SkinsMapFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_SpriteBatchFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TextureAtlasMapFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedFacebookUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedPrivacyUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_TrackedWebsiteUrlFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_UpdateableScreenCloserHolderFactory;
import com.sybeno.tkl.apps.common.di.StartupModule_UrlTrackingSuffixFactory;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule_PaymentManagerFactory;
import com.sybeno.tkl.apps.free.AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory;
import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.indexing.AppIndexingClient;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.termset.api.TermSet;
import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.ExitActionNotifier;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;
import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.application.ApplicationLoaderListener;
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.category.ParentButtonType;
import com.sybeno.tkl.ui.category.RateUsDialogPolicy;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.di.init.InitializationModule;
import com.sybeno.tkl.ui.di.init.InitializationModule_ApplicationLoaderFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_MinimalSplashScreenDurationInSecondsFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_SplashScreenFactory;
import com.sybeno.tkl.ui.di.init.InitializationModule_SplashScreenListenerFactory;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.init.InitializationParameters_ProvideApplicationLoaderListenerFactory;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.LaunchOperation;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;
import com.sybeno.tkl.ui.splash.SplashScreen;
import com.sybeno.tkl.ui.splash.SplashScreenListener;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every Provider field of this class is assigned exactly once, inside initialize, which only the
 * private constructor calls. After construction the fields are read but never replaced, so a
 * DoubleCheck-wrapped field hands the same object to this graph's accessors and to every child
 * graph built from it.
 */
public final class DaggerAndroidTklFreeNoAdsStartupObjectGraph implements AndroidTklFreeNoAdsStartupObjectGraph {
  /**
   * Advertising source from the no-ads startup module. The main graph declares a field with this
   * same name that wraps it, which is why the inner class reaches this one as
   * DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.advertisingProvider.
   */
  private Provider<AdvertisingProvider> advertisingProvider;

  private Provider<AndroidApplication> androidApplicationProvider;

  private Provider<AbstractAndroidLauncherActivity> androidLauncherProvider;

  /**
   * Bare provider: every get() calls the module again with the cached application, native language
   * repository and learning language, so the identity string is rebuilt on each request rather
   * than kept.
   */
  private Provider<String> appIdentityProvider;

  private Provider<String> appLogoResourceNameProvider;

  private Provider<AppUsageDuration> appUsageDurationProvider;

  private Provider<String> applicationIdProvider;

  private Provider<Application> applicationProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<Audio> audioProvider;

  /**
   * Bare provider of the back-link holder, so each get() asks the Android startup module afresh.
   * The main graph's base screen configuration is its only reader.
   */
  private Provider<Holder<BackLinkInfo>> backLinkInfoProvider;

  private Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  private Provider<Clock> clockProvider;

  private Provider<ShaderProgram> colorOverridingShaderProvider;

  private Provider<Boolean> defaultParentalGateProtectionEnabledProvider;

  /**
   * Startup-level disposables built from the asset manager, sprite batch and color-overriding
   * shader. The main graph keeps a separate list under the same field name and hands both lists to
   * its application disposer.
   */
  private Provider<Collection<Disposable>> disposablesProvider;

  /**
   * Bare provider whose one reader here is the cached exit action notifier; the listener it yields
   * is made from the cached popup-and-screen-closing exit listener.
   */
  private Provider<ExitActionListener> exitActionListenerProvider;

  private Provider<ExitActionNotifier> exitActionNotifierProvider;

  private Provider<String> facebookUrlProvider;

  private Provider<Files> filesProvider;

  private Provider<Graphics> graphicsProvider;

  /**
   * Concrete idle registry. The root input processor takes this concrete form, while the
   * interface-typed idleListenerRegistryProvider is built from it for the main graph's category
   * selection screen factory.
   */
  private Provider<IdleListenerRegistryImpl> idleListenerRegistryImplProvider;

  private Provider<IdleListenerRegistry> idleListenerRegistryProvider;

  /**
   * Bare provider of an updatable launch-operation holder from the Android startup module; the
   * main graph's launch operation runner is its only reader.
   */
  private Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider;

  private Provider<Language> learningLanguageProvider;

  /**
   * Concrete loading-screen factory. Besides feeding the interface view below, it is passed
   * directly to the main graph's wire step, so the wire step and, through the interface view, the
   * screen display both draw on this one cached instance.
   */
  private Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider;

  private Provider<LoadingScreenFactory> loadingScreenFactoryProvider;

  /**
   * Concrete native language repository. The read-only NativeLanguageRepository view used by most
   * services and the MutableNativeLanguageRepository view used by the settings and
   * initial-language flows are both built from this cached instance.
   */
  private Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider;

  private Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider;

  /**
   * Cached Language taken from the repository on the first get(). If the repository's language
   * changes later, this value does not follow it, whereas the bare tracked URL providers call
   * their module with the repository again on every get().
   */
  private Provider<Language> nativeLanguageProvider;

  private Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Memory pair count from the development module. The main graph gives the same cached value to
   * both the memory game factory and the memory game flow, so the two work from one number.
   */
  private Provider<Integer> numberOfMemoryPairsProvider;

  private Provider<GL20> openGlContextProvider;

  /**
   * Value the parental gate finally reads: the development module produces it, taking the
   * app-parameters default as its input.
   */
  private Provider<Boolean> parentalGateProtectionEnabledProvider;

  private Provider<PopupAndScreenClosingExitListener> popupAndScreenClosingExitListenerProvider;

  private Provider<PopupStack> popupStackProvider;

  /**
   * Cached libGDX Preferences. The main graph's purchase info repository, rate-dismissal
   * timestamp, notification-sent holder and ever-displayed holder all read this one instance, as
   * does the preferences repository.
   */
  private Provider<Preferences> preferencesProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Shared by both child graphs: the splash screen, the application loader, the parental gate, the
   * base screen configuration and the encouragement sound player all receive this one cached
   * instance.
   */
  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<InputProcessor> rootInputProcessorProvider;

  /**
   * Read-only holder view built from the updatable screen-closer holder. The
   * popup-and-screen-closing exit listener reads through this view, while main-graph objects and
   * getScreenCloserHolder use the updatable one.
   */
  private Provider<Holder<Runnable>> screenCloserHolderProvider;

  private Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider;

  /**
   * Concrete screen display. The ScreenDisplay interface view and the ScreenDisplayConfigurator
   * are both built from this one cached instance.
   */
  private Provider<WithLoadingScreenScreenDisplayImpl> screenDisplayImplProvider;

  private Provider<ScreenDisplay> screenDisplayProvider;

  private Provider<InputMultiplexer> screenInputMultiplexerProvider;

  /**
   * Skins map shared by the resource manager and the resource provider, so both see one instance.
   * It has the same type as textureAtlasMapProvider, so the two are told apart only by argument
   * position.
   */
  private Provider<ResourceToCollectionMap> skinsMapProvider;

  /**
   * Development switch read only by the splash child graph, where it feeds the minimal splash
   * duration.
   */
  private Provider<Boolean> skipSplashScreenProvider;

  private Provider<SpriteBatch> spriteBatchProvider;

  private Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  /**
   * Bare, like the other tracked URL providers below: each get() combines the base URL with a
   * freshly rebuilt tracking suffix.
   */
  private Provider<String> trackedFacebookUrlProvider;

  private Provider<String> trackedPrivacyUrlProvider;

  private Provider<String> trackedWebsiteUrlProvider;

  /**
   * Cached tracking service from the Android startup module; main-graph screens, popups, payment
   * event listeners, the deep-link runner and the application object all receive this one
   * instance.
   */
  private Provider<TrackingService> trackingServiceProvider;

  /**
   * Updatable holder of the current screen-closing Runnable. getScreenCloserHolder returns it, and
   * main-graph objects such as the game workflow, the upgrade nag screen and the category
   * selection flow receive this same cached object, so a Runnable stored through one reference is
   * the one every holder reference sees.
   */
  private Provider<UpdatableHolder<Runnable>> updateableScreenCloserHolderProvider;

  private Provider<String> urlTrackingSuffixProvider;

  /**
   * Private so that only Builder.build, after checking and defaulting the five modules, can
   * construct the graph. The modules themselves are not kept in fields; only the providers that
   * initialize makes from them are.
   */
  private DaggerAndroidTklFreeNoAdsStartupObjectGraph(final StartupModule startupModuleParam, final AppParametersModule appParametersModuleParam, final DevelopmentModule developmentModuleParam, final AndroidStartupModule androidStartupModuleParam, final AndroidNoAdsStartupModule androidNoAdsStartupModuleParam) {
    initialize(startupModuleParam, appParametersModuleParam, developmentModuleParam, androidStartupModuleParam, androidNoAdsStartupModuleParam);
  }

  /**
   * Entry point for construction; Builder.build decides which modules must be supplied and which
   * are filled with defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links providers without building anything. Order matters: each Factory.create call captures
   * the Provider references it is given at that moment, so a field must be assigned before any
   * line that passes it; passing a field not yet assigned would capture null and fail when that
   * factory is first asked for a value. For example, graphicsProvider and assetManagerProvider
   * follow applicationProvider, and resourceManagerProvider follows the asset manager and both
   * maps.
   */
  private void initialize(final StartupModule startupModuleParam, final AppParametersModule appParametersModuleParam, final DevelopmentModule developmentModuleParam, final AndroidStartupModule androidStartupModuleParam, final AndroidNoAdsStartupModule androidNoAdsStartupModuleParam) {
    // Created first because it needs no other provider. The read-only screen-closer holder below
    // and, in the main graph, several flows and screen factories are built from this instance.
    this.updateableScreenCloserHolderProvider = DoubleCheck.provider(StartupModule_UpdateableScreenCloserHolderFactory.create(startupModuleParam));
    this.idleListenerRegistryImplProvider = DoubleCheck.provider(StartupModule_IdleListenerRegistryImplFactory.create(startupModuleParam));
    // One cached multiplexer is handed to the screen display, the root input processor and several
    // main-graph factories, so they all share a single input routing object.
    this.screenInputMultiplexerProvider = DoubleCheck.provider(StartupModule_ScreenInputMultiplexerFactory.create(startupModuleParam));
    // The libGDX Application comes from the Android startup module and must precede graphics,
    // asset manager, preferences, files and audio, which are all derived from it.
    this.applicationProvider = DoubleCheck.provider(AndroidStartupModule_ApplicationFactory.create(androidStartupModuleParam));
    this.graphicsProvider = DoubleCheck.provider(StartupModule_GraphicsFactory.create(startupModuleParam, applicationProvider));
    this.assetManagerProvider = DoubleCheck.provider(StartupModule_AssetManagerFactory.create(startupModuleParam, applicationProvider));
    this.skinsMapProvider = DoubleCheck.provider(StartupModule_SkinsMapFactory.create(startupModuleParam));
    this.textureAtlasMapProvider = DoubleCheck.provider(StartupModule_TextureAtlasMapFactory.create(startupModuleParam));
    // skinsMapProvider and textureAtlasMapProvider share a type, so swapping them here would still
    // compile; keep the same order as on the resource provider line below.
    this.resourceManagerProvider = DoubleCheck.provider(StartupModule_ResourceManagerFactory.create(startupModuleParam, applicationProvider, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider));
    // Built from the same cached asset manager and maps as the resource manager but without the
    // application, so the resource manager and resource provider share one asset manager and one
    // pair of maps.
    this.resourceProvider = DoubleCheck.provider(StartupModule_ResourceProviderFactory.create(startupModuleParam, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider));
    this.spriteBatchProvider = DoubleCheck.provider(StartupModule_SpriteBatchFactory.create(startupModuleParam));
    // The loading-screen factory needs the resource manager, resource provider and sprite batch,
    // so it follows all three; the screen display line below depends on its interface view.
    this.loadingScreenFactoryImplProvider = DoubleCheck.provider(StartupModule_LoadingScreenFactoryImplFactory.create(startupModuleParam, resourceManagerProvider, resourceProvider, spriteBatchProvider));
    this.loadingScreenFactoryProvider = DoubleCheck.provider(StartupModule_LoadingScreenFactoryFactory.create(startupModuleParam, loadingScreenFactoryImplProvider));
    // The screen display joins the application, graphics, resource manager, input multiplexer and
    // loading-screen factory, so every one of those providers has to be set above this line.
    this.screenDisplayImplProvider = DoubleCheck.provider(StartupModule_ScreenDisplayImplFactory.create(startupModuleParam, applicationProvider, graphicsProvider, resourceManagerProvider, screenInputMultiplexerProvider, loadingScreenFactoryProvider));
    this.screenDisplayProvider = DoubleCheck.provider(StartupModule_ScreenDisplayFactory.create(startupModuleParam, screenDisplayImplProvider));
    // The popup stack depends on the ScreenDisplay view, so it follows that line; in the main
    // graph it is shared by the parental gate, the base screen configuration, the balloon effect
    // and the game-finish workflow.
    this.popupStackProvider = DoubleCheck.provider(StartupModule_PopupStackFactory.create(startupModuleParam, screenDisplayProvider));
    this.screenCloserHolderProvider = DoubleCheck.provider(StartupModule_ScreenCloserHolderFactory.create(startupModuleParam, updateableScreenCloserHolderProvider));
    // Exit handling chain: popup stack plus screen-closer holder make the popup-and-screen-closing
    // listener, which becomes the bare exit listener, then the cached notifier, and finally the
    // root input processor, which also takes the concrete idle registry and the screen
    // multiplexer.
    this.popupAndScreenClosingExitListenerProvider = DoubleCheck.provider(StartupModule_PopupAndScreenClosingExitListenerFactory.create(startupModuleParam, popupStackProvider, screenCloserHolderProvider));
    this.exitActionListenerProvider = StartupModule_ExitActionListenerFactory.create(startupModuleParam, popupAndScreenClosingExitListenerProvider);
    this.exitActionNotifierProvider = DoubleCheck.provider(StartupModule_ExitActionNotifierFactory.create(startupModuleParam, exitActionListenerProvider));
    this.rootInputProcessorProvider = DoubleCheck.provider(StartupModule_RootInputProcessorFactory.create(startupModuleParam, idleListenerRegistryImplProvider, screenInputMultiplexerProvider, exitActionNotifierProvider));
    // Learning language is fixed by the app parameters and cached; the app logo name, native
    // language repository, category finder and other language-dependent services are derived from
    // it.
    this.learningLanguageProvider = DoubleCheck.provider(AppParametersModule_LearningLanguageFactory.create(appParametersModuleParam));
    // Preferences come from the application; the preferences repository and background music
    // player follow in dependency order.
    this.preferencesProvider = DoubleCheck.provider(StartupModule_PreferencesFactory.create(startupModuleParam, applicationProvider));
    this.preferencesRepositoryProvider = DoubleCheck.provider(StartupModule_PreferencesRepositoryFactory.create(startupModuleParam, preferencesProvider));
    this.backgroundMusicPlayerProvider = DoubleCheck.provider(StartupModule_BackgroundMusicPlayerFactory.create(startupModuleParam, preferencesRepositoryProvider));
    this.skipSplashScreenProvider = DoubleCheck.provider(DevelopmentModule_SkipSplashScreenFactory.create(developmentModuleParam));
    // Files must exist before the next line, where the native language repository takes it
    // together with the learning language and preferences.
    this.filesProvider = DoubleCheck.provider(StartupModule_FilesFactory.create(startupModuleParam, applicationProvider));
    this.mutableNativeLanguageRepositoryImplProvider = DoubleCheck.provider(StartupModule_MutableNativeLanguageRepositoryImplFactory.create(startupModuleParam, learningLanguageProvider, preferencesProvider, filesProvider));
    this.nativeLanguageRepositoryProvider = DoubleCheck.provider(StartupModule_NativeLanguageRepositoryFactory.create(startupModuleParam, mutableNativeLanguageRepositoryImplProvider));
    // Depends on the read view of the repository, which in turn depends on the concrete repository
    // set two lines above.
    this.nativeLanguageProvider = DoubleCheck.provider(StartupModule_NativeLanguageFactory.create(startupModuleParam, nativeLanguageRepositoryProvider));
    this.appLogoResourceNameProvider = DoubleCheck.provider(StartupModule_AppLogoResourceNameFactory.create(startupModuleParam, learningLanguageProvider));
    // The color-overriding shader is obtained with Files and is put into the startup disposables
    // on the next line together with the asset manager and sprite batch.
    this.colorOverridingShaderProvider = DoubleCheck.provider(StartupModule_ColorOverridingShaderFactory.create(startupModuleParam, filesProvider));
    this.disposablesProvider = DoubleCheck.provider(StartupModule_DisposablesFactory.create(startupModuleParam, assetManagerProvider, spriteBatchProvider, colorOverridingShaderProvider));
    // Android-side objects from the Android startup module follow: the AndroidApplication,
    // launcher activity and tracking service, with the application id from the app parameters
    // module between them.
    this.androidApplicationProvider = DoubleCheck.provider(AndroidStartupModule_AndroidApplicationFactory.create(androidStartupModuleParam));
    this.applicationIdProvider = DoubleCheck.provider(AppParametersModule_ApplicationIdFactory.create(appParametersModuleParam));
    this.androidLauncherProvider = DoubleCheck.provider(AndroidStartupModule_AndroidLauncherFactory.create(androidStartupModuleParam));
    this.trackingServiceProvider = DoubleCheck.provider(AndroidStartupModule_TrackingServiceFactory.create(androidStartupModuleParam));
    // Default gate setting from the app parameters; the development module on the next line takes
    // it and produces the value the parental gate reads.
    this.defaultParentalGateProtectionEnabledProvider = DoubleCheck.provider(AppParametersModule_DefaultParentalGateProtectionEnabledFactory.create(appParametersModuleParam));
    this.parentalGateProtectionEnabledProvider = DoubleCheck.provider(DevelopmentModule_ParentalGateProtectionEnabledFactory.create(developmentModuleParam, defaultParentalGateProtectionEnabledProvider));
    this.audioProvider = DoubleCheck.provider(StartupModule_AudioFactory.create(startupModuleParam, applicationProvider));
    this.clockProvider = DoubleCheck.provider(StartupModule_ClockFactory.create(startupModuleParam));
    this.backLinkInfoProvider = AndroidStartupModule_BackLinkInfoFactory.create(androidStartupModuleParam);
    // Bare URL chain: identity, then tracking suffix, then tracked website URL;
    // facebookUrlProvider plus the suffix gives trackedFacebookUrlProvider. None is cached, so
    // each get() of a tracked URL rebuilds the suffix and identity from the cached application and
    // repositories.
    this.appIdentityProvider = StartupModule_AppIdentityFactory.create(startupModuleParam, applicationProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
    this.urlTrackingSuffixProvider = StartupModule_UrlTrackingSuffixFactory.create(startupModuleParam, appIdentityProvider);
    this.trackedWebsiteUrlProvider = StartupModule_TrackedWebsiteUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider, urlTrackingSuffixProvider);
    this.facebookUrlProvider = StartupModule_FacebookUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider);
    this.trackedFacebookUrlProvider = StartupModule_TrackedFacebookUrlFactory.create(startupModuleParam, facebookUrlProvider, urlTrackingSuffixProvider);
    // When the builder was given no no-ads module, build created a default
    // AndroidNoAdsStartupModule, so this line always has a module to use.
    this.advertisingProvider = DoubleCheck.provider(AndroidNoAdsStartupModule_AdvertisingProviderFactory.create(androidNoAdsStartupModuleParam));
    this.numberOfMemoryPairsProvider = DoubleCheck.provider(DevelopmentModule_NumberOfMemoryPairsFactory.create(developmentModuleParam));
    // OpenGL context taken from the cached Graphics; in the main graph the puzzle piece graphics
    // factory is its reader.
    this.openGlContextProvider = DoubleCheck.provider(StartupModule_OpenGlContextFactory.create(startupModuleParam, graphicsProvider));
    // App usage duration is shared by the main graph's rate-request repository and notification
    // handler.
    this.appUsageDurationProvider = DoubleCheck.provider(AndroidStartupModule_AppUsageDurationFactory.create(androidStartupModuleParam));
    this.trackedPrivacyUrlProvider = StartupModule_TrackedPrivacyUrlFactory.create(startupModuleParam, nativeLanguageRepositoryProvider, urlTrackingSuffixProvider);
    // Interface views assigned this late still work: the implementations they wrap were set
    // earlier in this method, and no get() has run yet.
    this.idleListenerRegistryProvider = DoubleCheck.provider(StartupModule_IdleListenerRegistryFactory.create(startupModuleParam, idleListenerRegistryImplProvider));
    this.mutableNativeLanguageRepositoryProvider = DoubleCheck.provider(StartupModule_MutableNativeLanguageRepositoryFactory.create(startupModuleParam, mutableNativeLanguageRepositoryImplProvider));
    this.launchOperationProvider = AndroidStartupModule_LaunchOperationFactory.create(androidStartupModuleParam);
    // Configurator built from the same concrete screen display as screenDisplayProvider; the main
    // graph's wire step is its reader.
    this.screenDisplayConfiguratorProvider = DoubleCheck.provider(StartupModule_ScreenDisplayConfiguratorFactory.create(startupModuleParam, screenDisplayImplProvider));
  }

  @Override
  public UpdatableHolder<Runnable> getScreenCloserHolder() {
    // Returns the updatable holder, not the read-only view in screenCloserHolderProvider; repeated
    // calls yield the same cached object.
    return updateableScreenCloserHolderProvider.get();
  }

  @Override
  public InputProcessor getRootInputProcessor() {
    // First call builds the root input processor together with what it needs from the exit-action
    // chain and idle registry; later calls return that instance.
    return rootInputProcessorProvider.get();
  }

  @Override
  public ScreenDisplay getScreenDisplay() {
    // Returns the cached ScreenDisplay view that every child graph also uses.
    return screenDisplayProvider.get();
  }

  @Override
  public Application getApplication() {
    // Returns the Application supplied by the Android startup module, cached on the first call.
    return applicationProvider.get();
  }

  @Override
  public InitializationObjectGraph newInitializationObjectGraph(final InitializationParameters parameters) {
    // A null parameters object fails here with a NullPointerException before any child graph
    // exists.
    Preconditions.checkNotNull(parameters);
    // Each call builds a fresh splash graph with its own cached loader and splash screen, while
    // its resources, preferences and sprite batch come from this graph's shared providers.
    return new InitializationObjectGraphImpl(parameters);
  }

  @Override
  public AndroidTklFreeMainObjectGraph newMainObjectGraph() {
    // Each call builds a fresh main graph, so two calls give two separate sets of main-scope
    // objects, for example two payment managers and two application objects, both drawing on this
    // graph's one screen display and resource manager.
    return new AndroidTklFreeMainObjectGraphImpl();
  }

  /**
   * Main-application graph. As an inner class, bare names such as preferencesProvider or
   * applicationProvider refer to the outer graph's fields, except for advertisingProvider and
   * disposablesProvider, which this class declares again; there the outer field is named
   * explicitly. Its own providers are assigned only in initialize and initialize2.
   */
  private final class AndroidTklFreeMainObjectGraphImpl implements AndroidTklFreeMainObjectGraph {
    private Provider<AboutButtonsProvider> aboutButtonsProvider;

    private Provider<AboutContentFactory> aboutContentFactoryProvider;

    private Provider<ActivityIndicator> activityIndicatorProvider;

    private Provider<AdultMenuItemProvider> adultMenuItemProvider;

    private Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider;

    private Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

    /**
     * Wraps the outer no-ads advertising provider together with the network state registry; inside
     * this class the unqualified name means this field.
     */
    private Provider<AdvertisingProvider> advertisingProvider;

    private Provider<AirplaneFactory> airplaneFactoryProvider;

    /**
     * Bare provider, so the payment manager and the advertising provider each get a registry from
     * their own call to the module.
     */
    private Provider<NetworkStateRegistry> androidNetworkStateRegistryProvider;

    /**
     * Provider holding this graph object itself, so the main-object-graph module can take the
     * graph as a dependency.
     */
    private Provider<AndroidTklFreeMainObjectGraph> androidTklFreeMainObjectGraphProvider;

    /**
     * Android-specific version repository built on top of the common versionRepositoryProvider;
     * the about content factory reads the Android one.
     */
    private Provider<VersionRepository> androidVersionRepositoryProvider;

    private Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider;

    private Provider<AppIndexingClient> appIndexingClientProvider;

    private Provider<String> appLogoAirplaneBannerResourceNameProvider;

    private Provider<String> appStoreNameProvider;

    private Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

    private Provider<I18NBundle> applicationBundleProvider;

    /**
     * Disposer given both the outer startup disposables and this graph's own disposables, so
     * disposing the application can reach the asset manager, sprite batch and shader as well as
     * the blurred-background pixmap and its generator.
     */
    private Provider<ApplicationDisposer> applicationDisposerProvider;

    private Provider<String> applicationNameProvider;

    private Provider<String> applicationSloganProvider;

    private Provider<ArticleFinder> articleFinderProvider;

    private Provider<AskForHelpPlayer> askForHelpPlayerProvider;

    private Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider;

    private Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider;

    private Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

    private Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider;

    private Provider<Uri> baseUriProvider;

    private Provider<Pixmap> blurredBackgroundPixmapProvider;

    private Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

    private Provider<ButtonFactory> buttonFactoryProvider;

    private Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider;

    private Provider<CanMakePayments> canMakePaymentsProvider;

    private Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider;

    /**
     * Category finder built from term sets and both languages; game, purchase, statistics and
     * parental-gate objects depend on it, so it is set early in initialize.
     */
    private Provider<CategoryFinder> categoryFinderProvider;

    private Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider;

    private Provider<CategorySelectionUiFlow> categorySelectionScreenFlowProvider;

    private Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider;

    private Provider<Viewport> contentViewportProvider;

    private Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider;

    private Provider<ContributorRepository> contributorRepositoryProvider;

    /**
     * Main-scope disposables: the blurred-background pixmap and its async generator. The outer
     * class has a field of the same name holding the startup disposables.
     */
    private Provider<Collection<Disposable>> disposablesProvider;

    private Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

    private Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider;

    private Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

    /**
     * Typed GameTermsFactory; built from the statistics repository and read by the memory game
     * factory and the game workflow.
     */
    private Provider<GameTermsFactory> gameCardsFactoryProvider;

    private Provider<GameFinishAdvertisementController> gameFinishAdvertisementControllerProvider;

    private Provider<GameFinishWorkflow> gameFinishWorkflowProvider;

    private Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider;

    private Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider;

    private Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider;

    private Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

    /**
     * Typed GameSelectionWorkflow; the category selection flow and the deep-link launch runner
     * receive this cached instance.
     */
    private Provider<GameSelectionWorkflow> gameWorkflowProvider;

    private Provider<ApplicationFirstScreenFlow> initialLanguageChoiceScreenFlowProvider;

    /**
     * Same type as settingsFlowProvider. This one is built from the initial-language screen
     * factory and feeds the first-screen flow, while settingsFlowProvider feeds the category flow
     * and adult menu listener, so mixing them up would still compile.
     */
    private Provider<ChooseNativeLanguageUiFlow> initialLanguageChoiceSettingsFlowProvider;

    private Provider<ChooseNativeLanguageScreenFactory> initialLanguageChoiceSettingsScreenFactoryProvider;

    private Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

    /**
     * Bare provider derived from the purchase info repository, so each get() asks the module again
     * with that cached repository.
     */
    private Provider<Boolean> isFreeEditionProvider;

    private Provider<LabelFactory> labelFactoryProvider;

    private Provider<LanguageLocalizer> languageLocalizerProvider;

    private Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider;

    private Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider;

    /**
     * Typed LaunchOperationService; the application object receives it.
     */
    private Provider<LaunchOperationService> launchOperationRunnerProvider;

    /**
     * Cached main object graph derived from the provider of this graph itself; the wire step
     * receives it.
     */
    private Provider<MainObjectGraph> mainObjectGraphProvider;

    private Provider<MatchPopupFactory> matchPopupFactoryProvider;

    /**
     * Bare age limit derived from the purchase info repository; the test result repository is its
     * only reader here.
     */
    private Provider<Long> maxAgeOfTestResultsToShowProvider;

    private Provider<MemoryButtonFactory> memoryButtonFactoryProvider;

    private Provider<MemoryGameFactory> memoryGameFactoryProvider;

    private Provider<MemoryGameFlow> memoryGameFlowProvider;

    private Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider;

    private Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider;

    private Provider<String> moreAppsUrlProvider;

    private Provider<Boolean> mustAutoRestorePurchasesProvider;

    private Provider<Boolean> mustShowAdultsMenuProvider;

    private Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider;

    private Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider;

    /**
     * Test-results screen factory variant built without the adults-menu arguments; the game
     * workflow uses this one, while the category flow and adult menu listener use
     * testResultsScreenFactoryProvider, which has the same type.
     */
    private Provider<TestResultsScreenFactory> noAdultsMenuTestResultsScreenFactoryProvider;

    private Provider<NotificationScheduler> notificationHandlerProvider;

    private Provider<OpinionContentFactory> opinionContentFactoryProvider;

    private Provider<List<ParentButtonType>> parentButtonTypesProvider;

    private Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider;

    /**
     * Bare provider: each factory that asks for it may get a separate ParentalGate, each built
     * from the cached popup stack, protection flag, popup factory and resource manager.
     */
    private Provider<ParentalGate> parentalGateProvider;

    private Provider<Collection<PaymentEventListener>> paymentEventListenersProvider;

    /**
     * Payment manager of this graph; purchase screens, the game selection screen, the rate-request
     * repository, flows and the application object all share this cached instance.
     */
    private Provider<PaymentManager> paymentManagerProvider;

    private Provider<PreferencePurchaseInfoRepository> preferencePurchaseInfoRepositoryProvider;

    private Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider;

    private Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

    private Provider<PurchaseManagerConfigurator> purchaseConfiguratorProvider;

    private Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

    private Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider;

    /**
     * libGDX pay PurchaseManager from the Android free module; its only reader here is the payment
     * manager.
     */
    private Provider<PurchaseManager> purchaseManagerProvider;

    private Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider;

    private Provider<String> purchasesNotAvailableKeyProvider;

    private Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider;

    private Provider<PuzzleGameFactory> puzzleGameFactoryProvider;

    private Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider;

    private Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

    private Provider<QuizButtonFactory> quizButtonFactoryProvider;

    private Provider<QuizGameFactory> quizGameFactoryProvider;

    private Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider;

    private Provider<RateComponent> rateComponentProvider;

    private Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider;

    private Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider;

    private Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider;

    private Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

    private Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

    private Provider<ChooseNativeLanguageUiFlow> settingsFlowProvider;

    private Provider<ChooseNativeLanguageScreenFactory> settingsScreenFactoryProvider;

    private Provider<ShareComponent> shareComponentProvider;

    private Provider<String> shareTextProvider;

    private Provider<String> shareTitleProvider;

    private Provider<String> shareUrlProvider;

    private Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider;

    private Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider;

    private Provider<SorryContentFactory> sorryContentFactoryProvider;

    /**
     * Per-sound durations read through Files; the sequential sound player is built from this map
     * and the sound player.
     */
    private Provider<Map<String, Float>> soundDurationsInSecondsProvider;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    /**
     * Top-level application object for this graph, returned by getTeachKidsLanguageApplication.
     */
    private Provider<TeachKidsLanguageApplication> teachKidsLanguageApplicationProvider;

    private Provider<Boolean> termSetResourceValidationEnabledProvider;

    /**
     * Term sets read through Files; the category finder builds on them, and through it most game
     * and purchase objects.
     */
    private Provider<List<TermSet>> termSetsProvider;

    private Provider<Integer> termTestResultBarWidthInSecondsProvider;

    private Provider<TermTestResultFactory> termTestResultFactoryProvider;

    private Provider<TestResultRepository> testResultRepositoryProvider;

    private Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

    private Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider;

    private Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider;

    private Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

    private Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider;

    private Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

    private Provider<VersionRepository> versionRepositoryProvider;

    /**
     * Cached result of the wire step; wire() returns it.
     */
    private Provider<WiredMainObjectGraph> wireProvider;

    private Provider<WordImageActorFactory> wordImageActorFactoryProvider;

    /**
     * Module instances are created per main graph with no-argument constructors, not taken from
     * the Builder, so they cannot be swapped from outside and each main graph has its own set.
     */
    private final AppsCommonApplicationModule appsCommonApplicationModule = new AppsCommonApplicationModule();

    private final AppsCommonFreeEditionModule appsCommonFreeEditionModule = new AppsCommonFreeEditionModule();

    private final AndroidFreeMainModule androidFreeMainModule = new AndroidFreeMainModule();

    private final AndroidTklFreeMainModule androidTklFreeMainModule = new AndroidTklFreeMainModule();

    private final AndroidCommonMainModule androidCommonMainModule = new AndroidCommonMainModule();

    private final AndroidConnectedMainModule androidConnectedMainModule = new AndroidConnectedMainModule();

    private final AndroidTklMainModule androidTklMainModule = new AndroidTklMainModule();

    private final AndroidNotificationMainModule androidNotificationMainModule = new AndroidNotificationMainModule();

    /**
     * initialize must run before initialize2, because initialize2 reads providers it sets, such as
     * tklBaseScreenConfigurationProvider, applicationNameProvider and
     * freeCategoryRepositoryProvider.
     */
    private AndroidTklFreeMainObjectGraphImpl() {
      initialize();
      initialize2();
    }

    /**
     * First half of the main wiring, in dependency order: blurred background and disposers, the
     * purchase and payment chain, sounds, term sets and categories, parental gate, base screen
     * configuration, purchase screens, game screens and flows, then parent-area screens.
     */
    private void initialize() {
      // The blurred-background pixmap is shared by the async generator, the caching generator and
      // the disposables list, so all three act on one Pixmap.
      this.blurredBackgroundPixmapProvider = DoubleCheck.provider(AppsCommonApplicationModule_BlurredBackgroundPixmapFactory.create(appsCommonApplicationModule));
      this.asyncBlurredBackgroundGeneratorProvider = DoubleCheck.provider(AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory.create(appsCommonApplicationModule, blurredBackgroundPixmapProvider));
      this.disposablesProvider = DoubleCheck.provider(AppsCommonApplicationModule_DisposablesFactory.create(appsCommonApplicationModule, asyncBlurredBackgroundGeneratorProvider, blurredBackgroundPixmapProvider));
      // Passes two different lists:
      // DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.disposablesProvider (asset manager,
      // sprite batch, shader) and this.disposablesProvider (pixmap, async generator). Dropping the
      // outer qualifier would pass this graph's list twice and leave the startup disposables out.
      this.applicationDisposerProvider = DoubleCheck.provider(AppsCommonApplicationModule_ApplicationDisposerFactory.create(appsCommonApplicationModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.disposablesProvider, this.disposablesProvider));
      // Preference-backed purchase info uses the outer preferences; the PurchaseInfoRepository
      // view on the next line is what the payment manager, maximum test-result age and
      // free-edition flag read.
      this.preferencePurchaseInfoRepositoryProvider = DoubleCheck.provider(AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory.create(appsCommonFreeEditionModule, preferencesProvider));
      this.purchaseInfoRepositoryProvider = DoubleCheck.provider(AndroidFreeMainModule_PurchaseInfoRepositoryFactory.create(androidFreeMainModule, preferencePurchaseInfoRepositoryProvider));
      this.mustAutoRestorePurchasesProvider = DoubleCheck.provider(AppsCommonApplicationModule_MustAutoRestorePurchasesFactory.create(appsCommonApplicationModule, applicationProvider));
      // Bare purchase configurator made from the AndroidApplication and application id; the
      // payment manager is its only reader.
      this.purchaseConfiguratorProvider = AndroidTklFreeMainModule_PurchaseConfiguratorFactory.create(androidTklFreeMainModule, androidApplicationProvider, applicationIdProvider);
      this.androidNetworkStateRegistryProvider = AndroidCommonMainModule_AndroidNetworkStateRegistryFactory.create(androidCommonMainModule, androidLauncherProvider);
      this.canMakePaymentsProvider = DoubleCheck.provider(AndroidCommonMainModule_CanMakePaymentsFactory.create(androidCommonMainModule));
      this.facebookPurchaseReportingEventListenerProvider = DoubleCheck.provider(AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory.create(androidTklFreeMainModule, androidApplicationProvider));
      // Payment event listeners combine the tracking service and the cached purchase-reporting
      // listener into one collection for the payment manager.
      this.paymentEventListenersProvider = DoubleCheck.provider(AndroidTklFreeMainModule_PaymentEventListenersFactory.create(androidTklFreeMainModule, trackingServiceProvider, facebookPurchaseReportingEventListenerProvider));
      this.purchaseManagerProvider = DoubleCheck.provider(AndroidFreeMainModule_PurchaseManagerFactory.create(androidFreeMainModule, androidApplicationProvider));
      // The payment manager takes eight inputs, all assigned above: purchase info, auto-restore
      // flag, configurator, network registry, application, can-make-payments, event listeners and
      // the pay PurchaseManager.
      this.paymentManagerProvider = DoubleCheck.provider(AppsCommonFreeEditionModule_PaymentManagerFactory.create(appsCommonFreeEditionModule, purchaseInfoRepositoryProvider, mustAutoRestorePurchasesProvider, purchaseConfiguratorProvider, androidNetworkStateRegistryProvider, applicationProvider, canMakePaymentsProvider, paymentEventListenersProvider, purchaseManagerProvider));
      // Sentence sound player uses audio, the native language repository and files; the
      // ask-for-help player on the next line builds on it together with the clock.
      this.sentenceSoundPlayerProvider = DoubleCheck.provider(AppsCommonApplicationModule_SentenceSoundPlayerFactory.create(appsCommonApplicationModule, audioProvider, nativeLanguageRepositoryProvider, filesProvider));
      this.askForHelpPlayerProvider = DoubleCheck.provider(AppsCommonApplicationModule_AskForHelpPlayerFactory.create(appsCommonApplicationModule, sentenceSoundPlayerProvider, clockProvider));
      this.termSetResourceValidationEnabledProvider = AndroidCommonMainModule_TermSetResourceValidationEnabledFactory.create(androidCommonMainModule);
      // Term sets are read through Files, with resource validation set by a bare flag from the
      // Android common module; the category finder then needs them and both languages.
      this.termSetsProvider = DoubleCheck.provider(AppsCommonApplicationModule_TermSetsFactory.create(appsCommonApplicationModule, termSetResourceValidationEnabledProvider, filesProvider));
      this.categoryFinderProvider = DoubleCheck.provider(AppsCommonApplicationModule_CategoryFinderFactory.create(appsCommonApplicationModule, termSetsProvider, nativeLanguageRepositoryProvider, learningLanguageProvider));
      this.wordImageActorFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_WordImageActorFactoryFactory.create(appsCommonApplicationModule, resourceProvider));
      // The parental gate popup needs the category finder and word image factory, so those two are
      // created just above; the gate itself follows.
      this.parentalGatePopupFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_ParentalGatePopupFactoryFactory.create(appsCommonApplicationModule, resourceProvider, nativeLanguageRepositoryProvider, trackingServiceProvider, askForHelpPlayerProvider, categoryFinderProvider, wordImageActorFactoryProvider));
      this.parentalGateProvider = AppsCommonApplicationModule_ParentalGateFactory.create(appsCommonApplicationModule, popupStackProvider, parentalGateProtectionEnabledProvider, parentalGatePopupFactoryProvider, resourceManagerProvider);
      this.statisticsRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_StatisticsRepositoryFactory.create(appsCommonApplicationModule, learningLanguageProvider, categoryFinderProvider));
      this.gameCardsFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameCardsFactoryFactory.create(appsCommonApplicationModule, statisticsRepositoryProvider));
      this.quizGameFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_QuizGameFactoryFactory.create(appsCommonApplicationModule, clockProvider));
      this.puzzleGameFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PuzzleGameFactoryFactory.create(appsCommonApplicationModule));
      // Bare age limit recomputed per get() from the purchase info repository; the test result
      // repository takes it together with files and clock.
      this.maxAgeOfTestResultsToShowProvider = AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory.create(androidFreeMainModule, purchaseInfoRepositoryProvider);
      this.testResultRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_TestResultRepositoryFactory.create(appsCommonApplicationModule, filesProvider, clockProvider, maxAgeOfTestResultsToShowProvider));
      this.contentViewportProvider = DoubleCheck.provider(AppsCommonApplicationModule_ContentViewportFactory.create(appsCommonApplicationModule));
      this.labelFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_LabelFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, resourceProvider));
      // Shared base screen configuration; every screen factory below receives it, so it must be
      // set before the first of them. It bundles viewport, tracking, sprite batch, popup stack,
      // resources, multiplexer, label factory, back-link holder and parental gate.
      this.tklBaseScreenConfigurationProvider = DoubleCheck.provider(AppsCommonApplicationModule_TklBaseScreenConfigurationFactory.create(appsCommonApplicationModule, contentViewportProvider, trackingServiceProvider, spriteBatchProvider, popupStackProvider, resourceManagerProvider, resourceProvider, screenInputMultiplexerProvider, labelFactoryProvider, backLinkInfoProvider, parentalGateProvider));
      this.mustShowAdultsMenuProvider = AndroidConnectedMainModule_MustShowAdultsMenuFactory.create(androidConnectedMainModule);
      this.applicationBundleProvider = DoubleCheck.provider(AppsCommonApplicationModule_ApplicationBundleFactory.create(appsCommonApplicationModule, filesProvider));
      this.moreAppsUrlProvider = AppsCommonApplicationModule_MoreAppsUrlFactory.create(appsCommonApplicationModule, applicationBundleProvider, applicationProvider, nativeLanguageRepositoryProvider);
      // The adult menu item provider takes trackedWebsiteUrlProvider, trackedFacebookUrlProvider
      // and the bare more-apps URL; besides the adults menu factory on the next line, the wire
      // step also receives it.
      this.adultMenuItemProvider = DoubleCheck.provider(AndroidConnectedMainModule_AdultMenuItemProviderFactory.create(androidConnectedMainModule, trackedWebsiteUrlProvider, trackedFacebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepositoryProvider, applicationProvider));
      this.adultsMenuFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_AdultsMenuFactoryFactory.create(appsCommonApplicationModule, resourceProvider, adultMenuItemProvider, nativeLanguageRepositoryProvider));
      this.activityIndicatorProvider = DoubleCheck.provider(AndroidCommonMainModule_ActivityIndicatorFactory.create(androidCommonMainModule));
      this.buttonFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_ButtonFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, resourceProvider));
      this.purchasesNotAvailableKeyProvider = AndroidCommonMainModule_PurchasesNotAvailableKeyFactory.create(androidCommonMainModule);
      // Overview and intro purchase content both take the bare purchasesNotAvailableKey and the
      // can-make-payments flag; the intro content also needs the app store name and free
      // categories, so those are set first.
      this.purchaseOverviewContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory.create(appsCommonApplicationModule, canMakePaymentsProvider, buttonFactoryProvider, purchasesNotAvailableKeyProvider));
      this.appStoreNameProvider = DoubleCheck.provider(AppsCommonApplicationModule_AppStoreNameFactory.create(appsCommonApplicationModule, applicationProvider));
      // Wraps the outer no-ads advertising provider, named through the outer class because this
      // class has a field of the same name; the free category repository and game-finish ad
      // controller then use this inner one through this.advertisingProvider.
      this.advertisingProvider = DoubleCheck.provider(AndroidTklFreeMainModule_AdvertisingProviderFactory.create(androidTklFreeMainModule, DaggerAndroidTklFreeNoAdsStartupObjectGraph.this.advertisingProvider, androidNetworkStateRegistryProvider));
      this.freeCategoryRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_FreeCategoryRepositoryFactory.create(appsCommonApplicationModule, this.advertisingProvider, categoryFinderProvider));
      this.purchaseIntroContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory.create(appsCommonApplicationModule, canMakePaymentsProvider, buttonFactoryProvider, appStoreNameProvider, purchasesNotAvailableKeyProvider, categoryFinderProvider, freeCategoryRepositoryProvider));
      this.purchaseAndRestoreControllerFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory.create(appsCommonApplicationModule, parentalGateProvider, paymentManagerProvider, canMakePaymentsProvider, applicationProvider, applicationBundleProvider, learningLanguageProvider, nativeLanguageRepositoryProvider));
      // The purchase category screen factory gathers the purchase content factories and the
      // purchase-and-restore controller factory set just above, along with the base configuration,
      // graphics, activity indicator and parental gate.
      this.purchaseCategoryScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, categoryFinderProvider, graphicsProvider, activityIndicatorProvider, canMakePaymentsProvider, purchaseOverviewContentFactoryProvider, purchaseIntroContentFactoryProvider, purchaseAndRestoreControllerFactoryProvider, freeCategoryRepositoryProvider, askForHelpPlayerProvider, parentalGateProvider));
      this.upgradeToProNagScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, labelFactoryProvider, buttonFactoryProvider, categoryFinderProvider, freeCategoryRepositoryProvider, preferencesRepositoryProvider, updateableScreenCloserHolderProvider, clockProvider));
      // The game-finish ad controller takes both the purchase category screen factory and the
      // upgrade nag screen factory, so both are created just before it, along with the payment
      // manager and the inner advertising provider.
      this.gameFinishAdvertisementControllerProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory.create(appsCommonApplicationModule, paymentManagerProvider, screenDisplayProvider, purchaseCategoryScreenFactoryProvider, upgradeToProNagScreenFactoryProvider, this.advertisingProvider));
      this.soundPlayerProvider = DoubleCheck.provider(AppsCommonApplicationModule_SoundPlayerFactory.create(appsCommonApplicationModule, assetManagerProvider));
      this.balloonOverlayEffectFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory.create(appsCommonApplicationModule, resourceProvider, soundPlayerProvider, popupStackProvider));
      this.gameFinishedPopupWindowFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory.create(appsCommonApplicationModule, resourceProvider, sentenceSoundPlayerProvider, trackingServiceProvider, nativeLanguageRepositoryProvider, screenInputMultiplexerProvider, balloonOverlayEffectFactoryProvider));
      // Game finish workflow joins the popup stack, the ad controller and the finished-popup
      // factory; the game workflow later receives it.
      this.gameFinishWorkflowProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameFinishWorkflowFactory.create(appsCommonApplicationModule, popupStackProvider, gameFinishAdvertisementControllerProvider, gameFinishedPopupWindowFactoryProvider));
      // Memory game factory and memory flow both take numberOfMemoryPairsProvider from the outer
      // graph.
      this.memoryGameFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_MemoryGameFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, gameCardsFactoryProvider, numberOfMemoryPairsProvider));
      this.memoryGameScoreCalculatorProvider = AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory.create(appsCommonApplicationModule);
      this.soundDurationsInSecondsProvider = DoubleCheck.provider(AppsCommonApplicationModule_SoundDurationsInSecondsFactory.create(appsCommonApplicationModule, filesProvider));
      // Sequential player built from the sound player and the per-sound durations map; the game
      // word, encouragement, card popup, game selection and slideshow components build on it.
      this.sequentialSoundPlayerProvider = DoubleCheck.provider(AppsCommonApplicationModule_SequentialSoundPlayerFactory.create(appsCommonApplicationModule, soundPlayerProvider, soundDurationsInSecondsProvider));
      this.articleFinderProvider = DoubleCheck.provider(AppsCommonApplicationModule_ArticleFinderFactory.create(appsCommonApplicationModule));
      this.gameWordSoundPlayerProvider = AppsCommonApplicationModule_GameWordSoundPlayerFactory.create(appsCommonApplicationModule, sequentialSoundPlayerProvider, articleFinderProvider);
      this.cardAndTextContainerFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_CardAndTextContainerFactoryFactory.create(appsCommonApplicationModule, sequentialSoundPlayerProvider, trackingServiceProvider, resourceProvider, articleFinderProvider));
      this.matchPopupFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_MatchPopupFactoryFactory.create(appsCommonApplicationModule, resourceProvider, trackingServiceProvider, cardAndTextContainerFactoryProvider));
      this.encouragementSoundPlayerProvider = DoubleCheck.provider(AppsCommonApplicationModule_EncouragementSoundPlayerFactory.create(appsCommonApplicationModule, resourceManagerProvider, nativeLanguageRepositoryProvider, sequentialSoundPlayerProvider));
      // The caching generator takes the same pixmap and async generator as the disposables list;
      // the blurred category background provider that the game screens use is built from it.
      this.cachingBlurredBackgroundGeneratorProvider = DoubleCheck.provider(AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory.create(appsCommonApplicationModule, blurredBackgroundPixmapProvider, filesProvider, asyncBlurredBackgroundGeneratorProvider));
      this.blurredCategoryBackgroundProvider = DoubleCheck.provider(AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory.create(appsCommonApplicationModule, cachingBlurredBackgroundGeneratorProvider));
      this.memoryGameScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_MemoryGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, gameWordSoundPlayerProvider, nativeLanguageRepositoryProvider, matchPopupFactoryProvider, wordImageActorFactoryProvider, articleFinderProvider, encouragementSoundPlayerProvider, blurredCategoryBackgroundProvider, clockProvider));
      // Memory flow needs the memory screen factory, so the whole screen dependency chain above
      // must precede it.
      this.memoryGameFlowProvider = DoubleCheck.provider(AppsCommonApplicationModule_MemoryGameFlowFactory.create(appsCommonApplicationModule, numberOfMemoryPairsProvider, memoryGameFactoryProvider, memoryGameScoreCalculatorProvider, statisticsRepositoryProvider, screenDisplayProvider, memoryGameScreenFactoryProvider));
      this.languageLocalizerProvider = DoubleCheck.provider(AppsCommonApplicationModule_LanguageLocalizerFactory.create(appsCommonApplicationModule, learningLanguageProvider, nativeLanguageRepositoryProvider));
      this.slideshowButtonFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_SlideshowButtonFactoryFactory.create(appsCommonApplicationModule, resourceProvider));
      this.quizButtonFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_QuizButtonFactoryFactory.create(appsCommonApplicationModule, resourceProvider));
      this.puzzlePieceGraphicsFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory.create(appsCommonApplicationModule, openGlContextProvider));
      this.puzzleButtonFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PuzzleButtonFactoryFactory.create(appsCommonApplicationModule, resourceProvider, colorOverridingShaderProvider, puzzlePieceGraphicsFactoryProvider));
      this.memoryButtonFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_MemoryButtonFactoryFactory.create(appsCommonApplicationModule, resourceProvider));
      // The game selection screen factory needs all four game button factories created just above,
      // plus the payment manager and free categories.
      this.gameSelectionScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameSelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, resourceProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, nativeLanguageRepositoryProvider, paymentManagerProvider, buttonFactoryProvider, labelFactoryProvider, languageLocalizerProvider, slideshowButtonFactoryProvider, quizButtonFactoryProvider, puzzleButtonFactoryProvider, memoryButtonFactoryProvider, blurredCategoryBackgroundProvider, freeCategoryRepositoryProvider, soundPlayerProvider));
      this.gameModeSelectionScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, resourceProvider, nativeLanguageRepositoryProvider, languageLocalizerProvider, soundPlayerProvider));
      this.quizGameScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_QuizGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, sentenceSoundPlayerProvider, gameWordSoundPlayerProvider, wordImageActorFactoryProvider, encouragementSoundPlayerProvider, parentalGateProvider, articleFinderProvider, blurredCategoryBackgroundProvider));
      this.puzzleGameScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, soundPlayerProvider, gameWordSoundPlayerProvider, articleFinderProvider, colorOverridingShaderProvider, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactoryProvider));
      this.slideshowScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_SlideshowScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, screenInputMultiplexerProvider, gameWordSoundPlayerProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, articleFinderProvider, blurredCategoryBackgroundProvider));
      this.termTestResultBarWidthInSecondsProvider = AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory.create(appsCommonApplicationModule);
      this.termTestResultFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_TermTestResultFactoryFactory.create(appsCommonApplicationModule, resourceProvider, termTestResultBarWidthInSecondsProvider));
      // Bare free-edition flag from the purchase info repository; the test result filter content
      // and both test result screen factories read it.
      this.isFreeEditionProvider = AndroidFreeMainModule_IsFreeEditionFactory.create(androidFreeMainModule, purchaseInfoRepositoryProvider);
      this.testResultsScreenFilterContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory.create(appsCommonApplicationModule, resourceProvider, labelFactoryProvider, buttonFactoryProvider, nativeLanguageRepositoryProvider, categoryFinderProvider, appStoreNameProvider, isFreeEditionProvider));
      this.testResultsScreenHelpContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory.create(appsCommonApplicationModule, resourceProvider, termTestResultFactoryProvider, labelFactoryProvider, termTestResultBarWidthInSecondsProvider));
      this.clearTestResultsConfirmationContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory.create(appsCommonApplicationModule, resourceProvider, labelFactoryProvider, buttonFactoryProvider));
      this.lastRateRequestAtResultsDismissalTimestampHolderProvider = DoubleCheck.provider(AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory.create(appsCommonApplicationModule, preferencesProvider));
      // Rate-request repository combines payment state, test results, the stored dismissal
      // timestamp, clock and app usage duration; both test result screen factories take it.
      this.rateRequestNeededRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_RateRequestNeededRepositoryFactory.create(appsCommonApplicationModule, paymentManagerProvider, testResultRepositoryProvider, lastRateRequestAtResultsDismissalTimestampHolderProvider, clockProvider, appUsageDurationProvider));
      this.rateComponentProvider = DoubleCheck.provider(AndroidConnectedMainModule_RateComponentFactory.create(androidConnectedMainModule, applicationIdProvider));
      this.noAdultsMenuTestResultsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, resourceProvider, applicationBundleProvider, nativeLanguageRepositoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, updateableScreenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider));
      // The game workflow gathers the game factories, repositories, finish workflow, memory flow
      // and the purchase, selection, game, slideshow and no-adults test result screen factories,
      // so it comes after all of them.
      this.gameWorkflowProvider = DoubleCheck.provider(AppsCommonApplicationModule_GameWorkflowFactory.create(appsCommonApplicationModule, updateableScreenCloserHolderProvider, gameCardsFactoryProvider, sentenceSoundPlayerProvider, quizGameFactoryProvider, puzzleGameFactoryProvider, statisticsRepositoryProvider, testResultRepositoryProvider, screenDisplayProvider, gameFinishWorkflowProvider, memoryGameFlowProvider, purchaseCategoryScreenFactoryProvider, gameSelectionScreenFactoryProvider, gameModeSelectionScreenFactoryProvider, quizGameScreenFactoryProvider, puzzleGameScreenFactoryProvider, slideshowScreenFactoryProvider, noAdultsMenuTestResultsScreenFactoryProvider, parentalGateProvider, clockProvider));
      this.rateUsDialogPolicyProvider = DoubleCheck.provider(AndroidConnectedMainModule_RateUsDialogPolicyFactory.create(androidConnectedMainModule));
      this.appStoreRateScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, rateComponentProvider, appStoreNameProvider, parentalGateProvider));
      this.aboutButtonsProvider = DoubleCheck.provider(AndroidConnectedMainModule_AboutButtonsProviderFactory.create(androidConnectedMainModule, trackedPrivacyUrlProvider, trackedWebsiteUrlProvider));
      this.versionRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_VersionRepositoryFactory.create(appsCommonApplicationModule, filesProvider));
      // Android version repository wraps the launcher and the common version repository; only the
      // about content factory reads it.
      this.androidVersionRepositoryProvider = DoubleCheck.provider(AndroidCommonMainModule_AndroidVersionRepositoryFactory.create(androidCommonMainModule, androidLauncherProvider, versionRepositoryProvider));
      this.applicationNameProvider = AppsCommonApplicationModule_ApplicationNameFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, languageLocalizerProvider);
      this.contributorRepositoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_ContributorRepositoryFactory.create(appsCommonApplicationModule));
      this.contributorLineActorFactoryProvider = DoubleCheck.provider(AndroidConnectedMainModule_ContributorLineActorFactoryFactory.create(androidConnectedMainModule, resourceProvider));
      // About content needs the about buttons, Android version repository, bare application name
      // and contributor data, all created on the lines just above.
      this.aboutContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_AboutContentFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, resourceProvider, languageLocalizerProvider, aboutButtonsProvider, buttonFactoryProvider, androidVersionRepositoryProvider, applicationNameProvider, contributorRepositoryProvider, contributorLineActorFactoryProvider));
      this.opinionContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_OpinionContentFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, resourceProvider, appLogoResourceNameProvider));
      this.mustShowAppStoreRateButtonOnSorryScreenProvider = AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory.create(androidCommonMainModule);
      this.sorryContentFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_SorryContentFactoryFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, resourceProvider, labelFactoryProvider, appStoreNameProvider, buttonFactoryProvider, trackingServiceProvider, rateComponentProvider, mustShowAppStoreRateButtonOnSorryScreenProvider, parentalGateProvider, applicationNameProvider));
      // Last step of initialize: the parent-contents screen factory needs the app store rate,
      // about, opinion and sorry content factories, which is why those are built immediately
      // before.
      this.variousParentContentsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, appLogoResourceNameProvider, screenDisplayProvider, appStoreRateScreenFactoryProvider, aboutContentFactoryProvider, opinionContentFactoryProvider, sorryContentFactoryProvider));
    }

    /**
     * Second half of the main wiring. It relies on providers from initialize, such as the base
     * screen configuration, payment manager, category finder, free categories, language localizer
     * and application name, and ends by creating the application object, the main object graph and
     * the wire step.
     */
    private void initialize2() {
      this.appLogoAirplaneBannerResourceNameProvider = DoubleCheck.provider(AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory.create(appsCommonApplicationModule, learningLanguageProvider));
      this.parentButtonTypesProvider = DoubleCheck.provider(AndroidTklMainModule_ParentButtonTypesFactory.create(androidTklMainModule));
      this.applicationSloganProvider = AppsCommonApplicationModule_ApplicationSloganFactory.create(appsCommonApplicationModule, nativeLanguageRepositoryProvider, languageLocalizerProvider);
      this.airplaneFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_AirplaneFactoryFactory.create(appsCommonApplicationModule, resourceProvider, appLogoAirplaneBannerResourceNameProvider, applicationNameProvider, applicationSloganProvider));
      // The category selection screen factory also pulls from the outer graph: background music,
      // the idle registry view, the preferences repository and the application.
      this.categorySelectionScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, applicationProvider, categoryFinderProvider, backgroundMusicPlayerProvider, resourceProvider, paymentManagerProvider, nativeLanguageRepositoryProvider, idleListenerRegistryProvider, preferencesRepositoryProvider, appLogoAirplaneBannerResourceNameProvider, parentButtonTypesProvider, airplaneFactoryProvider, freeCategoryRepositoryProvider, parentalGateProvider, applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider));
      this.shareTitleProvider = AndroidConnectedMainModule_ShareTitleFactory.create(androidConnectedMainModule, nativeLanguageRepositoryProvider);
      this.shareUrlProvider = DoubleCheck.provider(AppsCommonApplicationModule_ShareUrlFactory.create(appsCommonApplicationModule, applicationBundleProvider, learningLanguageProvider));
      this.shareTextProvider = AndroidConnectedMainModule_ShareTextFactory.create(androidConnectedMainModule, nativeLanguageRepositoryProvider, applicationNameProvider, shareUrlProvider);
      // Share component gets the AndroidApplication plus the bare share title and text; the text
      // is built from the application name and the cached share URL.
      this.shareComponentProvider = DoubleCheck.provider(AndroidConnectedMainModule_ShareComponentFactory.create(androidConnectedMainModule, androidApplicationProvider, shareTitleProvider, shareTextProvider));
      this.inviteFriendsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, shareComponentProvider, labelFactoryProvider, applicationProvider));
      this.languageNameInItsOwnLanguageProvider = DoubleCheck.provider(AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory.create(appsCommonApplicationModule, filesProvider));
      this.settingsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_SettingsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider));
      // Settings flow: settings screen factory plus screen display plus the mutable view of the
      // native language repository; the initial-language flow below follows the same shape with
      // its own screen factory.
      this.settingsFlowProvider = DoubleCheck.provider(AppsCommonApplicationModule_SettingsFlowFactory.create(appsCommonApplicationModule, settingsScreenFactoryProvider, screenDisplayProvider, mutableNativeLanguageRepositoryProvider));
      this.testResultsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_TestResultsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, updateableScreenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider));
      // Category selection flow is the hub: the first-screen flow, both launch runners, the
      // application object and the adult menu listener all receive it, so it is built before each
      // of them.
      this.categorySelectionScreenFlowProvider = DoubleCheck.provider(AppsCommonApplicationModule_CategorySelectionScreenFlowFactory.create(appsCommonApplicationModule, updateableScreenCloserHolderProvider, paymentManagerProvider, screenDisplayProvider, applicationProvider, parentalGateProvider, gameWorkflowProvider, rateUsDialogPolicyProvider, variousParentContentsScreenFactoryProvider, purchaseCategoryScreenFactoryProvider, categorySelectionScreenFactoryProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, settingsFlowProvider, testResultsScreenFactoryProvider, freeCategoryRepositoryProvider, trackedWebsiteUrlProvider));
      this.askedForReviewNotificationSendProvider = DoubleCheck.provider(AppsCommonApplicationModule_AskedForReviewNotificationSendFactory.create(appsCommonApplicationModule, preferencesProvider));
      // Notification handler reads the cached notification-sent holder together with the
      // AndroidApplication, language data, usage duration and application name.
      this.notificationHandlerProvider = DoubleCheck.provider(AndroidNotificationMainModule_NotificationHandlerFactory.create(androidNotificationMainModule, androidApplicationProvider, nativeLanguageRepositoryProvider, askedForReviewNotificationSendProvider, appUsageDurationProvider, languageLocalizerProvider, applicationNameProvider));
      this.initialLanguageChoiceSettingsScreenFactoryProvider = DoubleCheck.provider(AppsCommonApplicationModule_InitialLanguageChoiceSettingsScreenFactoryFactory.create(appsCommonApplicationModule, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider));
      this.initialLanguageChoiceSettingsFlowProvider = DoubleCheck.provider(AppsCommonApplicationModule_InitialLanguageChoiceSettingsFlowFactory.create(appsCommonApplicationModule, initialLanguageChoiceSettingsScreenFactoryProvider, screenDisplayProvider, mutableNativeLanguageRepositoryProvider));
      // Bare holder from preferences: each get() asks the module again, unlike the cached
      // notification-sent and rate-dismissal holders.
      this.nativeLanguageChoiceEverDisplayedProvider = AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory.create(appsCommonApplicationModule, preferencesProvider);
      // First-screen flow takes the sentence sound player, screen display, category selection
      // flow, initial-language settings flow and the ever-displayed holder.
      this.initialLanguageChoiceScreenFlowProvider = DoubleCheck.provider(AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory.create(appsCommonApplicationModule, sentenceSoundPlayerProvider, screenDisplayProvider, categorySelectionScreenFlowProvider, initialLanguageChoiceSettingsFlowProvider, nativeLanguageChoiceEverDisplayedProvider));
      this.appDeeplinkLaunchOperationRunnerProvider = DoubleCheck.provider(AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory.create(appsCommonApplicationModule, trackingServiceProvider, categoryFinderProvider, gameWorkflowProvider, categorySelectionScreenFlowProvider));
      this.askForRatingLaunchOperationRunnerProvider = DoubleCheck.provider(AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory.create(appsCommonApplicationModule, screenDisplayProvider, appStoreRateScreenFactoryProvider, categorySelectionScreenFlowProvider, updateableScreenCloserHolderProvider));
      // The launch operation runner combines the first-screen flow, the outer launch-operation
      // holder, the deep-link and ask-for-rating runners and the popup stack.
      this.launchOperationRunnerProvider = DoubleCheck.provider(AppsCommonApplicationModule_LaunchOperationRunnerFactory.create(appsCommonApplicationModule, initialLanguageChoiceScreenFlowProvider, applicationProvider, launchOperationProvider, appDeeplinkLaunchOperationRunnerProvider, askForRatingLaunchOperationRunnerProvider, popupStackProvider));
      // Top-level application object built from the disposer, category flow, payment manager,
      // notifications and launch runner; its first get() pulls in most of this graph.
      this.teachKidsLanguageApplicationProvider = DoubleCheck.provider(AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory.create(appsCommonApplicationModule, applicationProvider, applicationDisposerProvider, categorySelectionScreenFlowProvider, paymentManagerProvider, sentenceSoundPlayerProvider, trackingServiceProvider, preferencesRepositoryProvider, screenDisplayProvider, canMakePaymentsProvider, notificationHandlerProvider, appStoreRateScreenFactoryProvider, launchOperationRunnerProvider));
      // Wraps this graph object itself; the cast picks the AndroidTklFreeMainObjectGraph type the
      // provider is declared with. No method of the graph is called here, so passing this while
      // the constructor is still running only stores a reference.
      this.androidTklFreeMainObjectGraphProvider = InstanceFactory.create((AndroidTklFreeMainObjectGraph) this);
      // The main object graph is derived from this graph; it stays unbuilt until the wire step
      // first asks for it.
      this.mainObjectGraphProvider = DoubleCheck.provider(AndroidTklFreeMainModule_MainObjectGraphFactory.create(androidTklFreeMainModule, androidTklFreeMainObjectGraphProvider));
      this.baseUriProvider = DoubleCheck.provider(AndroidConnectedMainModule_BaseUriFactory.create(androidConnectedMainModule, learningLanguageProvider));
      this.appIndexingClientProvider = DoubleCheck.provider(AndroidConnectedMainModule_AppIndexingClientFactory.create(androidConnectedMainModule, baseUriProvider));
      // Screen switch listeners combine the app indexing client (from the base URI for the
      // learning language), the preferences repository and the background music player.
      this.screenSwitchListenersProvider = DoubleCheck.provider(AndroidCommonMainModule_ScreenSwitchListenersFactory.create(androidCommonMainModule, appIndexingClientProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider));
      // Adult menu listener uses the same category flow, screen factories, settings flow and
      // standard test results factory as the category flow, so both paths reach one set of cached
      // screen factories.
      this.adultMenuItemProviderListenerProvider = DoubleCheck.provider(AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory.create(appsCommonApplicationModule, categorySelectionScreenFlowProvider, screenDisplayProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, variousParentContentsScreenFactoryProvider, settingsFlowProvider, testResultsScreenFactoryProvider, updateableScreenCloserHolderProvider));
      // Wire step takes the main object graph, the outer screen display configurator, screen
      // switch listeners, the outer concrete loading-screen factory, the sequential sound player,
      // the content viewport and the adult menu provider with its listener.
      this.wireProvider = DoubleCheck.provider(AppsCommonApplicationModule_WireFactory.create(appsCommonApplicationModule, mainObjectGraphProvider, screenDisplayConfiguratorProvider, screenSwitchListenersProvider, loadingScreenFactoryImplProvider, sequentialSoundPlayerProvider, contentViewportProvider, adultMenuItemProvider, adultMenuItemProviderListenerProvider));
    }

    @Override
    public TeachKidsLanguageApplication getTeachKidsLanguageApplication() {
      // First call builds the application object and the part of the graph it needs; later calls
      // return the same instance for this main graph.
      return teachKidsLanguageApplicationProvider.get();
    }

    @Override
    public WiredMainObjectGraph wire() {
      // Returns the one cached wired graph for this main graph; the wire module runs only on the
      // first call.
      return wireProvider.get();
    }
  }

  /**
   * Splash-phase graph: its providers chain the caller's parameters into an application loader,
   * the loader into a splash screen listener, and the listener into the splash screen. As an inner
   * class, it reads the outer application, resources, preferences, music, sprite batch and
   * language providers directly.
   */
  private final class InitializationObjectGraphImpl implements InitializationObjectGraph {
    private Provider<ApplicationLoader> applicationLoaderProvider;

    private Provider<Float> minimalSplashScreenDurationInSecondsProvider;

    private Provider<ApplicationLoaderListener> provideApplicationLoaderListenerProvider;

    private Provider<SplashScreenListener> splashScreenListenerProvider;

    private Provider<SplashScreen> splashScreenProvider;

    /**
     * Module created per splash graph with its no-argument constructor, so each
     * InitializationObjectGraphImpl has its own.
     */
    private final InitializationModule initializationModule = new InitializationModule();

    /**
     * Receives parameters already checked for null by newInitializationObjectGraph.
     */
    private InitializationObjectGraphImpl(InitializationParameters parameters) {
      initialize(parameters);
    }

    /**
     * Order follows dependencies: the loader listener from the parameters comes first, the loader
     * needs it, the splash screen listener needs the loader, and the splash screen needs that
     * listener and the minimal duration.
     */
    private void initialize(final InitializationParameters parameters) {
      this.provideApplicationLoaderListenerProvider = DoubleCheck.provider(InitializationParameters_ProvideApplicationLoaderListenerFactory.create(parameters));
      // Loader built from the outer application, resource manager, resource provider, preferences
      // repository and background music player, together with the caller's listener.
      this.applicationLoaderProvider = DoubleCheck.provider(InitializationModule_ApplicationLoaderFactory.create(initializationModule, applicationProvider, resourceManagerProvider, resourceProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider, provideApplicationLoaderListenerProvider));
      this.splashScreenListenerProvider = DoubleCheck.provider(InitializationModule_SplashScreenListenerFactory.create(initializationModule, applicationLoaderProvider));
      // Minimal splash duration depends on the outer development flag for skipping the splash
      // screen.
      this.minimalSplashScreenDurationInSecondsProvider = DoubleCheck.provider(InitializationModule_MinimalSplashScreenDurationInSecondsFactory.create(initializationModule, skipSplashScreenProvider));
      // The splash screen uses the outer cached nativeLanguageProvider, so it sees the native
      // language as it stood at that provider's first get().
      this.splashScreenProvider = DoubleCheck.provider(InitializationModule_SplashScreenFactory.create(initializationModule, applicationProvider, learningLanguageProvider, spriteBatchProvider, splashScreenListenerProvider, minimalSplashScreenDurationInSecondsProvider, nativeLanguageProvider, resourceManagerProvider, resourceProvider, appLogoResourceNameProvider));
    }

    @Override
    public SplashScreen getSplashScreen() {
      // First call builds the splash screen with its listener, loader and duration; later calls on
      // this graph return the same instance.
      return splashScreenProvider.get();
    }
  }

  /**
   * Collects the five modules for the constructor. Setters exist for three of them; the
   * development and no-ads startup modules are filled in by build with no-argument instances.
   */
  public static final class Builder {
    private StartupModule startupModuleParam;

    private AppParametersModule appParametersModuleParam;

    private DevelopmentModule developmentModuleParam;

    private AndroidStartupModule androidStartupModuleParam;

    private AndroidNoAdsStartupModule androidNoAdsStartupModuleParam;

    /**
     * Private so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the module stored
     * by the first.
     */
    public Builder startupModule(StartupModule startupModule) {
      this.startupModuleParam = Preconditions.checkNotNull(startupModule);
      return this;
    }

    public Builder appParametersModule(AppParametersModule appParametersModule) {
      this.appParametersModuleParam = Preconditions.checkNotNull(appParametersModule);
      return this;
    }

    /**
     * The Android startup module supplies the Application, AndroidApplication, launcher activity,
     * tracking service and other Android-side providers; build refuses to proceed without it.
     */
    public Builder androidStartupModule(AndroidStartupModule androidStartupModule) {
      this.androidStartupModuleParam = Preconditions.checkNotNull(androidStartupModule);
      return this;
    }

    /**
     * Checks modules in a fixed order: startup, app parameters, fill the development module,
     * Android startup, fill the no-ads module. Example: with only the startup and Android startup
     * modules set, build throws IllegalStateException naming AppParametersModule's canonical name
     * before touching either default.
     */
    public AndroidTklFreeNoAdsStartupObjectGraph build() {
      if (startupModuleParam == null) {
        throw new IllegalStateException(StartupModule.class.getCanonicalName() + " must be set");
      }
      if (appParametersModuleParam == null) {
        throw new IllegalStateException(AppParametersModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the Builder's fields, so a second build reuses the same
      // DevelopmentModule and AndroidNoAdsStartupModule instances; a build that then fails on the
      // Android startup check has already stored the default development module.
      if (developmentModuleParam == null) {
        this.developmentModuleParam = new DevelopmentModule();
      }
      if (androidStartupModuleParam == null) {
        throw new IllegalStateException(AndroidStartupModule.class.getCanonicalName() + " must be set");
      }
      if (androidNoAdsStartupModuleParam == null) {
        this.androidNoAdsStartupModuleParam = new AndroidNoAdsStartupModule();
      }
      // Every module reference is non-null here, because each null case above either threw or was
      // replaced.
      return new DaggerAndroidTklFreeNoAdsStartupObjectGraph(startupModuleParam, appParametersModuleParam, developmentModuleParam, androidStartupModuleParam, androidNoAdsStartupModuleParam);
    }
  }
}
