/*
 * Lays out one term's test result as a vertical table. The first row is the term's icon with a
 * correct or incorrect badge in its bottom-right corner. The second is a horizontal bar whose
 * filled length shows the time taken, and the third is an optional colored label. Every size
 * derives from maxWidth in calculateMetrics, which has to run before createActors because the
 * actors read those metrics. The bar's full width stands for a configured number of seconds, so
 * the fill is the answer time's share of that span.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class TermTestResult extends Table{

	private static final Color TIME_TAKEN_BAR_BACKGROUND_COLOR = new Color(0xF0F0F0FF);
	private static final Color CORRECT_COLOR = new Color(0x68A030FF);
	private static final Color INCORRECT_COLOR = new Color(0xEB5841FF);

	/**
	 * The fixed drawable names this widget requests from the resource provider, made public so
	 * they can be loaded in advance; the term icon itself is not listed because it varies.
	 */
	public static final String[] IMAGE_NAMES_TO_LOAD = new String[] {
		"tkl-ui/time-taken-during-test-bar.9.png",
		"tkl-ui/correct.png",
		"tkl-ui/incorrect.png"
	};

	private float correctnessStateImageSize;
	private float elementsVerticalSpacing;
	private float fontScaleFactor;
	private float iconSize;
	private float imageCorrectnessStateIndicatorPadding;
	private float timeTakenBarHeight;

	private String iconResourceName;
	private String labelText;
	private boolean isCorrect;
	private long timeTakenInMillis;
	private float maxWidth;
	private int timeTakenBarWidthInMillis;
	private final boolean useLargerFont;
	private ResourceProvider resourceProvider;

	public TermTestResult(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis, float maxWidth, int timeTakenBarWidthInSeconds, boolean useLargerFont, ResourceProvider resourceProvider) {
		this.iconResourceName = iconResourceName;
		this.labelText = labelText;
		this.isCorrect = isCorrect;
		this.timeTakenInMillis = timeTakenInMillis;
		this.maxWidth = maxWidth;
		// Seconds are converted to milliseconds here so the bar fill is a ratio of two millisecond
		// values; for example, 10 s becomes 10000.
		this.timeTakenBarWidthInMillis = timeTakenBarWidthInSeconds * 1000;
		this.useLargerFont = useLargerFont;
		this.resourceProvider = resourceProvider;

		calculateMetrics();
		createActors();
	}

	/**
	 * The bar is laid out exactly iconSize wide, so iconSize is returned as its width.
	 */
	public float getTimeTakenBarWidth() {
		return iconSize;
	}

	/**
	 * This is the bar height plus the spacing above it (the icon row's bottom pad) and below it
	 * (the bar row's bottom pad).
	 */
	public float getTimeTakenBarWithSurroundingVerticalSpacingHeight() {
		return timeTakenBarHeight + elementsVerticalSpacing * 2;
	}

	/**
	 * For maxWidth 275 with the smaller font, iconSize is 247.5, the badge is 99, the badge
	 * padding is 148.5, the bar height and spacing are 16.5 each, and the font scale is 1.1.
	 */
	private void calculateMetrics() {
		iconSize = maxWidth * 0.9f;
		correctnessStateImageSize = iconSize * 0.4f;
		// Padding the badge on its top and left by iconSize minus its own size pushes it into the
		// icon's bottom-right corner.
		imageCorrectnessStateIndicatorPadding = iconSize - correctnessStateImageSize;
		timeTakenBarHeight = iconSize / 15f;
		elementsVerticalSpacing = iconSize / 15f;
		float baseFontScaleFactor = maxWidth / 250f;
		float fontSizeScaleFactor = useLargerFont ? 2f : 1f;
		// Larger-font mode halves the scale; for example, maxWidth 825 gives 3.3 / 2 = 1.65.
		fontScaleFactor = baseFontScaleFactor / fontSizeScaleFactor;
	}

	private void createActors() {
		createIcon();
		createTimeTakenBar();
		createLabel();
	}

	private void createIcon() {
		Image image = new Image(resourceProvider.getDrawable(iconResourceName));

		String stateIconResourceName;
		if (isCorrect) {
			stateIconResourceName = "tkl-ui/correct.png";
		}
		else {
			stateIconResourceName = "tkl-ui/incorrect.png";
		}
		Image correctnessStateImage = new Image(resourceProvider.getDrawable(stateIconResourceName));

		Table correctnessStateImageTable = new Table();
		correctnessStateImageTable
			.add(correctnessStateImage)
			.size(correctnessStateImageSize, correctnessStateImageSize)
			.padTop(imageCorrectnessStateIndicatorPadding)
			.padLeft(imageCorrectnessStateIndicatorPadding);

		// The Stack draws the badge table over the icon image, and both fill the iconSize cell.
		add(new Stack(image, correctnessStateImageTable)).size(iconSize).padBottom(elementsVerticalSpacing);
		row();
	}

	private void createTimeTakenBar() {
		Image timeTakenBarBackground = new Image(resourceProvider.getDrawable("tkl-ui/time-taken-during-test-bar.9.png"));
		// The background image spans the full bar width, and the colored fill image is stacked on
		// top of it.
		timeTakenBarBackground.setColor(TIME_TAKEN_BAR_BACKGROUND_COLOR);
		Image timeTakenBar = new Image(resourceProvider.getDrawable("tkl-ui/time-taken-during-test-bar.9.png"));

		Color timeTakenBarColor = isCorrect ? CORRECT_COLOR : INCORRECT_COLOR;
		timeTakenBar.setColor(timeTakenBarColor);

		Table timeBar = new Table();
		// Left alignment makes the fill grow from the left edge of the background.
		timeBar.align(Align.left);

		// The fill is iconSize scaled by the share of the time span used: 5000 ms of a 10000 ms
		// span at iconSize 247.5 gives 123.75. The factory caps the time at the span, which keeps
		// the fill within iconSize.
		float timeBarWidth = iconSize * timeTakenInMillis / (float) timeTakenBarWidthInMillis;
		timeBar.add(timeTakenBar).expandY().fillY().align(Align.left).width(timeBarWidth);

		Stack stack = new Stack(timeTakenBarBackground, timeBar);

		add(stack).width(iconSize).height(timeTakenBarHeight).padBottom(elementsVerticalSpacing);
		row();
	}

	private void createLabel() {
		// With null text no label row is added, so the widget shows only the icon and the bar.
		if (labelText != null) {
			Label label = new Label(labelText, resourceProvider.getLabelStyle(isCorrect ? getCorrectLabelStyle() : getIncorrectLabelStyle()));
			label.setAlignment(Align.center);
			// Ellipsis truncates long text to fit the fixed maxWidth cell instead of widening the
			// table.
			label.setEllipsis(true);

			label.setFontScale(fontScaleFactor);

			add(label).align(Align.center).width(maxWidth);
		}
	}

	private String getCorrectLabelStyle() {
		return useLargerFont ? "tkl-ui/default-correct-green" : "tkl-ui/default-correct-green-small";
	}

	private String getIncorrectLabelStyle() {
		return useLargerFont ? "tkl-ui/default-incorrect-red" : "tkl-ui/default-incorrect-red-small";
	}

}
