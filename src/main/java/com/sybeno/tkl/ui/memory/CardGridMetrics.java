/*
 * Lays out a number of square cards in a centred grid within the given pixel area. The column
 * count comes from NumberOfColumns, and the row count follows by division. The card size is the
 * largest that fits cards plus spacing in both directions, and the margin is a tenth of that size.
 * The constructor's steps must run in this order, because each one reads fields set by the
 * previous step.
 */
package com.sybeno.tkl.ui.memory;

public class CardGridMetrics {

    private int numberOfColumns;
    private int numberOfRows;
    private int cardSizeInPixels;
    private int cardMarginInPixels;
    private int bottomLeftCardXCoordinate;
    private int bottomLeftCardYCoordinate;
    private int numberOfCards;

    public CardGridMetrics(int numberOfCards, float availableWidthInPixels, float availableHeightInPixels) {
        this.numberOfCards = numberOfCards;
        this.determinePlayingFieldDimensions(availableWidthInPixels, availableHeightInPixels);
        this.determineCardSizeInPixels(availableWidthInPixels, availableHeightInPixels);
        this.determineMarginInPixels();
        this.determineBottomLeftCardCoordinates(availableWidthInPixels, availableHeightInPixels);
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getCardSizeInPixels() {
        return cardSizeInPixels;
    }

    public int getBottomLeftCardXCoordinate() {
        return bottomLeftCardXCoordinate;
    }

    public int getBottomLeftCardYCoordinate() {
        return bottomLeftCardYCoordinate;
    }

    public int getCardDistanceInPixels() {
        // The step from one card's left edge to the next. With size 111 and margin 11 that is 122
        // pixels.
        return getCardSizeInPixels() + getCardMarginInPixels();
    }

    private int getCardMarginInPixels() {
        return cardMarginInPixels;
    }

    private void determinePlayingFieldDimensions(float availableWidthInPixels, float availableHeightInPixels) {
        numberOfColumns = getNumberOfColumns(numberOfCards, availableWidthInPixels, availableHeightInPixels);
        // Integer division drops any remainder; for example, 12 cards in 4 columns give 3 rows.
        numberOfRows = numberOfCards / numberOfColumns;
    }

    private int getNumberOfColumns(int numberOfCards, float availableWidthInPixels, float availableHeightInPixels) {
        return new NumberOfColumns(numberOfCards, (int)availableWidthInPixels, (int)availableHeightInPixels).get();
    }

    private void determineCardSizeInPixels(float availableWidthInPixels, float availableHeightInPixels) {
        float cardSpacingFactor = 0.1f;
        cardSizeInPixels = Math.min(determineSizeInPixels(numberOfColumns, cardSpacingFactor, (int)availableWidthInPixels),
                determineSizeInPixels(numberOfRows, cardSpacingFactor, (int)availableHeightInPixels));
    }

    private int determineSizeInPixels(int cardCount, float spacingFactor, int availableSpaceInPixels) {
        // Fits n cards plus n+1 gaps, each gap a tenth of a card. For 4 columns in 500 pixels this
        // gives 500 / 4.5 = 111.1, floored to 111. For 3 rows in 400 pixels it gives 400 / 3.4 =
        // 117.6, floored to 117. The smaller value, 111, wins.
        return (int) Math.floor(availableSpaceInPixels / (cardCount + (cardCount + 1) * spacingFactor));
    }

    private void determineMarginInPixels() {
        float cardMarginFactor = 0.1f;
        // A size of 111 gives a margin of (int) 11.1 = 11. Only the n-1 inner gaps use it, and the
        // remaining space becomes outer padding.
        cardMarginInPixels = (int)(cardSizeInPixels * cardMarginFactor);
    }

    private void determineBottomLeftCardCoordinates(float availableWidthInPixels, float availableHeightInPixels) {
        determineBottomLeftCardXCoordinate(availableWidthInPixels);
        determineBottomLeftCardYCoordinate(availableHeightInPixels);
    }

    private void determineBottomLeftCardXCoordinate(float availableWidthInPixels) {
        // With 4 columns of 111 and 3 margins of 11, the grid takes 477 pixels. That leaves 23 of
        // the 500, and half of it, 11, goes on the left.
        int cardsAndMarginsCombined = numberOfColumns * cardSizeInPixels + (numberOfColumns - 1) * cardMarginInPixels;
        float spaceLeftOver = availableWidthInPixels - cardsAndMarginsCombined;

        bottomLeftCardXCoordinate = (int) (spaceLeftOver * 0.5f);
    }

    private void determineBottomLeftCardYCoordinate(float availableHeightInPixels) {
        // With 3 rows of 111 and 2 margins of 11, the grid takes 355 pixels. That leaves 45 of the
        // 400, and the bottom offset is 22.
        int cardsAndMarginsCombined = numberOfRows * cardSizeInPixels + (numberOfRows - 1) * cardMarginInPixels;
        float spaceLeftOver = availableHeightInPixels - cardsAndMarginsCombined;

        bottomLeftCardYCoordinate = (int) (spaceLeftOver * 0.5f);
    }
}
