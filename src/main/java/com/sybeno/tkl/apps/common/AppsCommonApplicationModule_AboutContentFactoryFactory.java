/*
 * Builds the AboutContentFactory binding from nine dependencies by forwarding them to
 * AppsCommonApplicationModule.aboutContentFactory. The dependencies cover native language,
 * resources, localization, about buttons, button creation, version, application name and
 * contributors. get() resolves eight of the providers at once but passes the application name
 * provider through unresolved, so the module receives a Provider<String> it can read later. The
 * static aboutContentFactory helper takes the same arguments in the same order, and it is where
 * the non-null check on the module's result is applied.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AboutContentFactoryFactory implements Factory<AboutContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  private final Provider<AboutButtonsProvider> aboutButtonsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  /**
   * Unlike every other provider here, this one is handed on as-is rather than called. The
   * application name is read only when the module, or something it builds, calls get() on it.
   */
  private final Provider<String> applicationNameProvider;

  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider;

  /**
   * The constructor only stores references; none of the providers is called until get().
   */
  public AppsCommonApplicationModule_AboutContentFactoryFactory(AppsCommonApplicationModule module, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<ResourceProvider> resourceProvider, Provider<LanguageLocalizer> languageLocalizerProvider, Provider<AboutButtonsProvider> aboutButtonsProvider, Provider<ButtonFactory> buttonFactoryProvider, Provider<VersionRepository> versionRepositoryProvider, Provider<String> applicationNameProvider, Provider<ContributorRepository> contributorRepositoryProvider, Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.aboutButtonsProvider = aboutButtonsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.contributorRepositoryProvider = contributorRepositoryProvider;
    this.contributorLineActorFactoryProvider = contributorLineActorFactoryProvider;
  }

  @Override
  public AboutContentFactory get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // If one of them throws, the later ones are not called and no AboutContentFactory is built.
    // applicationNameProvider is passed without calling get(), which keeps the name lookup
    // deferred.
    return aboutContentFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get(), languageLocalizerProvider.get(), aboutButtonsProvider.get(), buttonFactoryProvider.get(), versionRepositoryProvider.get(), applicationNameProvider, contributorRepositoryProvider.get(), contributorLineActorFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_AboutContentFactoryFactory create(AppsCommonApplicationModule module, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider, Provider<ResourceProvider> resourceProvider, Provider<LanguageLocalizer> languageLocalizerProvider, Provider<AboutButtonsProvider> aboutButtonsProvider, Provider<ButtonFactory> buttonFactoryProvider, Provider<VersionRepository> versionRepositoryProvider, Provider<String> applicationNameProvider, Provider<ContributorRepository> contributorRepositoryProvider, Provider<ContributorLineActorFactory> contributorLineActorFactoryProvider) {
    return new AppsCommonApplicationModule_AboutContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, languageLocalizerProvider, aboutButtonsProvider, buttonFactoryProvider, versionRepositoryProvider, applicationNameProvider, contributorRepositoryProvider, contributorLineActorFactoryProvider);
  }

  /**
   * The static form mirrors get() but expects already-resolved values for everything except the
   * application name, which stays a Provider<String>.
   */
  public static AboutContentFactory aboutContentFactory(AppsCommonApplicationModule instance, NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider, LanguageLocalizer languageLocalizer, AboutButtonsProvider aboutButtonsProvider, ButtonFactory buttonFactory, VersionRepository versionRepository, Provider<String> applicationNameProvider, ContributorRepository contributorRepository, ContributorLineActorFactory contributorLineActorFactory) {
    // A null AboutContentFactory from the module becomes a NullPointerException with the message
    // below instead of being injected.
    return Preconditions.checkNotNull(instance.aboutContentFactory(nativeLanguageRepository, resourceProvider, languageLocalizer, aboutButtonsProvider, buttonFactory, versionRepository, applicationNameProvider, contributorRepository, contributorLineActorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
