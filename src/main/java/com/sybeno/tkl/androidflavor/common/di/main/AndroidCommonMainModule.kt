/*
 * Supplies the main-scope objects shared by the Android builds: fixed no-op or always-true
 * implementations, a network registry taken from the launcher activity, the screen-switch
 * listeners, a version repository decorated with the build flavor, and a few fixed settings. The
 * module holds no state, so each call builds fresh objects, except where it hands back the
 * activity's own registry.
 */
package com.sybeno.tkl.androidflavor.common.di.main

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.common.version.AndroidFlavorAppendingVersionRepository
import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.service.api.indexing.AppIndexingClient
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.version.VersionRepository
import com.sybeno.tkl.ui.appindex.AppIndexingScreenSwitchListener
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator
import com.sybeno.tkl.ui.commons.indicators.NoOpActivityIndicator
import com.sybeno.tkl.ui.di.CanMakePayments
import com.sybeno.tkl.ui.di.DeviceCanAlwaysMakePayments
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import com.sybeno.tkl.ui.screen.ForMusiclessScreensMusicDisablingListener
import com.sybeno.tkl.ui.screen.ScreenSwitchListener

class AndroidCommonMainModule() {

    /**
     * Activity indicators do nothing in these builds, and each call creates a new instance.
     */
    fun activityIndicator(): ActivityIndicator {
        return NoOpActivityIndicator()
    }

    /**
     * Hands out the registry instance the launcher activity already owns rather than creating
     * another one.
     */
    fun androidNetworkStateRegistry(launcherActivity: AbstractAndroidLauncherActivity): NetworkStateRegistry {
        return launcherActivity.androidNetworkStateRegistry
    }

    fun screenSwitchListeners(
            appIndexingClient: AppIndexingClient,
            preferencesRepository: PreferencesRepository,
            backgroundMusicPlayer: BackgroundMusicPlayer
    ): List<ScreenSwitchListener> {
        // Builds a new two-element list on each call, with app indexing first and then music
        // disabling.
        return listOf(
                AppIndexingScreenSwitchListener(appIndexingClient),
                ForMusiclessScreensMusicDisablingListener(preferencesRepository, backgroundMusicPlayer)
        )
    }

    fun canMakePayments(): CanMakePayments {
        return DeviceCanAlwaysMakePayments()
    }

    fun androidVersionRepository(
            androidLauncherActivity: AbstractAndroidLauncherActivity,
            versionRepository: VersionRepository
    ): VersionRepository {
        // Wraps the given repository so that the versions it reports carry the flavor suffix.
        return AndroidFlavorAppendingVersionRepository(androidLauncherActivity, versionRepository)
    }

    fun mustShowAppStoreRateButtonOnSorryScreen(): Boolean {
        return false
    }

    fun purchasesNotAvailableKey(): String {
        return "purchase.purchasesNotAvailable"
    }

    fun termSetResourceValidationEnabled(): Boolean {
        return false
    }

}
