/*
 * Represents one tracking event, built through Builder. Callers set a screen reference, an action
 * and an optional label, then build() runs the checks in the init block. A missing screen
 * reference or action, or a missing label for an action whose isLabelRequired is true, throws
 * IllegalStateException.
 */
package com.sybeno.tkl.service.api.tracking

import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase

class TrackingEvent private constructor(builder: Builder) {

    val action: Action
    val label: String?

    init {
        // The screen reference is only checked for presence and is not stored; the event keeps
        // only the action and the label.
        builder.screenViewReference ?: throw IllegalStateException("Required value was null.")
        action = builder.action ?: throw IllegalStateException("Required value was null.")

        // Example: USER_RATING with no label fails here, while RATE_US with no label builds with a
        // null label.
        if (action.isLabelRequired && builder.label == null) throw IllegalStateException("Required value was null.")

        label = builder.label
    }

    class Builder {
        /**
         * The private setters make the fluent methods below the only way to fill these fields.
         */
        internal var screenViewReference: ScreenViewReference? = null
            private set
        internal var action: Action? = null
            private set
        internal var label: String? = null
            private set

        fun screenViewReference(value: ScreenViewReference): Builder {
            screenViewReference = value
            return this
        }

        fun action(value: Action): Builder {
            action = value
            return this
        }

        fun label(value: String?): Builder {
            label = value
            return this
        }

        /**
         * A TrackingLabel contributes its name after toLanguageIndependentLowerCase, rather than
         * its name as written.
         */
        fun label(value: TrackingLabel): Builder {
            label = value.name.toLanguageIndependentLowerCase()
            return this
        }

        fun build() : TrackingEvent{
            return TrackingEvent(this)
        }
    }

    companion object {

        fun newBuilder() = Builder()
    }
}
