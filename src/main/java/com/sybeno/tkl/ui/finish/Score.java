/*
 * Three star ratings, each with its star count, tracking label and sentence sound name.
 */
package com.sybeno.tkl.ui.finish;

public enum Score {

    LOW_SCORE(1, "1 of 3", "finish_score2"),
    MEDIUM_SCORE(2, "2 of 3", "finish_score2"),
    HIGH_SCORE(3, "3 of 3", "finish_score3");

    public final int number;
    public final String scoreLabel;
    public final String sentenceName;

    private Score(int number, String scoreLabel, String sentenceName) {
        this.number = number;
        this.scoreLabel = scoreLabel;
        this.sentenceName = sentenceName;
    }

    public static Score get(int number) {
        // Any int maps to a value: get(0) gives LOW_SCORE, get(2) MEDIUM_SCORE, get(7) HIGH_SCORE.
        return number > 2 ? HIGH_SCORE : number < 2 ? LOW_SCORE : MEDIUM_SCORE;
    }
}
