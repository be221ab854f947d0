/*
 * Starts the app either by running a pending launch operation or by falling back to the
 * first-screen flow, and retries a pending operation each time the app resumes. The operation is
 * read from a shared holder and mapped by its type to a runner. The holder is cleared after every
 * attempt, so each attempt consumes the operation.
 */
package com.sybeno.tkl.ui.launch;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.LifecycleListener;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;

public class ResumeSupportingLaunchOperationService implements LaunchOperationService {

	private ApplicationFirstScreenFlow applicationFirstScreenFlow;
	private Application application;
	private UpdatableHolder<LaunchOperation> operation;
	private AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner;
	private AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner;
	private PopupStack popupStack;

	public ResumeSupportingLaunchOperationService(
		ApplicationFirstScreenFlow applicationFirstScreenFlow, Application application,
		UpdatableHolder<LaunchOperation> operation,
		AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner,
		AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner, PopupStack popupStack) {
		this.applicationFirstScreenFlow = applicationFirstScreenFlow;
		this.application = application;
		this.operation = operation;
		this.appDeeplinkLaunchOperationRunner = appDeeplinkLaunchOperationRunner;
		this.askForRatingLaunchOperationRunner = askForRatingLaunchOperationRunner;
		this.popupStack = popupStack;
	}

	@Override
	public void launch() {
		// Registered before the first attempt, so an operation put into the holder later is run
		// when the app resumes.
		application.addLifecycleListener(new LifecycleListener() {
			@Override
			public void pause() {}

			@Override
			public void resume() {
				onAppResumed();
			}

			@Override
			public void dispose() {}
		});
		// The first-screen flow starts when nothing is pending or the operation could not be
		// launched; on resume there is no such fallback.
		if (operation.get() == null || !tryLaunchOperation()) {
			applicationFirstScreenFlow.start();
		}
	}

	private void onAppResumed() {
		if (operation.get() != null) {
			tryLaunchOperation();
		}
	}

	private boolean tryLaunchOperation() {
		try {
			LaunchOperation operation = this.operation.get();
			LaunchOperationRunner runner = determineRunner(operation);

			// Popups are cleared only when a runner exists, so an unrecognised operation leaves
			// the current screen as it is.
			if (runner != null) {
				emptyPopupStack();
			}

			if (runner == null || !runner.launch(operation)) {
				return false;
			}
			return true;
		} finally {
			// Runs even when the runner throws, so a failing operation is not retried on the next
			// resume.
			this.operation.set(null);
		}
	}

	private void emptyPopupStack() {
		// Hides popups one at a time until none is showing.
		while (popupStack.isPopupShowing()) {
			popupStack.hidePopup();
		}
	}

	/**
	 * Any other operation type, including null, gets no runner and counts as not launched.
	 */
	private LaunchOperationRunner determineRunner(LaunchOperation operation) {
		if (operation instanceof AppDeeplinkingLaunchOperation) {
			return appDeeplinkLaunchOperationRunner;
		}
		if (operation instanceof AskForRatingLaunchOperation) {
			return askForRatingLaunchOperationRunner;
		}
		return null;
	}
}
