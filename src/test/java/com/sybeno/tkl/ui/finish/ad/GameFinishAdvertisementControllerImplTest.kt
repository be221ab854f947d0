/*
 * Checks how the end-of-game popup's events are wrapped for an unpaid user, with ads never
 * available: the nag and purchase factories record what would be shown and capture their
 * listeners, and the popup records which way on the user took. The expected order shows each way
 * on waiting behind the nag, and buying passing through the purchase screen. Once purchased, the
 * popup's listener comes back unwrapped.
 */
package com.sybeno.tkl.ui.finish.ad

import com.sybeno.tkl.idleScreenDisplay
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.advertising.NeverAvailableAdvertisingProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.finish.GameFinishedFlowEventListener
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreen
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreen
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GameFinishAdvertisementControllerImplTest {

    private var purchased = false
    private val shown = mutableListOf<String>()
    /**
     * Set when the nag factory creates a screen; the test answers the nag through it.
     */
    private lateinit var nag: UpgradeToProNagScreen.ResultListener
    /**
     * Set when the purchase factory creates a screen; the test answers the purchase screen through
     * it.
     */
    private lateinit var purchase: PurchaseCategoryViewListener

    private val payments = object : PaymentManager {
        override val isPurchased get() = purchased
        override val categoryPrice: String? = null
        override fun startPurchaseRequest(listener: PurchaseListener) {}
        override fun restorePurchases(listener: RestoreListener?) {}
        override fun setInstallListener(listener: InstallListener?) {}
    }
    private val display = idleScreenDisplay()
    private val purchaseScreens = object : PurchaseCategoryScreenFactory {
        // Records "purchase overview" or "purchase" depending on showOverview and returns no
        // screen.
        override fun create(listener: PurchaseCategoryViewListener, optionalCategory: Category?, shortLocation: String, showOverview: Boolean): PurchaseCategoryScreen? {
            purchase = listener
            shown += if (showOverview) "purchase overview" else "purchase"
            return null
        }
    }
    private val nagScreens = object : UpgradeToProNagScreenFactory {
        override fun create(resultListener: UpgradeToProNagScreen.ResultListener): UpgradeToProNagScreen? {
            nag = resultListener
            shown += "nag"
            return null
        }
    }
    private val popup = object : GameFinishedFlowEventListener {
        override fun onClosedScreen() { shown += "closed" }
        override fun onPlayAgainRequested() { shown += "play again" }
        override fun onOtherCategoryRequested() { shown += "other category" }
        override fun onNextGameRequested() { shown += "next game" }
        override fun onTestResultsRequested() { shown += "test results" }
    }
    private val controller = GameFinishAdvertisementControllerImpl(display, payments, purchaseScreens, nagScreens, NeverAvailableAdvertisingProvider())

    @Test
    fun `unpaid, each way on shows the nag first, where buying leads to the purchase screen, and test results go straight on`() {
        // The controller learns of the finished game before the popup's events are wrapped.
        controller.onGameFinished()
        val events = controller.wrapEventsInAdvertisementIfNeeded(popup)

        events.onPlayAgainRequested()
        // Declining the nag lets the requested play again go on.
        nag.noThanksContinue()
        events.onNextGameRequested()
        nag.noThanksContinue()
        events.onOtherCategoryRequested()
        // Buying from the nag opens the purchase screen; the overview button opens it again with
        // the overview, and closing it lets the other category request go on.
        nag.buyApp()
        purchase.onWhatDoYouBuyButtonClick()
        purchase.onCloseScreen()
        events.onClosedScreen()
        nag.buyApp()
        // A completed purchase also lets the pending close go on.
        purchase.onPurchased()
        // Test results are expected to skip the nag, although the payment fake still reports
        // unpaid.
        events.onTestResultsRequested()

        assertEquals(listOf("nag", "play again", "nag", "next game", "nag", "purchase", "purchase overview", "other category",
            "nag", "purchase", "closed", "test results"), shown)
    }

    @Test
    fun `once purchased, the finished popup's events go on as they are`() {
        purchased = true
        controller.onGameFinished()
        // When purchased, the same listener object is expected back.
        assertSame(popup, controller.wrapEventsInAdvertisementIfNeeded(popup))
    }
}
