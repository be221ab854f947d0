/*
 * Opens the app-store rating screen in push-triggered ask-for-rating mode and always reports
 * success. Both the closer stored in the holder and the screen's close button start category
 * selection.
 */
package com.sybeno.tkl.ui.launch

import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode
import com.sybeno.tkl.ui.screen.ScreenDisplay

class AskForRatingLaunchOperationRunner(
    private val display: ScreenDisplay,
    private val screenFactory: AppStoreRateScreenFactory,
    val categorySelectionUiFlow: CategorySelectionUiFlow,
    private val screenCloserHolder: UpdatableHolder<Runnable>
) : LaunchOperationRunner {

    /**
     * The operation argument is never read.
     */
    override fun launch(operation: LaunchOperation): Boolean {
        // Stored before the screen is created and shown, so the closer is already set when the
        // screen appears.
        screenCloserHolder.set(Runnable {categorySelectionUiFlow.start()})
        val screen = screenFactory.create(object: AppStoreRateScreen.Listener{
            override fun onCloseClicked() {
                categorySelectionUiFlow.start()
            }
        }, AppStoreRateScreenMode.ASK_FOR_RATING_PUSH
        )
        display.switchToNewScreen(screen)
        return true
    }
}
