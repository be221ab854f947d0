package com.sybeno.tkl.standard.library

/**
 *  This class contains conditional check helpers that throw a [NullPointerException] if the
 *  validation fails. Especially useful for weak/nullable parameters or fields that should contain a valid
 *  state. Try to avoid throwing runtime exceptions from [checkNotNull] and check explicitly if possible!
 */
class Preconditions {
    /**
     * JvmStatic lets Java callers write Preconditions.checkNotNull without the Companion.
     */
    companion object {
        /**
         *  Checks nullability of reference. Throws [NullPointerException] if it is null, otherwise returns the reference.
         */
        @JvmStatic
        inline fun <T> checkNotNull(reference: T?): T {
            // Being inline, the check adds no call, and the returned reference is typed as
            // non-null T.
            if (reference == null) {
                throw NullPointerException()
            }
            return reference
        }

        /**
         * Checks nullability of reference. Throws [NullPointerException] if it is null.
         *
         * @param errorMessage The message in case reference is null.
         */
        @JvmStatic
        inline fun checkNotNull(reference: Any?, errorMessage: Any) {
            if (reference == null) {
                // errorMessage is converted to text only when the check fails.
                throw NullPointerException(errorMessage.toString())
            }
        }
    }
}
