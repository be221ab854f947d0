/*
 * Collects every factor pair of a positive integer as a Ratio, with the divisor first. For 12
 * these are (1,12), (2,6), (3,4), (4,3), (6,2) and (12,1); both orders appear because every
 * divisor from 1 to n is tried.
 */
package com.sybeno.tkl.ui.memory;

import java.util.HashSet;
import java.util.Set;

public class IntegerRatios {

    private Set<Ratio> ratios = new HashSet<>();

    public IntegerRatios(int multiplicand) {
        // Anything below 1 is rejected. The smallest allowed input, 1, yields only (1,1).
        if (multiplicand < 1) throw new IllegalArgumentException("Number of items must be greater than or equal to 1.");

        int potentialDivisor = 0;
        // The divisor is incremented before the test, so it runs from 1 up to and including the
        // multiplicand.
        while (potentialDivisor < multiplicand) {
            potentialDivisor++;
            addRatioForIfNoRemainder(multiplicand, potentialDivisor);
        }
    }

    private void addRatioForIfNoRemainder(int multiplicand, int potentialDivisor) {
        if(hasNoRemainder(multiplicand, potentialDivisor)) {
            addRatioFor(multiplicand, potentialDivisor);
        }
    }

    private boolean hasNoRemainder(int multiplicand, int potentialDivisor) {
        return multiplicand % potentialDivisor == 0;
    }

    private void addRatioFor(int multiplicand, int potentialDivisor) {
        Ratio ratio = createRatio(multiplicand, potentialDivisor);
        ratios.add(ratio);
    }

    private Ratio createRatio(int multiplicand, int potentialDivisor) {
        int quotient = multiplicand / potentialDivisor;
        return new Ratio(potentialDivisor, quotient);
    }

    /**
     * Returns the field itself, so any change a caller makes to the set changes this object's
     * result.
     */
    public Set<Ratio> get() {
        return ratios;
    }
}
