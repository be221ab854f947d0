/*
 * Enumerates the tracked user actions. Each constant has the event name sent to tracking and a
 * flag saying whether a TrackingEvent for it must carry a label. Every constant's name length is
 * checked at construction, so an over-long name fails as soon as the enum class is first
 * initialized, not when the action is tracked.
 */
package com.sybeno.tkl.service.api.tracking

/**
 * isLabelRequired defaults to false; when it is true, TrackingEvent refuses to build without a
 * label.
 */
enum class Action(val actionName: String, val isLabelRequired: Boolean = false) {

    /**
     * This constant and the other true-flagged ones cannot be tracked without a label.
     */
    APP_STARTED("app_started", true),

    PURCHASE_UNAVAILABLE("purchase_unavailable"),
    PURCHASE_CANCELLED("purchase_cancel"),
    PURCHASE_CLICK("purchase_yes_please_click"),
    PURCHASE_ERROR("purchase_error"),
    PURCHASE_SUCCESS("purchase_succes"),

    RESTORE_ERROR("restore_error"),
    RESTORE_INVALID_PRODUCT("restore_invalid_product"),
    RESTORE_PURCHASES_CLICK("restore_purchases_click"),
    RESTORE_SUCCESS("restore_succes"),

    REPLAY_BUTTON_CLICK("replay_button_click"),

    CARD_CLICK("card_click"),
    QUIZ_SHOW_CARDS("quiz_show_cards"),
    QUIZ_CLICK_CARD("quiz_card_click"),
    QUIZ_CHECK_RESULT("quiz_check_result"),
    QUIZ_BACK_PRESSED("quiz_back_pressed"),

    RATE_US("rate_us"),

    SHARE_VIA_APPS_ON_DEVICE("share_via_apps_on_device"),

    SLIDESHOW_CLICK_ARROW("slideshow_click_arrow", isLabelRequired = true),
    SLIDESHOW_SHOW_CARD("slideshow_show_card", isLabelRequired = true),
    USER_RATING("user_rating", true),

    PAYMENT_INSTALL_FAILURE("payment_install_failure", true),
    PAYMENT_INSTALL_SUCCESS("payment_install_success"),
    PAYMENT_GET_CATEGORY_PRICE_ERROR("payment_get_category_price_error"),

    PARENTAL_GATE_CODE_OK("parental_gate_code_ok", true),
    PARENTAL_GATE_CODE_WRONG("parental_gate_code_wrong", true),
    PARENTAL_GATE_CLOSE("parental_gate_close"),
    ACTIVITY_EVENT("activity_event"),

    INVITE_FRIENDS("invite_friends", isLabelRequired = false),
    INVITE_FRIENDS_SUCCESS("invite_friends_success", isLabelRequired = false),
    INVITE_FRIENDS_CANCEL("invite_friends_cancel", isLabelRequired = false),
    INVITE_FRIENDS_SHOW_DIALOG("invite_friends_show_dialog", isLabelRequired = false),
    INVITE_FRIENDS_ERROR("invite_friends_error", isLabelRequired = true),

    LAUNCH_OPERATION_NOT_FOUND("Launch_operation_not_found", isLabelRequired = true);

    init {
        // Example: a 41-character name throws IllegalArgumentException here, which surfaces as
        // ExceptionInInitializerError on the first use of Action.
        if (actionName.length > 40) {
            throw IllegalArgumentException("Name too long: $actionName")
        }
    }

    /**
     * These values serve as labels for USER_RATING events. Their built-in enum name satisfies
     * TrackingLabel.name and is passed through toLanguageIndependentLowerCase by
     * TrackingEvent.Builder.
     */
    enum class UserRating : TrackingLabel {
        EXCELLENT, AVERAGE, POOR;
    }
}
