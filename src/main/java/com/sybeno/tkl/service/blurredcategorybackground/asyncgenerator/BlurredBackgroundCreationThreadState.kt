/*
 * States of the background-blurring worker, as tracked by the generator.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

enum class BlurredBackgroundCreationThreadState {
    NOT_CREATED,
    RUNNING,
    STOPPED
}
