/*
 * Dagger module that binds the connected Android flavor's implementations of service and UI
 * interfaces. Each method builds its object from bindings made elsewhere in the graph. Parameters
 * typed as javax.inject.Provider are passed on unresolved, so their values are only read when the
 * receiving object calls get(). The share texts come from the native language bundle, and the base
 * Uri comes from the learning language and roots every app indexing URL. No method carries a scope
 * annotation, so Dagger calls it again for each injection.
 */
package com.sybeno.tkl.androidflavor.connected.di.main

import android.net.Uri
import com.badlogic.gdx.Application
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.connected.AndroidRateComponent
import com.sybeno.tkl.androidflavor.connected.AndroidShareComponent
import com.sybeno.tkl.androidflavor.connected.AppBaseUriFactory
import com.sybeno.tkl.androidflavor.connected.indexing.AndroidAppIndexingClient
import com.sybeno.tkl.service.api.RateComponent
import com.sybeno.tkl.service.api.ShareComponent
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.indexing.AppIndexingClient
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.category.ConnectedRateUsDialogPolicy
import com.sybeno.tkl.ui.category.RateUsDialogPolicy
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider
import com.sybeno.tkl.ui.parent.menu.ConnectedAdultMenuItemProvider
import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.ClickableUrlsContributorLineActorFactory
import com.sybeno.tkl.ui.parent.various.ConnectedAboutButtonsProvider
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider

@Module
class AndroidConnectedMainModule {

    /**
     * The Uri is the one built by baseUri below, so indexing URLs change with the learning
     * language.
     */
    @Provides
    fun appIndexingClient(baseUri: Uri): AppIndexingClient = AndroidAppIndexingClient(baseUri)

    @Provides
    @Named("shareTitle")
    fun shareTitle(nativeLanguageRepository: NativeLanguageRepository): String? {
        // The nullable return type matches the Provider<String?> that shareComponent requests
        // under the same name.
        val bundle = nativeLanguageRepository.bundle
        return bundle["share.shareTitle"]
    }

    @Provides
    @Named("shareText")
    fun shareText(nativeLanguageRepository: NativeLanguageRepository, @Named("applicationName") applicationName: Provider<String>,
                  @Named("shareUrl") shareUrl: String): String? {
        val bundle = nativeLanguageRepository.bundle
        // Fills the share.shareText pattern with the application name and then the share URL, in
        // that order; the name's Provider is resolved only at this point.
        return bundle.format("share.shareText",
                applicationName.get(), shareUrl)
    }

    @Provides
    fun shareComponent(androidApplication: AndroidApplication, @Named("shareTitle") shareTitle: Provider<String?>,
                       @Named("shareText") shareText: Provider<String?>): ShareComponent {
        // The constructor receives the text Provider before the title Provider, the reverse of
        // this method's parameter order.
        return AndroidShareComponent(androidApplication, shareText, shareTitle)
    }

    @Provides
    fun rateComponent(applicationId: String): RateComponent {
        return AndroidRateComponent(applicationId)
    }

    @Provides
    fun baseUri(learningLanguage: Language): Uri {
        // Derived from the learning language, and feeds appIndexingClient above.
        return AppBaseUriFactory.appBaseUri(learningLanguage)
    }

    @Provides
    fun adultMenuItemProvider(@Named("websiteUrl") websiteUrl: Provider<String>, @Named("facebookUrl") facebookUrl: Provider<String>,
                              @Named("moreAppsUrl") moreAppsUrl: Provider<String>, nativeLanguageRepository: NativeLanguageRepository,
                              application: Application): AdultMenuItemProvider {
        // The URL Providers are handed over unresolved together with the language repository and
        // the application.
        return ConnectedAdultMenuItemProvider(websiteUrl, facebookUrl, moreAppsUrl,
                nativeLanguageRepository, application)
    }

    @Provides
    fun aboutButtonsProvider(@Named("privacyUrl") privacyUrl: Provider<String>, @Named("websiteUrl") websiteUrl: Provider<String>): AboutButtonsProvider {
        return ConnectedAboutButtonsProvider(privacyUrl, websiteUrl)
    }

    @Provides
    fun rateUsDialogPolicy(): RateUsDialogPolicy {
        return ConnectedRateUsDialogPolicy()
    }

    @Provides
    fun contributorLineActorFactory(resourceProvider: ResourceProvider): ContributorLineActorFactory {
        return ClickableUrlsContributorLineActorFactory(resourceProvider)
    }

    /**
     * Fixed to true, so this flavor always reports that the adults menu should be shown.
     */
    @Provides
    @Named("mustShowAdultsMenu")
    fun mustShowAdultsMenu(): Boolean {
        return true
    }
}
