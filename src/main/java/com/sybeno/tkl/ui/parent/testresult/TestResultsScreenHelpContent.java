/*
 * Builds a hidden help panel that fills its parent and explains the result display. It has a title
 * row with a back button wired to the given listener, a large sample term result beside a
 * stopwatch icon, and an axis of three labelled marks below. The sample's time and the axis labels
 * both come from the time-taken-bar width in seconds. That width is read from its provider during
 * construction, and a null there makes construction throw IllegalStateException.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenHelpContent extends Table {

    private ResourceProvider resourceProvider;
	private TermTestResultFactory termTestResultFactory;
	private LabelFactory labelFactory;
    /**
     * Read three times while the panel is built: once for the sample's time and once each for the
     * middle and end labels.
     */
    private Provider<Integer> timeTakenBarWidthInSeconds;
    private String helpTermImageResourceName;
    private ClickListener closeListener;

    public TestResultsScreenHelpContent(ResourceProvider resourceProvider, TermTestResultFactory termTestResultFactory, LabelFactory labelFactory, Provider<Integer> timeTakenBarWidthInSeconds, String helpTermImageResourceName, ClickListener closeListener) {
        this.resourceProvider = resourceProvider;
    	this.termTestResultFactory = termTestResultFactory;
        this.labelFactory = labelFactory;
        this.timeTakenBarWidthInSeconds = timeTakenBarWidthInSeconds;
        this.helpTermImageResourceName = helpTermImageResourceName;
        this.closeListener = closeListener;

        initializeContent();
    }

    private void initializeContent() {
        setFillParent(true);
        add(createHelpTitleTable()).expandX().fillX();
        row();
        // The sample shows a time of a quarter of the bar's width; with a 20-second bar that is
        // 5000 ms.
        TermTestResult largeTermTestResult = termTestResultFactory.createLarge(helpTermImageResourceName, null, true, getQuarterOfTimeTakenBarInMillis());
        add(createStopwatchAndTermTestResultTable(largeTermTestResult));
        row();
        add(createAxisTable(largeTermTestResult)).expandX().fillX();

        setVisible(false);
    }

    private Table createHelpTitleTable() {
        Table table = new Table();
        table.add(labelFactory.createDarkHeader("parent.test.results.help.title")).expandX().padLeft(115f);

        Button backButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
        backButton.addListener(closeListener);
        table.add(backButton).size(100f).padRight(15f);
        return table;
    }

    private Table createStopwatchAndTermTestResultTable(TermTestResult largeTermTestResult) {
        Table stopwatchAndTermTestResultTable = new Table();

        Image stopwatchImage = new Image(resourceProvider.getDrawable("tkl-ui/stopwatch.png"));
        stopwatchImage.setColor(TklColors.BLUE_GRAY);
        // Sized from the sample's bar height so the icon scales with the sample.
        float size = largeTermTestResult.getTimeTakenBarWithSurroundingVerticalSpacingHeight() * 1.2f;
        stopwatchAndTermTestResultTable.add(stopwatchImage).size(size, size).align(Align.bottom);
        // The right pad equals the icon size, balancing the icon on the left so the sample bar
        // sits centred.
        stopwatchAndTermTestResultTable.add(largeTermTestResult).padRight(size);

        return stopwatchAndTermTestResultTable;
    }

    private Table createAxisTable(TermTestResult largeTermTestResult) {
        Table axisTable = new Table();
        Drawable axisArrow = resourceProvider.getDrawable("tkl-ui/arrow.png");

        // The cells are a third, two thirds and a third of the bar width, so the mark centres fall
        // a half-bar apart: at w/6, 2w/3 and 7w/6, matching 0, half and full width.
        float timeTakenBarWidth = largeTermTestResult.getTimeTakenBarWidth();
        float oneThirdOfWidth = timeTakenBarWidth / 3;
        axisTable.add(createAxisMark(axisArrow, TklColors.BLUE_GRAY, "0 s")).width(oneThirdOfWidth);
        // Integer division: a 15-second bar gives a middle label of "7 s".
        axisTable.add(createAxisMark(axisArrow, TklColors.BLUE_GRAY, getTimeTakenBarWidthInSeconds() / 2 + " s")).width(timeTakenBarWidth * 2/3);
        // The "+" marks that longer times are shown at the full width of the bar.
        axisTable.add(createAxisMark(axisArrow, TklColors.BLUE_GRAY, getTimeTakenBarWidthInSeconds() + "+ s")).width(oneThirdOfWidth);

        return axisTable;
    }

    private Table createAxisMark(Drawable axisArrow, Color color, String label) {
        Table mark = new Table();
        Image upArrow = new Image(axisArrow);
        upArrow.setOrigin(Align.center);
        // Rotated about its centre so turning the image does not shift it within its cell.
        upArrow.setRotation(270);
        upArrow.setColor(color);
        mark.add(upArrow);
        mark.row();
        mark.add(new Label(label, resourceProvider.getLabelStyle("tkl-ui/default-dark")));
	    return mark;
    }

    /**
     * Unboxes the provider's value and throws IllegalStateException instead of a
     * NullPointerException when it is missing.
     */
    private int getTimeTakenBarWidthInSeconds() {
        Integer timeTakenBarWidth = timeTakenBarWidthInSeconds.get();
        if (timeTakenBarWidth == null) {
            throw new IllegalStateException("No value supplied for the time taken bar width");
        }
        return timeTakenBarWidth;
    }

    private long getQuarterOfTimeTakenBarInMillis() {
        // The long literal makes the multiplication long; 20 seconds gives 20 * 1000 / 4 = 5000
        // ms.
        return getTimeTakenBarWidthInSeconds() * 1000L / 4;
    }

}
