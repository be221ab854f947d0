/*
 * Throttles the help prompt: play speaks the sentence only when strictly more than the minimum
 * interval has passed since the last time it was spoken. Calls in between are dropped, not
 * deferred.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.standard.library.time.Clock;

public class OnceInPeriodAskForHelpPlayer implements AskForHelpPlayer {

    private SentenceSoundPlayer sentenceSoundPlayer;
    private long minimumNubmerOfMillisBetweenPlays;
    private Clock clock;
    /**
     * With a non-negative interval, Long.MIN_VALUE makes the sum hugely negative, so the first
     * call always plays.
     */
    private long timestampOfLastPlayInMillis = Long.MIN_VALUE;

    public OnceInPeriodAskForHelpPlayer(long minimumNubmerOfMillisBetweenPlays, SentenceSoundPlayer sentenceSoundPlayer, Clock clock) {
        this.minimumNubmerOfMillisBetweenPlays = minimumNubmerOfMillisBetweenPlays;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.clock = clock;
    }

    @Override
    public void play() {
        long currentTimeInMillis = clock.currentTimeInMillis();
        // Example: with an interval of 60000 and a last play at 10000, a call at 70000 is dropped
        // and a call at 70001 plays.
        if (currentTimeInMillis > timestampOfLastPlayInMillis + minimumNubmerOfMillisBetweenPlays) {
            timestampOfLastPlayInMillis = currentTimeInMillis;
            sentenceSoundPlayer.playSentenceOnce("ask_parents_for_help");
        }
    }

}
