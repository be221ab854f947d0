/*
 * Holds a pair of integers of at least 1, used as a candidate grid shape whose first number
 * NumberOfColumns takes as the column count. Equality and hashing use both numbers as given,
 * without reducing them, so 2:4 and 1:2 are different ratios.
 */
package com.sybeno.tkl.ui.memory;

public class Ratio {

    public int first;
    public int second;

    public Ratio(int first, int second) {
        validate(first, second);

        this.first = first;
        this.second = second;
    }

    private void validate(int first, int second) {
        if (first < 1) throw new IllegalArgumentException("First number must be greater than or equal to 1.");
        if (second < 1) throw new IllegalArgumentException("Second number must be greater than or equal to 1.");
    }

    public float toFloat() {
        // Both numbers are cast before dividing, so 3:4 gives 0.75 rather than integer division's
        // 0.
        return (float) first / (float) second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ratio
                ? equals((Ratio) o)
                : false;
    }

    private boolean equals(Ratio other) {
        return (first == other.first) && (second == other.second);
    }

    @Override
    public int hashCode() {
        // Combines both numbers with multiplier 37 from seed 13, so 3:4 hashes to 37*(37*13+3)+4 =
        // 17912, and values consistent with equals let HashSet remove duplicate ratios.
        int result = 13;
        result = 37 * result + first;
        result = 37 * result + second;
        return result;
    }

    @Override
    public String toString() {
        return first + ":" + second;
    }
}
