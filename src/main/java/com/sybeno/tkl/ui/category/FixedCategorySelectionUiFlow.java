/*
 * Drives navigation from the category selection screen. Each screen is built through its factory,
 * shown via ScreenDisplay, and given a listener whose callbacks lead back into this class, so
 * every exit path opens another screen of the flow. Before each switch, the method stores in the
 * shared screenCloserHolder the Runnable that closes the new screen. On category selection that
 * Runnable clears the display and exits the application; on most other screens it returns to
 * category selection. The test-results purchase screen is the exception: its closer returns to the
 * gated test results. Locked categories lead to the purchase screen, and parent-only screens pass
 * through the parental gate first.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parent.various.ParentContentType;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreen;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import javax.inject.Provider;

public class FixedCategorySelectionUiFlow implements CategorySelectionUiFlow {

   /**
    * Holds the close action for whichever screen is current; every navigation method replaces it
    * before switching screens.
    */
   private UpdatableHolder<Runnable> screenCloserHolder;
   private PaymentManager paymentManager;
   private ScreenDisplay screenDisplay;
   private Application application;
   private ParentalGate parentalGate;
   private GameSelectionWorkflow gameSelectionWorkflow;
   /**
    * Chooses rate or about content for the parent screen, and is told each time that screen has
    * been shown.
    */
   private RateUsDialogPolicy rateUsDialogPolicy;
   private VariousParentContentsScreenFactory variousParentContentsScreenFactory;
   /**
    * Resolved on every learn-more click rather than once at construction.
    */
   private final Provider<String> trackedWebsiteUrl;

   private PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
   private CategorySelectionScreenFactory categorySelectionScreenFactory;
   private TestResultsScreenFactory testResultsScreenFactory;
   private FreeCategoryRepository freeCategoryRepository;

   public FixedCategorySelectionUiFlow(UpdatableHolder<Runnable> screenCloserHolder,
                                       PaymentManager paymentManager,
                                       ScreenDisplay screenDisplay,
                                       Application application,
                                       ParentalGate parentalGate,
                                       GameSelectionWorkflow gameSelectionWorkflow,
                                       RateUsDialogPolicy rateUsDialogPolicy,
                                       VariousParentContentsScreenFactory variousParentContentsScreenFactory,
                                       PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
                                       CategorySelectionScreenFactory categorySelectionScreenFactory,
                                       InviteFriendsScreenFactory inviteFriendsScreenFactory,
                                       AppStoreRateScreenFactory appStoreRateScreenFactory,
                                       ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow,
                                       TestResultsScreenFactory testResultsScreenFactory,
                                       FreeCategoryRepository freeCategoryRepository,
                                       Provider<String> trackedWebsiteUrl) {
      this.screenCloserHolder = screenCloserHolder;
      this.paymentManager = paymentManager;
      this.screenDisplay = screenDisplay;
      this.application = application;
      this.parentalGate = parentalGate;
      this.gameSelectionWorkflow = gameSelectionWorkflow;
      this.rateUsDialogPolicy = rateUsDialogPolicy;
      this.variousParentContentsScreenFactory = variousParentContentsScreenFactory;
      this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
      this.categorySelectionScreenFactory = categorySelectionScreenFactory;
      this.testResultsScreenFactory = testResultsScreenFactory;
      this.freeCategoryRepository = freeCategoryRepository;
      this.trackedWebsiteUrl = trackedWebsiteUrl;
   }

   @Override
   public void start() {
      goToCategorySelectionScreen();
   }

   private void goToCategorySelectionScreen() {
      // Category selection is the top level, so closing it exits the application.
      screenCloserHolder.set(topLevelScreenCloser);
      CategorySelectionScreen screen = this.categorySelectionScreenFactory.create(new CategorySelectionScreenListener() {

         @Override
         public void onCategorySelection(Category category) {
            // Example: with nothing purchased and a category the repository does not mark as free,
            // the purchase screen opens with the category's name as qualifier; in every other case
            // play starts at once.
            if (userNeedsToPayToPlayCategory(category))
               showPurchaseCategoryScreen(category, null, false);
            else
               startPlayCategory(category);
         }

         @Override
         public void onAbout() {
            showAboutScreen();
         }

         @Override
         public void onPurchase() {
            // No category here, so the purchase screen gets a fixed qualifier, and a purchase only
            // returns to category selection.
            showPurchaseCategoryScreen(null, "category selection", false);
         }

         @Override
         public void onTestResults() {
            showTestResultsScreen();
         }

         @Override
         public void onLearnMoreWords() {
            Gdx.net.openURI(trackedWebsiteUrl.get());
         }
      });
      screenDisplay.switchToNewScreen(screen);
   }

   private void startPlayCategory(Category category) {
      // When the game flow closes, a fresh category selection screen is built through the factory
      // rather than reused.
      gameSelectionWorkflow.start(category, new GameSelectionWorkflow.GameCategoryEventListener() {

         @Override
         public void onCloseScreen() {
            goToCategorySelectionScreen();
         }

      });
   }

   private boolean userNeedsToPayToPlayCategory(Category category) {
      // Play is allowed if the full purchase was made or the category is free; payment is needed
      // only when both are false.
      return !paymentManager.isPurchased() && !freeCategoryRepository.isFree(category);
   }

   /**
    * At least one of category and qualifier must be non-null, since a null qualifier is replaced
    * by the category's name. The what-do-you-buy button reopens this screen with the same category
    * and qualifier and the flag set to true.
    */
   private void showPurchaseCategoryScreen(Category category, String qualifier, boolean whatDoYouBuy) {
      if (qualifier == null) {
         qualifier = category.getName();
      }
      screenCloserHolder.set(new Runnable() {
         @Override
         public void run() {
            goToCategorySelectionScreen();
         }
      });
      // Copied to a final local because the anonymous listener below captures it, and the
      // parameter itself was reassigned above.
      final String finalQualifier = qualifier;
      screenDisplay.switchToNewScreen(this.purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
         @Override
         public void onPurchased() {
            // A purchase started from a category click goes straight into that category; a general
            // purchase returns to category selection.
            if (category != null) {
               startPlayCategory(category);
            }
            else {
               onCloseScreen();
            }
         }

         @Override
         public void onCloseScreen() {
            goToCategorySelectionScreen();
         }

         @Override
         public void onWhatDoYouBuyButtonClick() {
            showPurchaseCategoryScreen(category, finalQualifier, true);
         }
      }, category, qualifier, whatDoYouBuy));
   }

   /**
    * Field initialisers run before the constructor body, so this closer exists before start() can
    * install it.
    */
   private Runnable topLevelScreenCloser = new Runnable() {
      @Override
      public void run() {
         screenDisplay.switchToNewScreen(null);
         application.exit();
      }
   };

   private void showAboutScreen() {
      // The closer and the screen are set only when the gate runs this Runnable; if it never does,
      // the category screen's closer stays in place.
      parentalGate.runAsParent(new Runnable() {
         @Override
         public void run() {

            screenCloserHolder.set(new Runnable() {
               @Override
               public void run() {
                  goToCategorySelectionScreen();
               }
            });

            screenDisplay.switchToNewScreen(variousParentContentsScreenFactory.create(new VariousParentContentsScreen.Listener() {
               @Override
               public void onStopClicked() {
                  goToCategorySelectionScreen();
               }
            }, determineParentScreenContent()));
            // The content type was already chosen when the screen was created, so with
            // ConnectedRateUsDialogPolicy the first parent screen shows RATE and later ones show
            // ABOUT.
            rateUsDialogPolicy.handleParentScreenShown();
         }
      }, ParentalGate.Reason.SHOW_PARENT);
   }

   private ParentContentType determineParentScreenContent() {
      if (this.rateUsDialogPolicy.mustShowRateUs()) {
         return ParentContentType.RATE;
      }
      return ParentContentType.ABOUT;
   }

   private void showTestResultsScreen() {
      parentalGate.runAsParent(new Runnable() {
         @Override
         public void run() {
            showTestResultsScreenWithoutParentalGate();
         }
      }, ParentalGate.Reason.SHOW_PARENT);
   }

   /**
    * Skips the gate; it is reached either after the gate has already passed or from the
    * test-results purchase screen.
    */
   private void showTestResultsScreenWithoutParentalGate() {
      screenCloserHolder.set(new Runnable() {
         @Override
         public void run() { goToCategorySelectionScreen();
         }
      });
      screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
         @Override
         public void onCloseClicked() {
            goToCategorySelectionScreen();
         }

         @Override
         public void onBuyNowClicked() {
            showPurchaseScreenForTestResultsScreen();
         }
      }));
   }

   @Override
   public void showPurchaseScreenForTestResultsScreen() {
      // The public entry always starts with the what-do-you-buy flag off.
      showPurchaseScreenForTestResultsScreen(false);
   }

   private void showPurchaseScreenForTestResultsScreen(boolean whatDoYouBuy) {
      // Closing through the holder goes back through the parental gate, while the screen's own
      // close and purchase callbacks return to the test results without it.
      screenCloserHolder.set(new Runnable() {
         @Override
         public void run() {
            showTestResultsScreen();
         }
      });
      // No category is passed, so the purchase uses the fixed test-results qualifier, and
      // purchasing or closing both return to the test results.
      screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
         @Override
         public void onPurchased() {
            showTestResultsScreenWithoutParentalGate();
         }

         @Override
         public void onCloseScreen() {
            showTestResultsScreenWithoutParentalGate();
         }

         @Override
         public void onWhatDoYouBuyButtonClick() {
            showPurchaseScreenForTestResultsScreen(true);
         }
      }, null, "test-results", whatDoYouBuy));
   }

}
