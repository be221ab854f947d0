/*
 * Chooses a column count for a grid of cards so that the grid's shape is as close as possible to
 * the shape of the given area. The input is checked first, then each ratio that IntegerRatios
 * gives for the card count is compared with the area by angle. The first number of the closest
 * ratio becomes the answer returned by get.
 */
package com.sybeno.tkl.ui.memory;

import java.util.Set;

import static java.lang.Math.abs;
import static java.lang.Math.atan;

public class NumberOfColumns {

    private int numberOfColumns;

    public NumberOfColumns(int numberOfCards, int width, int height) {
        validateNumberOfCards(numberOfCards);
        validateWidth(width);
        validateHeight(height);
        // The target is atan(width/height), the angle of the area's diagonal.
        calculateNumberOfColumns(numberOfCards, toAngle(width, height));
    }

    private void validateNumberOfCards(int numberOfCards) {
        // Rejects odd counts and counts below 2, since cards come in pairs.
        if (numberOfCards < 2) throw new IllegalArgumentException("Number of cards must be greater than or equal to 2.");
        if (numberOfCards % 2 != 0) throw new IllegalArgumentException("Number of cards must be even.");
    }

    private void validateWidth(int width) {
        // Width and height of at least 1 keep toAngle from dividing by zero.
        if (width < 1) throw new IllegalArgumentException("Width must be greater than or equal to 1.");
    }

    private void validateHeight(int height) {
        if (height < 1) throw new IllegalArgumentException("Height must be greater than or equal to 1.");
    }

    private void calculateNumberOfColumns(int numberOfCards, double targetAngle) {
        // If the candidate set is empty, numberOfColumns keeps its default 0.
        double smallestAbsoluteDifference = Double.MAX_VALUE;

        Set<Ratio> candidateRatios = determineRatios(numberOfCards);
        for (Ratio candidateRatio : candidateRatios) {
            double absoluteDifference = getAbsoluteDifferenceWithTargetAngle(candidateRatio, targetAngle);
            // A strict less-than keeps the earlier candidate on a tie, so the result then depends
            // on the set's iteration order. For example, in an 800 by 400 area the target is
            // atan(2) ≈ 1.107; between candidates 4:3 (atan ≈ 0.927, difference 0.180) and 6:2
            // (atan ≈ 1.249, difference 0.142), 6 columns wins.
            if (absoluteDifference < smallestAbsoluteDifference) {
                numberOfColumns = candidateRatio.first;
                smallestAbsoluteDifference = absoluteDifference;
            }
        }
    }

    private Set<Ratio> determineRatios(int number) {
        return new IntegerRatios(number).get();
    }

    private double getAbsoluteDifferenceWithTargetAngle(Ratio candidateRatio, double targetAngle) {
        // Comparing angles rather than raw ratios makes atan shrink differences between very wide
        // shapes, so those differences weigh less than the raw ratios would.
        return getAbsoluteDifference(toAngle(candidateRatio.toFloat()), targetAngle);
    }

    private double getAbsoluteDifference(double angle1, double angle2) {
        return abs(angle1 - angle2);
    }

    private double toAngle(int width, int height) {
        return toAngle((double) width / (double) height);
    }

    private double toAngle(double ratio) {
        return atan(ratio);
    }

    public int get() {
        return numberOfColumns;
    }
}
