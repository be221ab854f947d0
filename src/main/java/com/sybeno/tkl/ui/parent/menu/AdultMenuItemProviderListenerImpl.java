/*
 * Turns each adult menu request into a screen change. It first stores, in the shared screen-closer
 * holder, a task that restarts the category selection flow, and then switches to the requested
 * screen or starts the native language flow. Every destination's close, stop or completion
 * callback also restarts that flow, so both exits lead back to the flow's start. The test results
 * screen has one extra exit, its buy-now callback, which opens the purchase screen for test
 * results instead.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreen;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parent.various.ParentContentType;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreen;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class AdultMenuItemProviderListenerImpl implements AdultMenuItemProviderListener {

	private CategorySelectionUiFlow flow;
	private ScreenDisplay screenDisplay;
	private InviteFriendsScreenFactory inviteFriendsScreenFactory;
	private AppStoreRateScreenFactory appStoreRateScreenFactory;
	private VariousParentContentsScreenFactory variousParentContentsScreenFactory;
	private ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow;
	private TestResultsScreenFactory testResultsScreenFactory;
	private UpdatableHolder<Runnable> screenCloserHolder;

	public AdultMenuItemProviderListenerImpl(CategorySelectionUiFlow flow,
											 ScreenDisplay screenDisplay,
											 InviteFriendsScreenFactory inviteFriendsScreenFactory,
											 AppStoreRateScreenFactory appStoreRateScreenFactory,
											 VariousParentContentsScreenFactory variousParentContentsScreenFactory,
											 ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow,
											 TestResultsScreenFactory testResultsScreenFactory,
											 UpdatableHolder<Runnable> screenCloserHolder) {
		this.flow = flow;
		this.screenDisplay = screenDisplay;
		this.inviteFriendsScreenFactory = inviteFriendsScreenFactory;
		this.appStoreRateScreenFactory = appStoreRateScreenFactory;
		this.variousParentContentsScreenFactory = variousParentContentsScreenFactory;
		this.chooseNativeLanguageUiFlow = chooseNativeLanguageUiFlow;
		this.testResultsScreenFactory = testResultsScreenFactory;
		this.screenCloserHolder = screenCloserHolder;
	}

	/**
	 * Only stores the task, replacing any earlier one; running it is left to whatever reads the
	 * holder.
	 */
	private void closeScreensToFlowStart() {
		screenCloserHolder.set(new Runnable() {
			@Override
			public void run() {
				flow.start();
			}
		});
	}

	@Override
	public void onInviteFriendsRequested() {
		// The closer is set before the new screen is shown, so it already points back to the flow
		// start while that screen is displayed.
		closeScreensToFlowStart();
		screenDisplay.switchToNewScreen(inviteFriendsScreenFactory.create(new InviteFriendsScreen.Listener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}
		}));
	}

	@Override
	public void onAppStoreRatingRequested() {
		closeScreensToFlowStart();
		// Ratings opened from this menu always use NORMAL mode.
		screenDisplay.switchToNewScreen(appStoreRateScreenFactory.create(new AppStoreRateScreen.Listener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}
		}, AppStoreRateScreenMode.NORMAL));
	}

	@Override
	public void onAboutUsRequested() {
		closeScreensToFlowStart();
		// About-us reuses the generic parent contents screen with the ABOUT content type.
		screenDisplay.switchToNewScreen(variousParentContentsScreenFactory.create(new VariousParentContentsScreen.Listener() {
			@Override
			public void onStopClicked() {
				flow.start();
			}
		}, ParentContentType.ABOUT));
	}

	@Override
	public void onChooseNativeLanguageRequested() {
		closeScreensToFlowStart();
		// Unlike the other requests, this one starts a separate flow instead of switching to a
		// single screen, and its completion returns to the category flow.
		chooseNativeLanguageUiFlow.start(new ChooseNativeLanguageUiFlow.ChooseNativeLanguageFlowCompletedListener() {
			@Override
			public void chooseNativeLanguageFlowCompleted() {
				flow.start();
			}
		});
	}

	@Override
	public void onTestResultsRequested() {
		closeScreensToFlowStart();
		screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}

			@Override
			public void onBuyNowClicked() {
				// Buy-now leads to the purchase screen instead of back to the flow start.
				flow.showPurchaseScreenForTestResultsScreen();
			}
		}));
	}
}
