/*
 * Enumerates tracked screens, each with the name used in screen-view paths and a flag saying
 * whether a qualifier is mandatory. reference() checks that a qualifier is supplied exactly when
 * the screen needs one, then builds a ScreenViewReference from the name and qualifier.
 */
package com.sybeno.tkl.service.api.tracking

/**
 * qualifierNeeded defaults to false.
 */
enum class ScreenName(private val screenName: String, private val qualifierNeeded: Boolean = false) {
    INITIALIZATION("initialization"),

    CATEGORY_SELECTION("category selection"),
    GAME_SELECTION("game selection", true),
    GAME_MODE_SELECTION("game mode selection", true),
    MEMORY_GAME("memory game", true),
    MEMORY_MATCH("memory match", true),

    PUZZLE("puzzle", true),
    QUIZ("quiz", qualifierNeeded = true),
    SLIDESHOW("slideshow", true),
    FINISH("finish", true),
    PURCHASE("purchase", true),
    PARENT("parent"),
    APP_STORE_RATE_APP("app store rate", true),
    SHARE("share"),
    PARENTAL_GATE("parental gate",true),
    LAUNCH_ACTIVITY("launch activity",true),
    INVITE_FIRENDS("invite friends",false),
    GAMEPLAY_DELAY_AD("gamplay delay ad",false),
    SORRY("sorry"),
    SETTINGS("settings",false),
    TEST_RESULTS("test results", true);

    @JvmOverloads
    fun reference(qualifier: String? = null): ScreenViewReference {
        // Example: QUIZ.reference("x") succeeds and QUIZ.reference() throws; PARENT.reference()
        // succeeds and PARENT.reference("x") throws.
        if (qualifierNeeded) {
            if (qualifier == null) throw IllegalArgumentException("Needs a qualifier for screen: $this")
        } else {
            if (qualifier != null)    throw IllegalArgumentException("Must not have a qualifier for screen: $this")
        }

        return ScreenViewReference(screenName, qualifier)
    }
}
