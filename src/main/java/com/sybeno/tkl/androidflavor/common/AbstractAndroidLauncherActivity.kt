/*
 * Hosts the game inside an Android activity and ties its startup to the activity lifecycle.
 * onCreate builds the tracking service first, then sets the window, checks that AsyncTask exists,
 * starts the Facebook SDK, creates the network receiver and connects the launch preferences.
 * onResume registers that receiver, builds the game when Gdx.app is null or belongs to another
 * activity instance, and acts on push-message extras. onPause unregisters the receiver, and
 * onDestroy detaches input and disposes the starter. Subclasses supply the tracking service, the
 * Facebook hooks and the startup object graph, and may pass in a holder that onNewIntent refreshes
 * with the parsed launch operation.
 */
package com.sybeno.tkl.androidflavor.common

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.utils.Array
import com.sybeno.teachkidslanguage.androidflavor.common.R
import com.sybeno.tkl.androidflavor.common.network.AndroidNetworkStateRegistry
import com.sybeno.tkl.apps.common.di.AppParametersModule
import com.sybeno.tkl.apps.common.di.StartupModule
import com.sybeno.tkl.apps.common.launchoperation.AppDeepLinkingOperationParser
import com.sybeno.tkl.service.GdxPreferencesRepository
import com.sybeno.tkl.service.LaunchPreferencesRepository
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.application.TeachKidsLanguageStarter
import com.sybeno.tkl.ui.di.StartupObjectGraph
import com.sybeno.tkl.ui.launch.LaunchOperation

abstract class AbstractAndroidLauncherActivity : AndroidApplication() {
    /**
     * Its delegatee is assigned only at the end of onCreate, so it is read later, in onResume's
     * push handling.
     */
    protected val launchPreferencesRepository = LaunchPreferencesRepository()
    /**
     * Assigned as the first step of onCreate; any trackEvent call before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var trackerTrackingService: TrackingService

    /**
     * While null, every launch counts as a normal or push launch, and onNewIntent has nowhere to
     * publish a new launch operation.
     */
    private var launchOperationHolder: UpdatableHolder<LaunchOperation?>? = null
    protected fun setLaunchOperationHolder(launchOperationHolder: UpdatableHolder<LaunchOperation?>?) {
        this.launchOperationHolder = launchOperationHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first because every later trackEvent call goes through trackerTrackingService.
        makeTrackingServiceAsEarlyAsPossibleToHaveStartupCrashesIncludedInCrashReports()
        trackEvent("initialize window")
        initializeWindow()
        trackEvent("hack init Facebook SDK")
        // Runs before initializeFacebookSdk so that a missing AsyncTask fails with a clear
        // IllegalStateException.
        preventClassNotFoundErrorDuringFacebookSdkInitialization()
        initializeFacebookSdk()
        trackEvent("initialize AndroidNetworkStateRegistry")
        // Must exist before onResume, which registers it as a broadcast receiver.
        androidNetworkStateRegistry = AndroidNetworkStateRegistry()
        launchPreferencesRepository.delegatee = GdxPreferencesRepository(getPreferences(StartupModule.PREFERENCES_NAME))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // determineLaunchOperation reads the activity's intent, so replacing it lets the holder
        // receive the operation from the new intent rather than the original one.
        setIntent(intent)
        if (launchOperationHolder != null) {
            launchOperationHolder!!.set(determineLaunchOperation())
        }
    }

    private var starter: TeachKidsLanguageStarter? = null
    /**
     * Called only from onResume, when no game exists or Gdx.app still points to another activity
     * instance. The launch operation is computed once here and built into the object graph.
     * initializeForView returns the view that then becomes the content.
     */
    private fun bootstrapGdxApplication() {
        // Before we bootstrap the game, we need to clear all of the references in case of a hot
        // restart.
        killExistingAppIfNeeded()
        trackStartedRegularOrViaNotification()
        trackEvent("sybeno debug options")
        enableSybenoDebugOptionsForBuildConfigDebug()
        val applicationLayout = RelativeLayout(this@AbstractAndroidLauncherActivity)
        val gdxConfiguration = AndroidApplicationConfiguration()
        trackEvent("initialize gameView")
        starter = TeachKidsLanguageStarter(createStartupObjectGraph(applicationLayout, determineLaunchOperation()))
        val gameView = initializeForView(starter!!, gdxConfiguration)
        trackEvent("addView(gameView)")
        applicationLayout.addView(gameView)
        trackEvent("setContentView(applicationLayout)")
        setContentView(applicationLayout)
    }

    private fun killExistingAppIfNeeded() {
        disposeGdxAppLifecycleListeners()
        if (starter != null) {
            starter!!.dispose()
        }
        starter = null
    }

    private fun disposeGdxAppLifecycleListeners() {
        // Only listeners of another activity instance are disposed; this instance's own listeners
        // are left alone.
        if (hasExistingAppWithDifferentLaunchingActivityInstance()) {
            // The check guarantees Gdx.app is non-null, and the cast expects that instance to be a
            // launcher of this type.
            val gdxApp = Gdx.app as AbstractAndroidLauncherActivity
            // Iterate over a copy, disposing a listener may change the original list.
            for (l in Array(gdxApp.lifecycleListeners)) {
                try {
                    l.dispose()
                } catch (e: RuntimeException) {
                    Log.i("LAUNCHER", "unexpected exception in listener.dispose()", e)
                }
            }
        }
    }

    private fun hasExistingAppWithDifferentLaunchingActivityInstance(): Boolean {
        // Uses identity: a recreated activity is a new object, so a stale Gdx.app from the
        // previous instance compares unequal.
        return Gdx.app != null && Gdx.app !== this
    }

    protected open fun determineLaunchOperation(): LaunchOperation? {
        val intent = intent
        // A launch from recents replays the old intent, so returning null keeps a deep link from
        // running twice.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return null
        }
        val action = intent.action
        val data = intent.dataString
        val launchOperation = AppDeepLinkingOperationParser.parseLaunchOperation(data)
        // The parsed operation is used only for ACTION_VIEW intents; other actions yield null.
        if (Intent.ACTION_VIEW == action && launchOperation != null) {
            val referrer = AppIndexingIntents.extractReferrer(intent)
            trackEvent("startedVia=deeplink; deeplink= $data, referrer=$referrer")
            return launchOperation
        }
        return null
    }

    private var trackingLabelIndex = 0
    private fun makeTrackingServiceAsEarlyAsPossibleToHaveStartupCrashesIncludedInCrashReports() {
        trackerTrackingService = createTrackingService()
        trackerTrackingService.trackScreenView(SCREEN_VIEW_REFERENCE)
    }

    protected fun trackEvent(label: String) {
        trackerTrackingService.trackEvent(
            TrackingEvent.newBuilder().apply {
                screenViewReference(SCREEN_VIEW_REFERENCE)
                action(Action.ACTIVITY_EVENT)
                // The label gets a running index, so the first event becomes "0.initialize window"
                // and the next "1.hack init Facebook SDK", which shows the order of steps in
                // reports.
                label(trackingLabelIndex++.toString() + "." + label)
            }.build()
        )
    }

    override fun onResume() {
        sendActivateToFacebook()
        val networkStateIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the application context with a connectivity filter; onPause unregisters on
        // the same context.
        applicationContext.registerReceiver(androidNetworkStateRegistry, networkStateIntentFilter)
        isRegistered = true
        trackEvent("onResume()")
        // Bootstraps on the first resume, or when the static Gdx.app still refers to an earlier
        // activity instance.
        if (hasExistingAppWithDifferentLaunchingActivityInstance() || Gdx.app == null) {
            bootstrapGdxApplication()
        }
        // Push extras are handled only when no deep-link operation is waiting in the holder.
        if (isNormalOrPushMessageLaunch) {
            val intent = intent
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    handlePushNotificationCommand(extras)
                }
            }
        }
        super.onResume()
    }

    private fun handlePushNotificationCommand(extras: Bundle) {
        if (extras.containsKey("google.sent_time")) {
            val sentTimeInMillis = extras.getLong("google.sent_time")

            // These properties ensure that we don't process the same message twice when the activity is
            // resumed while the same intent arrives again.
            if (sentTimeInMillis > launchPreferencesRepository.sentTimeOfLastProcessedPushMessageInMillis) {
                launchPreferencesRepository.sentTimeOfLastProcessedPushMessageInMillis = sentTimeInMillis
                val urlToOpen = extras.getString("tkl_url_to_open")
                if (urlToOpen != null) {
                    Gdx.net.openURI(urlToOpen)
                }
            }
        }
    }

    private val isNormalOrPushMessageLaunch: Boolean
        /**
         * True when there is no holder or when the holder contains null.
         */
        private get() = launchOperationHolder == null || launchOperationHolder!!.get() == null

    /**
     * Keeps onPause from unregistering a receiver that was never registered, which Android rejects
     * with IllegalArgumentException.
     */
    private var isRegistered = false
    override fun onPause() {
        super.onPause()
        if (isRegistered) {
            isRegistered = false
            applicationContext.unregisterReceiver(androidNetworkStateRegistry)
        }
        trackEvent("onPause()")
    }

    override fun onDestroy() {
        // Input listeners are removed before the starter is disposed, so key and touch events
        // can't reach a disposed game.
        preventAndroidInputFromBeingCalledAfterThisAppHasBeenDestroyed()
        if (starter != null) {
            starter!!.dispose()
        }
        super.onDestroy()
    }

    private fun preventAndroidInputFromBeingCalledAfterThisAppHasBeenDestroyed() {
        graphics.view.setOnKeyListener(null)
        graphics.view.setOnTouchListener(null)
    }

    internal lateinit var androidNetworkStateRegistry: AndroidNetworkStateRegistry
    private val secondaryLanguage: Language
        /**
         * Read from a string resource, so each flavor's resources choose the language.
         */
        private get() = Language.fromCode(getString(R.string.secondaryLanguage))

    protected fun createAppParametersModule(): AppParametersModule {
        // Built from the flavor's secondary language and the application package name.
        return AppParametersModule(secondaryLanguage, false, packageName!!)
    }

    protected abstract fun createTrackingService(): TrackingService
    protected abstract fun initializeFacebookSdk()
    protected abstract fun trackStartedRegularOrViaNotification()
    private fun preventClassNotFoundErrorDuringFacebookSdkInitialization() {
        try {
            // AsyncTask is needed for the Facebook SDK, and this line will detect when AsyncTask is
            // not present at runtime before the Facebook SDK is initialized.
            Class.forName("android.os.AsyncTask")
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("'android.os.AsyncTask' must be present on the version of Android we target.")
        }
    }

    protected abstract fun sendActivateToFacebook()
    protected abstract fun createStartupObjectGraph(
        applicationLayout: RelativeLayout?,
        launchOperation: LaunchOperation?
    ): StartupObjectGraph

    private fun enableSybenoDebugOptionsForBuildConfigDebug() {
        if (isBuildNumberADebugBuild("1.0")) {
            DevelopmentOptions.enableDebugging()
        }
    }

    private fun isBuildNumberADebugBuild(buildNumber: String): Boolean {
        // Compares the last three characters with "DEV"; a string shorter than three characters
        // makes substring throw StringIndexOutOfBoundsException.
        return buildNumber.substring(buildNumber.length - 3) == "DEV"
    }

    private fun initializeWindow() {
        // requestWindowFeature must come before setContentView, which runs later in
        // bootstrapGdxApplication from onResume.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    companion object {
        /**
         * Computed once per process and includes the Android release string, so screen views and
         * events carry the OS version.
         */
        private val SCREEN_VIEW_REFERENCE = ScreenName.LAUNCH_ACTIVITY.reference(Build.VERSION.RELEASE)
    }
}
