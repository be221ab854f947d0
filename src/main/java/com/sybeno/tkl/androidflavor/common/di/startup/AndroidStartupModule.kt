/*
 * Exposes objects created during launcher activity startup: it takes them in through the
 * constructor and returns them unchanged, and it also makes a back-link holder. The same activity
 * instance is offered as the libGDX Application, as the AndroidApplication and as the launcher
 * activity type.
 */
package com.sybeno.tkl.androidflavor.common.di.startup

import android.widget.RelativeLayout
import com.badlogic.gdx.Application
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.applink.BackLinkInfo
import com.sybeno.tkl.ui.launch.LaunchOperation

class AndroidStartupModule(
        private val androidLauncherActivity: AbstractAndroidLauncherActivity,
        private val layout: RelativeLayout?,
        private val trackingService: TrackingService,
        private val launchOperation: UpdatableHolder<LaunchOperation?>,
        private val appUsageDuration: AppUsageDuration
) {

    /**
     * Each call makes a new holder starting from BackLinkInfo(false, null, null), so two calls
     * never share state.
     */
    fun backLinkInfo(): Holder<BackLinkInfo> {
        return SingletonUpdatableHolder(BackLinkInfo(false, null, null))
    }

    fun application(): Application {
        return androidLauncherActivity
    }

    fun androidApplication(): AndroidApplication {
        return androidLauncherActivity
    }

    fun appUsageDuration(): AppUsageDuration {
        return appUsageDuration
    }

    fun androidLauncher(): AbstractAndroidLauncherActivity {
        return androidLauncherActivity
    }

    fun trackingService(): TrackingService {
        return trackingService
    }

    /**
     * The held LaunchOperation may be null, and this returns the holder itself rather than its
     * content.
     */
    fun launchOperation(): UpdatableHolder<LaunchOperation?> {
        return launchOperation
    }

}
