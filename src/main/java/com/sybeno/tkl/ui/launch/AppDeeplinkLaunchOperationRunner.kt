/*
 * Handles deeplink launches by treating the operation's path as a category name. A matching
 * category starts the game selection workflow, whose close event returns to category selection. An
 * unknown path is reported to the tracking service, and launch returns false.
 */
package com.sybeno.tkl.ui.launch

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.game.GameSelectionWorkflow

class AppDeeplinkLaunchOperationRunner(
    private val trackingService: TrackingService,
    private val categoryFinder: CategoryFinder,
    private val gameSelectionWorkflow: GameSelectionWorkflow,
    val categorySelectionUiFlow: CategorySelectionUiFlow
) : LaunchOperationRunner {
    override fun launch(operation: LaunchOperation): Boolean {
        // Smart-casts the operation; any other LaunchOperation type throws ClassCastException
        // here.
        operation as AppDeeplinkingLaunchOperation
        val category = categoryFinder.findByName(operation.path)

        if (category == null) {
            logLaunchOperationFailed(operation.path)
            return false
        }

        // Closing the game screen starts category selection.
        gameSelectionWorkflow.start(category, object: GameSelectionWorkflow.GameCategoryEventListener {
            override fun onCloseScreen() {
                categorySelectionUiFlow.start()
            }
        })

        return true
    }

    private fun logLaunchOperationFailed(launchOperation: String) {
        trackingService.trackEvent(
            TrackingEvent.newBuilder().apply {
                screenViewReference(ScreenName.INITIALIZATION.reference())
                action(Action.LAUNCH_OPERATION_NOT_FOUND)
                // Records the unmatched path; for example, path "animals" gives the label
                // "operation=animals".
                label("operation=$launchOperation")
            }.build()
        )
    }

}
