/*
 * Pairs a resource name with the seconds to wait before the next sound starts.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

class SoundWithDuration {
    public String resourceName;
    public float duration;

    SoundWithDuration(String resourceName, float duration) {
        this.resourceName = resourceName;
        this.duration = duration;
    }
}
