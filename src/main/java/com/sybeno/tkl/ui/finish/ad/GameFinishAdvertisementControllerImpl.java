/*
 * Decides after a finished game whether the next navigation step must first pass through an
 * advertisement, and chains the ad, an upgrade nag and a purchase screen before resuming.
 * onGameFinished bumps a counter that shouldShowAd reads, so for a given game it should be called
 * before wrapEventsInAdvertisementIfNeeded. When an ad is due, the caller's listener is wrapped so
 * that every navigation event except test results first goes to the advertising provider. The nag
 * and purchase listeners finish by running one shared Runnable, which replays the original event
 * on the wrapped listener.
 */
package com.sybeno.tkl.ui.finish.ad;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.finish.GameFinishedFlowEventListener;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreen;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

public class GameFinishAdvertisementControllerImpl implements GameFinishAdvertisementController {

    private final PaymentManager paymentManager;
    private final ScreenDisplay screenDisplay;
    private PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
    private UpgradeToProNagScreenFactory upgradeToProNagScreenFactory;
    private AdvertisingProvider advertisingProvider;

    /**
     * Counts onGameFinished calls on this instance and is never reset, so it keeps growing for as
     * long as the controller lives.
     */
    private int gameFinishedCount;

    public GameFinishAdvertisementControllerImpl(ScreenDisplay screenDisplay, PaymentManager paymentManager,
            PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
            UpgradeToProNagScreenFactory upgradeToProNagScreenFactory, AdvertisingProvider advertisingProvider) {
        this.screenDisplay = screenDisplay;
        this.paymentManager = paymentManager;
        this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
        this.upgradeToProNagScreenFactory = upgradeToProNagScreenFactory;
        this.advertisingProvider = advertisingProvider;
    }

    @Override
    public void onGameFinished() {
        gameFinishedCount++;
    }

    /**
     * Returns false as soon as the payment manager reports a purchase; otherwise the counter check
     * also decides.
     */
    boolean shouldShowAd() {
        return !paymentManager.isPurchased() && gameFinishedCount % 1 == 0;
    }

    @Override
    public GameFinishedFlowEventListener wrapEventsInAdvertisementIfNeeded(GameFinishedFlowEventListener gameFinishedFlowEventListener) {
        // The decision is fixed when wrapping: a listener wrapped before a purchase keeps showing
        // ads for its events even if the purchase happens later, because the wrapper never checks
        // shouldShowAd again.
        if(shouldShowAd()) {
            return new AdvertisementInterruptingFlowEventListener(gameFinishedFlowEventListener);
        }
        return gameFinishedFlowEventListener;
    }

    /**
     * Reached through the provider's first callback; opens the upgrade nag, where buying leads to
     * the purchase screen and declining resumes the deferred event at once.
     */
    private void showTklWaitingScreenWhenThereIsNoAd(final Runnable runWhenAdCompleted) {
        UpgradeToProNagScreen.ResultListener resultListener = new UpgradeToProNagScreen.ResultListener() {
            @Override
            public void buyApp() {
                showBuyAppScreen(runWhenAdCompleted);
            }

            @Override
            public void noThanksContinue() {
                runWhenAdCompleted.run();
            }
        };
        screenDisplay.switchToNewScreen(upgradeToProNagScreenFactory.create(resultListener));
    }

    private void showBuyAppScreen(final Runnable runWhenAdCompleted) {
        // Both closing and completing a purchase resume the deferred event, so the user always
        // returns to the game flow from this screen.
        PurchaseCategoryViewListener purchaseCategoryViewListener = new PurchaseCategoryViewListener() {
            @Override
            public void onPurchased() {
                runWhenAdCompleted.run();
            }

            @Override
            public void onCloseScreen() {
                runWhenAdCompleted.run();
            }

            @Override
            public void onWhatDoYouBuyButtonClick() {
                // Reopens the purchase screen with this same listener and the last flag set to
                // true, so closing or buying from there still resumes the deferred event.
                screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(this, null, "advertisement", true));
            }
        };
        screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(purchaseCategoryViewListener, null, "advertisement", false));
    }

    /**
     * Holds back each navigation event until the ad flow finishes, then forwards it to the wrapped
     * delegate.
     */
    private final class AdvertisementInterruptingFlowEventListener implements GameFinishedFlowEventListener {
        private GameFinishedFlowEventListener delegate;

        public AdvertisementInterruptingFlowEventListener(GameFinishedFlowEventListener gameFinishedFlowEventListener) {
            this.delegate = gameFinishedFlowEventListener;
        }

        @Override
        public void onClosedScreen() {
            showAd(new Runnable() {
                @Override
                public void run() {
                    delegate.onClosedScreen();
                }
            });
        }

        @Override
        public void onOtherCategoryRequested() {
            showAd(new Runnable() {
                @Override
                public void run() {
                    delegate.onOtherCategoryRequested();
                }
            });
        }

        @Override
        public void onNextGameRequested() {
            showAd(new Runnable() {
                @Override
                public void run() {
                    delegate.onNextGameRequested();
                }
            });
        }

        @Override
        public void onPlayAgainRequested() {
            showAd(new Runnable() {
                @Override
                public void run() {
                    delegate.onPlayAgainRequested();
                }
            });
        }

        /**
         * Test results go straight to the delegate with no ad in front of them.
         */
        @Override
        public void onTestResultsRequested() {
            delegate.onTestResultsRequested();
        }

        /**
         * Gives the provider two callbacks: the first starts the nag flow, the second is
         * runWhenAdCompleted itself, which resumes the event without the nag.
         */
        private void showAd(final Runnable runWhenAdCompleted) {
            advertisingProvider.show(new Runnable() {
                @Override
                public void run() {
                    showTklWaitingScreenWhenThereIsNoAd(runWhenAdCompleted);
                }
            }, runWhenAdCompleted);
        }
    }
}
