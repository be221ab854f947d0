/*
 * Carries what one memory screen needs: the category, the game, the listener, the round position
 * and the rounds overlay duration. Values are set on a Builder and copied field by field when
 * build runs, so later builder changes do not affect a built instance. Nothing is checked, so
 * unset fields stay null, 0 or 0f. A duration of 0 makes the screen skip its rounds overlay.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.memory.MemoryGame;

public class MemoryGameScreenParameters {
    private Category category;
    private MemoryGame game;
    private MemoryGameScreenListener memoryGameScreenListener;
    private int currentRound;
    private int totalRounds;
    private float roundsOverlayDurationInSeconds;

    /**
     * Reachable only through build, so every instance comes from a Builder.
     */
    private MemoryGameScreenParameters(Builder builder) {
        category = builder.category;
        game = builder.game;
        memoryGameScreenListener = builder.memoryGameScreenListener;
        currentRound = builder.currentRound;
        totalRounds = builder.totalRounds;
        roundsOverlayDurationInSeconds = builder.roundsOverlayDurationInSeconds;
    }

    /**
     * The only way to obtain a Builder, since its constructor is private.
     */
    public static MemoryGameScreenParameters.Builder newBuilder() {
        return new MemoryGameScreenParameters.Builder();
    }


    public Category getCategory() {
        return category;
    }

    public MemoryGame getGame() {
        return game;
    }

    public MemoryGameScreenListener getMemoryGameScreenListener() {
        return memoryGameScreenListener;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * The screen shows its rounds overlay only when this value is above zero.
     */
    public float getRoundsOverlayDurationInSeconds() {
        return roundsOverlayDurationInSeconds;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * Each setter returns the same builder so calls can be chained. build may be called
     * repeatedly, and each call yields a separate snapshot of the current values.
     */
    public static final class Builder {
        private Category category;
        private MemoryGame game;
        private MemoryGameScreenListener memoryGameScreenListener;
        private int currentRound;
        private int totalRounds;
        private float roundsOverlayDurationInSeconds;

        private Builder() {
        }

        public MemoryGameScreenParameters.Builder category(Category category) {
            this.category = category;
            return this;
        }

        public MemoryGameScreenParameters.Builder game(MemoryGame game) {
            this.game = game;
            return this;
        }

        public MemoryGameScreenParameters.Builder memoryGameScreenListener(MemoryGameScreenListener val) {
            memoryGameScreenListener = val;
            return this;
        }

        public MemoryGameScreenParameters.Builder currentRound(int val) {
            currentRound = val;
            return this;
        }

        public MemoryGameScreenParameters.Builder totalRounds(int val) {
            totalRounds = val;
            return this;
        }

        public MemoryGameScreenParameters.Builder roundsOverlayDurationInSeconds(float val) {
            roundsOverlayDurationInSeconds = val;
            return this;
        }

        public MemoryGameScreenParameters build() {
            return new MemoryGameScreenParameters(this);
        }
    }
}
