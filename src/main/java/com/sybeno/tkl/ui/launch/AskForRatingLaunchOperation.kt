package com.sybeno.tkl.ui.launch

/**
 * The presence of this launch operation indicates that the app should be launched to ask the user
 * to rate the app in the app store.
 */
class AskForRatingLaunchOperation : LaunchOperation{

}
