/*
 * Bridges the gdx-pay purchase manager to the app's payment interface. It installs the store
 * connection on construction, again when the network reconnects, and after a resume through a
 * series of timed retries. Store results come back through the PurchaseObserver methods; every one
 * except install errors is posted to the application thread. There it updates the stored purchased
 * flag, notifies every event listener and then the single listener of the current request. The
 * configuration built at install time is kept, so purchases use its first offer's identifier, and
 * once the application reports disposal, posted callbacks are dropped.
 */
package com.sybeno.tkl.apps.free.payment

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.pay.PurchaseManager
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.badlogic.gdx.pay.PurchaseObserver
import com.badlogic.gdx.pay.Transaction
import com.badlogic.gdx.utils.GdxRuntimeException
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.di.CanMakePayments

class TklGdxPayPaymentManager(private val purchaseInfoRepository: PurchaseInfoRepository,
                              private val mustAutoRestorePurchases: Boolean,
                              private val configurator: PurchaseManagerConfigurator,
                              private val canMakePayments: CanMakePayments,
                              private val eventListeners: Collection<PaymentEventListener>,
                              networkStateRegistry: NetworkStateRegistry,
                              private val application: Application,
                              val purchaseManager: PurchaseManager)
    : PaymentManager, PurchaseObserver {

    /**
     * Set only by the lifecycle dispose callback; once true, postRunnable drops every callback
     * instead of posting it.
     */
    var applicationIsDisposing = false
    /**
     * Replaced on each install; construction installs once, so it is set before any purchase can
     * read it.
     */
    private var config: PurchaseManagerConfig? = null
    /**
     * Listener of the pending restore; when null, only the event listeners and the stored flag
     * reflect the outcome.
     */
    private var currentRestoreListener: RestoreListener? = null
    private var currentPurchaseListener: PurchaseListener? = null
    private var currentInstallListener: InstallListener? = null
    /**
     * Copied from mustAutoRestorePurchases on every install and read when the install succeeds to
     * decide whether to start a restore.
     */
    private var autoRestorePurchasesAfterInstall: Boolean = false

    init {
        // The first install attempt runs before the network and lifecycle listeners are
        // registered, so it does not wait for any event.
        installPurchaseSystem()
        networkStateRegistry.setListener { isConnected -> onNetworkStateChanged(isConnected) }
        application.addLifecycleListener(object : LifecycleListener {
            override fun pause() {
                //Nothing to do
            }

            override fun resume() {
                // On a device without payment support the store connection is released on resume,
                // and no retries are scheduled.
                if (!canMakePayments()) {
                    purchaseManager.dispose()
                    return
                }
                // Schedules four checks at 0.1, 2, 5 and 15 seconds after resume; each reinstalls
                // only if the manager still reports not installed, so a connection that returns
                // after 3 seconds is picked up by the 5-second check at the latest.
                retryInstallsToSupportSlowWifiReconnect()
            }

            private fun retryInstallsToSupportSlowWifiReconnect() {
                retryInstallIfNotInstalled(0.1f)
                retryInstallIfNotInstalled(2f)
                retryInstallIfNotInstalled(5f)
                retryInstallIfNotInstalled(15f)
            }

            private fun retryInstallIfNotInstalled(delayInSeconds: Float) {
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        if (!purchaseManager.installed()) {
                            installPurchaseSystem()
                        }
                    }
                }, delayInSeconds)
            }

            override fun dispose() {
                applicationIsDisposing = true
            }
        })
    }

    /**
     * Called from construction, network reconnects and resume retries; each call builds a fresh
     * configuration and passes this object as the observer, so store results arrive through the
     * handle methods below.
     */
    internal fun installPurchaseSystem() {
        val config = createConfig()
        this.config = config

        autoRestorePurchasesAfterInstall = mustAutoRestorePurchases

        purchaseManager.install(this, this.config, autoRestorePurchasesAfterInstall)
    }

    private fun createConfig(): PurchaseManagerConfig {
        val config = PurchaseManagerConfig()
        configurator.configure(config)
        return config
    }

    private fun onNetworkStateChanged(isConnected: Boolean) {
        // Only a change to connected triggers a reinstall, and only when not already installed;
        // losing the network does nothing here.
        if (isConnected && !purchaseManager.installed()) {
            installPurchaseSystem()
        }
    }

    override fun restorePurchases(listener: RestoreListener?) {
        assert(currentRestoreListener == null)
        currentRestoreListener = listener

        // Without an installed manager, the failure goes through handleRestoreError, so the
        // listener hears it on the application thread just like a store-reported error.
        if (purchaseManager.installed()) {
            purchaseManager.purchaseRestore()
        } else {
            handleRestoreError(GdxRuntimeException("not installed"))
        }
    }

    override val isPurchased: Boolean
        get() = purchaseInfoRepository.isPurchased

    override fun startPurchaseRequest(listener: PurchaseListener) {
        assert(currentPurchaseListener == null)
        currentPurchaseListener = listener

        // As with restores, a missing install becomes an error callback rather than an exception.
        if (purchaseManager.installed()) {
            purchaseManager.purchase(identifierForActiveOffer())
        } else {
            handlePurchaseError(Exception("PurchaseSystem not installed"))
        }
    }

    private fun identifierForActiveOffer(): String {
        // Always the first offer, so the configurator must have added at least one offer.
        val offer = config!!.getOffer(0)
        return offer.identifier
    }

    private fun postRunnable(runnable: Runnable) {
        // We can't post runnables, when we are disposing, because the application is disposing
        if (!applicationIsDisposing) {
            // Callbacks run later on the application's thread rather than on the thread the store
            // reports from.
            application.postRunnable(runnable)
        }
    }

    override fun handleInstall() {
        postRunnable(object:Runnable {
            override fun run() {
                println("Installed payment service.")
                for (eventListener in eventListeners) {
                    // Event listeners are told first, with the stored flag as it was before any
                    // automatic restore runs.
                    eventListener.installSucceeded(isPurchased)
                }
                if (autoRestorePurchasesAfterInstall) {
                    // This restore has no listener, so its outcome reaches only the stored flag
                    // and, on error, the event listeners.
                    restorePurchases(null)
                }
                // The install listener is told last; it is whatever setInstallListener last
                // stored, possibly null.
                currentInstallListener?.onInstall()
            }
        })
    }

    /**
     * Unlike the other callbacks this one is not posted, so listeners run on the reporting thread
     * even during disposal.
     */
    override fun handleInstallError(e: Throwable) {
        logThrowableOccurred(e, "Failed to install payment service")
        for (eventListener in eventListeners) {
            eventListener.installFailed(e)
        }
    }

    private fun logThrowableOccurred(e: Throwable, message: String) {
        System.err.println(message + ", exception: " + e)
        e.printStackTrace(System.err)
    }

    override fun handleRestore(transactions: Array<Transaction>) {
        postRunnable(object:Runnable {
            override fun run() {
                val invalidProducts = arrayListOf<String>()

                // The first transaction for the configured product that still counts as purchased
                // marks the app as purchased and ends the run. Example: with product code "y",
                // transactions "x" then "y" collect "x" as invalid and then succeed on "y".
                for (transaction in transactions) {
                    println(transactionToString(transaction))

                    if (isCorrectProductAndStillValid(transaction)) {
                        println("TRANSACTION - handleRestore - markAsPurchased: ${transaction.identifier}")
                        purchaseInfoRepository.markAsPurchased()
                        currentRestoreListener?.onRestoreSuccess()
                        return
                    }

                    invalidProducts.add(transaction.identifier)

                }

                // Reached when nothing matched, including an empty array: the flag is reset to not
                // purchased, and the restore listener gets the collected identifiers joined as,
                // for instance, "a / b".
                purchaseInfoRepository.markAsCancelled()
                notifyRestoreFailed(invalidProducts)
            }
        })
    }

    private fun isCorrectProductAndStillValid(transaction: Transaction): Boolean {
        // Both conditions must hold: the identifier equals the configured product code, and the
        // transaction still counts as purchased.
        return configurator.productCode() == transaction.identifier && transaction.isPurchased
    }

    override fun setInstallListener(listener: InstallListener?) {
        currentInstallListener = listener
    }

    private fun notifyRestoreFailed(invalidProducts: ArrayList<String>) {
        // With no restore listener, such as the automatic restore after install, nothing is
        // reported beyond the reset flag.
        if (currentRestoreListener == null) return

        val products = invalidProducts.joinToString(" / ")
        currentRestoreListener?.onRestoreInvalidProduct(products)
    }

    override fun handleRestoreError(e: Throwable) {
        postRunnable(object :Runnable {
            override fun run() {
                logThrowableOccurred(e, "Error on restore")
                for (eventListener in eventListeners) {
                    eventListener.restoreFailed(e)
                }
                // Errors reach the event listeners as well as the current restore listener, unlike
                // invalid products.
                currentRestoreListener?.onRestoreError(e)
            }
        })
    }

    override fun handlePurchase(transaction: Transaction) {
        postRunnable(object: Runnable {
            override fun run() {
                println("handlePurchase")
                println(transactionToString(transaction))

                // Every purchase callback marks the app as purchased; cost and currency go to each
                // event listener before the purchase listener is told.
                purchaseInfoRepository.markAsPurchased()
                for (eventListener in eventListeners) {
                    eventListener.purchaseSucceeded(transaction.purchaseCost, transaction.purchaseCostCurrency)
                }
                currentPurchaseListener?.onPurchaseSuccess()
            }
        })
    }

    override fun handlePurchaseError(e: Throwable) {
        postRunnable(object: Runnable {
            override fun run() {
                logThrowableOccurred(e, "handlePurchaseError ")
                for (eventListener in eventListeners) {
                    eventListener.purchaseFailed(e)
                }
                currentPurchaseListener?.onPurchaseError(e)
            }
        })
    }

    override fun handlePurchaseCanceled() {
        postRunnable(object : Runnable {
            override fun run() {
                println("handlePurchaseCanceled")
                // A cancellation clears the stored flag, the same reset that a restore with no
                // matching transaction performs.
                purchaseInfoRepository.markAsCancelled()
                currentPurchaseListener?.onPurchaseCancelled()
            }
        })
    }

    /**
     * Consulted only on resume, to choose between disposing the store connection and retrying
     * installation.
     */
    internal fun canMakePayments(): Boolean {
        return canMakePayments.deviceSupportsPayments()
    }

    /**
     * The store is queried on every read; any runtime failure is logged and reported to the event
     * listeners, and null is returned instead of a price.
     */
    override val categoryPrice: String?
        get() = try {
            val information = purchaseManager.getInformation(configurator.productCode())
            information.localPricing
        } catch (e: RuntimeException) {
            logThrowableOccurred(e, "getCategoryPrice() failed")
            for (eventListener in eventListeners) {
                eventListener.getCategoryPriceFailed(e)
            }
            null
        }

    /**
     * Builds a multi-line dump of the transaction's fields for console logging, with a separator
     * before the first field.
     */
    private fun transactionToString(transaction: Transaction): String {
        return "--------------------------------------------------TRANSACTION: identifier: " + transaction.identifier + "\n" +
                "TRANSACTION: storeName: " + transaction.storeName + "\n" +
                "TRANSACTION: orderId: " + transaction.orderId + "\n" +
                "TRANSACTION: requestId: " + transaction.requestId + "\n" +
                "TRANSACTION: userId: " + transaction.userId + "\n" +
                "TRANSACTION: purchaseTime: " + transaction.purchaseTime + "\n" +
                "TRANSACTION: purchaseText: " + transaction.purchaseText + "\n" +
                "TRANSACTION: purchaseCost: " + transaction.purchaseCost + "\n" +
                "TRANSACTION: purchaseCostCurrency: " + transaction.purchaseCostCurrency + "\n" +
                "TRANSACTION: reversalTime: " + transaction.reversalTime + "\n" +
                "TRANSACTION: reversalText: " + transaction.reversalText + "\n" +
                "TRANSACTION: transactionData: " + transaction.transactionData + "\n" +
                "TRANSACTION: transactionDataSignature: " + transaction.transactionDataSignature + "\n"
    }

}
