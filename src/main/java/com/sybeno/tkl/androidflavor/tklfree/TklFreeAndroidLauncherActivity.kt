/*
 * Builds the startup dependency graph for this launcher. The launch operation is wrapped in one
 * holder, which is both registered on the activity and handed to the Android startup module, so
 * both share the same instance. The Dagger-generated builder then combines that module with a
 * startup module over the launch preferences repository and an app parameters module.
 */
package com.sybeno.tkl.androidflavor.tklfree

import android.widget.RelativeLayout

import com.sybeno.tkl.androidflavor.common.di.startup.AndroidStartupModule
import com.sybeno.tkl.androidflavor.tkl.TklAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.tklfree.di.startup.AndroidTklFreeNoAdsStartupObjectGraph
import com.sybeno.tkl.androidflavor.tklfree.di.startup.DaggerAndroidTklFreeNoAdsStartupObjectGraph
import com.sybeno.tkl.apps.common.di.StartupModule
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.ui.di.StartupObjectGraph
import com.sybeno.tkl.ui.launch.LaunchOperation

class TklFreeAndroidLauncherActivity : TklAndroidLauncherActivity() {

    override fun createStartupObjectGraph(applicationLayout: RelativeLayout?, launchOperation: LaunchOperation?): StartupObjectGraph {
        val launchOperationSingletonUpdatableHolder = SingletonUpdatableHolder(launchOperation)
        setLaunchOperationHolder(launchOperationSingletonUpdatableHolder)

        val applicationStartupModule = createAndroidStartupModule(applicationLayout, launchOperationSingletonUpdatableHolder)

        return DaggerAndroidTklFreeNoAdsStartupObjectGraph
                .builder()
                .startupModule(StartupModule(launchPreferencesRepository))
                .appParametersModule(createAppParametersModule())
                .androidStartupModule(applicationStartupModule)
                .build()
    }

    private fun createAndroidStartupModule(applicationLayout: RelativeLayout?, launchOperationHolder: SingletonUpdatableHolder<LaunchOperation?>): AndroidStartupModule {
        // appUsageDuration() is evaluated once, when the module is built, and the module receives
        // that value together with this activity, the layout, the tracking service and the holder.
        return AndroidStartupModule(this, applicationLayout, trackerTrackingService, launchOperationHolder, appUsageDuration())
    }
}
