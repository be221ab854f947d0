/*
 * Drives TklGdxPayPaymentManager against a scripted gdx-pay PurchaseManager and an Application
 * proxy, writing every store call, mark, tracked event and listener callback as a line of one
 * events list so each test asserts their order. Runnables the manager posts are only queued, and
 * run when a test calls runPosted. The payment event listeners are the free edition's list from
 * AndroidTklFreeMainModule, built from a recording tracking service and a Facebook listener whose
 * logged events Robolectric keeps. Gdx.app is swapped in before each test and put back, with the
 * Timer cleared, after it.
 */
package com.sybeno.tkl.apps.free.payment

import com.badlogic.gdx.Application
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.pay.GdxPayException
import com.badlogic.gdx.pay.Information
import com.badlogic.gdx.pay.Offer
import com.badlogic.gdx.pay.OfferType
import com.badlogic.gdx.pay.PurchaseManager
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.badlogic.gdx.pay.PurchaseObserver
import com.badlogic.gdx.pay.Transaction
import com.badlogic.gdx.utils.Timer
import com.facebook.appevents.AppEventsLogger
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener
import com.sybeno.tkl.androidflavor.tklfree.di.main.AndroidTklFreeMainModule
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.di.CanMakePayments
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The payment manager between the purchase screens and gdx-pay's store, with the listeners the free edition hands it. */
@RunWith(RobolectricTestRunner::class)
class TklGdxPayPaymentManagerTest {

    private val events = mutableListOf<String>()
    /**
     * The resume test polls this queue while waiting for a post that may come from another thread,
     * so it is a concurrent queue.
     */
    private val posted = ConcurrentLinkedQueue<Runnable>()
    private val lifecycleListeners = mutableListOf<LifecycleListener>()
    /**
     * Holds the listener the manager hands to the network registry; calling it acts as a
     * connectivity change.
     */
    private var networkListener: (Boolean) -> Unit = {}
    /**
     * The CanMakePayments lambda reads this at each call, so a test can change it between resumes.
     */
    private var canPay = true
    private val store = Store()
    private var previousApp: Application? = null
    private var previousFiles: Files? = null

    /**
     * Answers postRunnable by queueing the runnable without running it and addLifecycleListener by
     * collecting the listener; every other method returns null.
     */
    private val application = Proxy.newProxyInstance(Application::class.java.classLoader, arrayOf(Application::class.java)) { _, method, args ->
        when (method.name) {
            "postRunnable" -> posted.add(args[0] as Runnable)
            "addLifecycleListener" -> lifecycleListeners.add(args[0] as LifecycleListener)
            else -> null
        }
    } as Application

    /**
     * The flag starts false and each mark logs itself, so tests see whether a restore or purchase
     * set or cleared it.
     */
    private val purchaseInfo = object : PurchaseInfoRepository {
        override var isPurchased = false
        override fun markAsPurchased() { isPurchased = true; events += "marked purchased" }
        override fun markAsCancelled() { isPurchased = false; events += "marked not purchased" }
    }

    private val tracking = object : TrackingService {
        override fun trackScreenView(screenViewReference: ScreenViewReference) {}
        override fun trackEvent(event: TrackingEvent) { events += "tracked ${event.action.actionName}" }
    }

    private val purchaseListener = object : PurchaseListener {
        override fun onPurchaseSuccess() { events += "purchased" }
        override fun onPurchaseCancelled() { events += "purchase cancelled" }
        override fun onPurchaseError(error: Throwable) { events += "purchase failed: ${error.message}" }
    }

    private val restoreListener = object : RestoreListener {
        override fun onRestoreSuccess() { events += "restored" }
        override fun onRestoreError(error: Throwable) { events += "restore failed: ${error.message}" }
        override fun onRestoreInvalidProduct(invalidProductCode: String) { events += "not restored: $invalidProductCode" }
    }

    @Before
    fun useTheFakeApplication() {
        previousApp = Gdx.app
        previousFiles = Gdx.files
        Gdx.app = application
        Gdx.files = null
    }

    @After
    fun restoreTheApplication() {
        // Timer.instance() is shared across tests, so its scheduled tasks are cleared before the
        // next test can see them fire.
        Timer.instance().clear()
        Gdx.app = previousApp
        Gdx.files = previousFiles
    }

    @Test
    fun `after the install the event listeners hear of it, then purchases are restored, then the install listener`() {
        store.owned = arrayOf(transaction(PRODUCT))
        // Set after construction, yet the expected order shows it is heard after the restore and
        // before the purchase is marked.
        manager().setInstallListener(object : InstallListener {
            override fun onInstall() { events += "install listener" }
        })
        runPosted()
        assertEquals(listOf("install", "tracked payment_install_success", "restore", "install listener", "marked purchased"), events)

        events.clear()
        manager(mustAutoRestore = false)
        runPosted()
        assertEquals(listOf("install", "tracked payment_install_success"), events)
    }

    @Test
    fun `an install that did not happen is retried when the network returns and after a resume, a device that cannot pay disposes the store`() {
        // The store now logs install calls without answering, so the manager is never told of an
        // install.
        store.answers = false
        manager()
        networkListener(false)
        networkListener(true)
        // Two unanswered install attempts by the time the connection has dropped and returned.
        assertEquals(listOf("install", "install"), events)

        events.clear()
        store.answers = true
        lifecycleListeners.toList().forEach { it.resume() }
        // Waits up to two seconds for the resume's work to reach the posted queue, then runs it.
        waitForPosted()
        runPosted()
        // Nothing is owned, so the automatic restore marks the edition not purchased.
        assertEquals(listOf("install", "tracked payment_install_success", "restore", "marked not purchased"), events)

        events.clear()
        canPay = false
        lifecycleListeners.toList().forEach { it.resume() }
        assertEquals(listOf("dispose"), events)
    }

    @Test
    fun `a restore marks the edition purchased only for the product still owned and otherwise names what it found`() {
        val manager = manager(mustAutoRestore = false)
        runPosted()
        // Clears the install's events so only the calls below are asserted.
        events.clear()

        restore(manager)
        store.owned = arrayOf(transaction("other"), transaction(PRODUCT, reversed = true))
        restore(manager)
        store.owned = arrayOf(transaction("other"), transaction(PRODUCT))
        restore(manager)
        store.installed = false
        restore(manager)

        // Owning nothing names nothing; a reversed transaction of the product does not count, and
        // every identifier found, the reversed one too, is listed with " / "; an unreversed
        // product transaction marks the edition purchased; once the store is not installed the
        // restore never reaches it and is tracked as an error.
        assertEquals(listOf(
                "restore", "marked not purchased", "not restored: ",
                "restore", "marked not purchased", "not restored: other / $PRODUCT",
                "restore", "marked purchased", "restored",
                "tracked restore_error", "restore failed: not installed"), events)
    }

    @Test
    fun `a refused purchase is tracked and reported to Facebook before the screen hears of it, a sold one is marked first`() {
        val manager = manager(mustAutoRestore = false)
        runPosted()
        events.clear()

        manager.startPurchaseRequest(purchaseListener)
        runPosted()
        assertEquals(listOf("purchase $PRODUCT", "tracked purchase_error", "purchase failed: refused"), events)
        assertEquals(listOf("logEvent: purchaseFailed"), facebookEvents())

        events.clear()
        store.sells = true
        manager.startPurchaseRequest(purchaseListener)
        runPosted()
        assertEquals(listOf("purchase $PRODUCT", "marked purchased", "purchased"), events)

        events.clear()
        store.installed = false
        manager.startPurchaseRequest(purchaseListener)
        runPosted()
        // With the store not installed, purchase is never called on it, so no "purchase" line
        // precedes the error.
        assertEquals(listOf("tracked purchase_error", "purchase failed: PurchaseSystem not installed"), events)
    }

    @Test
    fun `the price is the store's local pricing, none when the store has none, and a store that fails is tracked`() {
        val manager = manager()
        assertNull(manager.categoryPrice)

        store.information = Information.newBuilder().localPricing("€ 2,99").build()
        assertEquals("€ 2,99", manager.categoryPrice)

        events.clear()
        // getInformation now throws, which the manager turns into a null price and a tracked
        // error.
        store.information = null
        assertNull(manager.categoryPrice)
        assertEquals(listOf("tracked payment_get_category_price_error"), events)
    }

    /**
     * Builds a manager over the shared store and recorders; its network registry always reports
     * connected and stores the manager's listener in networkListener.
     */
    private fun manager(mustAutoRestore: Boolean = true): TklGdxPayPaymentManager {
        val facebook = FacebookPurchaseReportingEventListener(AppEventsLogger.newLogger(RuntimeEnvironment.getApplication()))
        val network = object : NetworkStateRegistry {
            override val isConnected = true
            override fun setListener(observer: (Boolean) -> Unit) { networkListener = observer }
        }
        return TklGdxPayPaymentManager(purchaseInfo, mustAutoRestore, Configurator, CanMakePayments { canPay },
                AndroidTklFreeMainModule().paymentEventListeners(tracking, facebook), network, application, store)
    }

    private fun restore(manager: TklGdxPayPaymentManager) {
        manager.restorePurchases(restoreListener)
        runPosted()
    }

    /**
     * Polls until the queue is empty, so runnables posted by a running runnable are run in the
     * same call.
     */
    private fun runPosted() {
        while (true) {
            (posted.poll() ?: return).run()
        }
    }

    /**
     * Polls every 10 ms for at most two seconds and returns quietly on timeout, leaving any
     * failure to the assertion after it.
     */
    private fun waitForPosted() {
        val deadline = System.currentTimeMillis() + 2000
        while (posted.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
    }

    /**
     * Keeps only lines starting with "log", which drops the logger's creation line.
     */
    private fun facebookEvents() = ShadowLog.getLogsForTag("AppEventsLogger").map { it.msg }.filter { it.startsWith("log") }

    /**
     * A reversed transaction carries a reversal time, which the restore test expects to be treated
     * as not owning the product.
     */
    private fun transaction(identifier: String, reversed: Boolean = false) = Transaction().apply {
        this.identifier = identifier
        if (reversed) reversalTime = Date()
    }

    private object Configurator : PurchaseManagerConfigurator {
        override fun productCode() = PRODUCT
        override fun configure(config: PurchaseManagerConfig) {
            config.addOffer(Offer().setType(OfferType.ENTITLEMENT).setIdentifier(PRODUCT))
        }
    }

    /** A store as gdx-pay reaches it: it installs when it answers, refuses or sells, restores what it owns. */
    private inner class Store : PurchaseManager {
        /**
         * answers decides whether install reports back, installed is what installed() returns,
         * sells picks a sale over a refusal, owned is what a restore hands back, and information
         * is what getInformation returns.
         */
        var answers = true
        var installed = false
        var sells = false
        var owned = arrayOf<Transaction>()
        var information: Information? = Information.UNAVAILABLE
        /**
         * The observer from the last install answers purchases and restores; using either before
         * any install throws because it is still uninitialised.
         */
        private lateinit var observer: PurchaseObserver

        override fun storeName() = PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE
        override fun install(observer: PurchaseObserver, config: PurchaseManagerConfig, autoFetchInformation: Boolean) {
            events += "install"
            this.observer = observer
            if (answers) {
                installed = true
                observer.handleInstall()
            }
        }
        override fun installed() = installed
        override fun dispose() { events += "dispose"; installed = false }
        override fun purchase(identifier: String) {
            events += "purchase $identifier"
            if (sells) {
                observer.handlePurchase(transaction(identifier))
            } else {
                observer.handlePurchaseError(GdxPayException("refused"))
            }
        }
        override fun purchaseRestore() { events += "restore"; observer.handleRestore(owned) }
        override fun getInformation(identifier: String) = information ?: throw GdxPayException("store failed")
    }

    private companion object {
        const val PRODUCT = "tkl_pro_edition"
    }
}
