/*
 * Creates small widgets (275 wide, smaller font) and large widgets (825 wide, larger font). The
 * bar's time span comes from an injected Provider, and each answer time is capped to that span
 * before the widget is built. The provider is read again on every creation, so a changed value
 * affects widgets created afterwards.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.ui.assets.ResourceProvider;

import javax.inject.Provider;

public class TermTestResultFactoryImpl implements TermTestResultFactory{

	private Provider<Integer> timeTakenBarWidthInSeconds;
	private ResourceProvider resourceProvider;

	public TermTestResultFactoryImpl(Provider<Integer> timeTakenBarWidthInSeconds, ResourceProvider resourceProvider) {
		this.timeTakenBarWidthInSeconds = timeTakenBarWidthInSeconds;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public TermTestResult createSmall(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis) {
		return new TermTestResult(
				iconResourceName,
				labelText,
				isCorrect,
				getCappedTimeTakenToAnswerTermInMillis(timeTakenInMillis),
			    275f,
			    getTimeTakenBarWidthInSeconds(),
			    false,
			    resourceProvider);
	}

	@Override
	public TermTestResult createLarge(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis) {
		return new TermTestResult(
				iconResourceName,
				labelText,
				isCorrect,
				getCappedTimeTakenToAnswerTermInMillis(timeTakenInMillis),
			    825f,
			    getTimeTakenBarWidthInSeconds(),
			    true,
			    resourceProvider);
	}

	private int getCappedTimeTakenToAnswerTermInMillis(long timeTakenInMillis) {
		// Capping keeps the bar fill at most full width; for example, 15000 ms with a 10 s span
		// becomes 10000.
		return (int) Math.min(getTimeTakenBarWidthInMillis(), timeTakenInMillis);
	}

	private int getTimeTakenBarWidthInSeconds() {
		Integer barWidthInSeconds = timeTakenBarWidthInSeconds.get();
		// A null from the provider fails here with a clear message instead of a
		// NullPointerException when the value is unboxed.
		if (barWidthInSeconds == null) {
			throw new IllegalStateException("No value supplied for the time taken bar width");
		}
		return barWidthInSeconds;
	}

	private long getTimeTakenBarWidthInMillis() {
		// Multiplying by the long 1000L widens the value before the multiplication, so the product
		// cannot overflow int.
		return getTimeTakenBarWidthInSeconds() * 1000L;
	}

}
