package com.sybeno.tkl.ui.parent.menu;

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

	public AdultMenuItemProviderListenerImpl(CategorySelectionUiFlow flow,
											 ScreenDisplay screenDisplay,
											 InviteFriendsScreenFactory inviteFriendsScreenFactory,
											 AppStoreRateScreenFactory appStoreRateScreenFactory,
											 VariousParentContentsScreenFactory variousParentContentsScreenFactory,
											 ChooseNativeLanguageUiFlow chooseNativeLanguageUiFlow,
											 TestResultsScreenFactory testResultsScreenFactory) {
		this.flow = flow;
		this.screenDisplay = screenDisplay;
		this.inviteFriendsScreenFactory = inviteFriendsScreenFactory;
		this.appStoreRateScreenFactory = appStoreRateScreenFactory;
		this.variousParentContentsScreenFactory = variousParentContentsScreenFactory;
		this.chooseNativeLanguageUiFlow = chooseNativeLanguageUiFlow;
		this.testResultsScreenFactory = testResultsScreenFactory;
	}

	@Override
	public void onInviteFriendsRequested() {
		screenDisplay.switchToNewScreen(inviteFriendsScreenFactory.create(new InviteFriendsScreen.Listener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}
		}));
	}

	@Override
	public void onAppStoreRatingRequested() {
		screenDisplay.switchToNewScreen(appStoreRateScreenFactory.create(new AppStoreRateScreen.Listener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}
		}, AppStoreRateScreenMode.NORMAL));
	}

	@Override
	public void onAboutUsRequested() {
		screenDisplay.switchToNewScreen(variousParentContentsScreenFactory.create(new VariousParentContentsScreen.Listener() {
			@Override
			public void onStopClicked() {
				flow.start();
			}
		}, ParentContentType.ABOUT));
	}

	@Override
	public void onChooseNativeLanguageRequested() {
		chooseNativeLanguageUiFlow.start(new ChooseNativeLanguageUiFlow.ChooseNativeLanguageFlowCompletedListener() {
			@Override
			public void chooseNativeLanguageFlowCompleted() {
				flow.start();
			}
		});
	}

	@Override
	public void onTestResultsRequested() {
		screenDisplay.switchToNewScreen(testResultsScreenFactory.create(new TestResultsScreenListener() {
			@Override
			public void onCloseClicked() {
				flow.start();
			}

			@Override
			public void onBuyNowClicked() {
				flow.showPurchaseScreenForTestResultsScreen();
			}
		}));
	}
}
