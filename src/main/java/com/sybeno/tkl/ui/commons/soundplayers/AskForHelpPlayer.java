/*
 * Contract with a single operation for playing a help prompt.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

public interface AskForHelpPlayer {

    void play();

}
