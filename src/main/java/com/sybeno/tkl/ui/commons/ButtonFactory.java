/*
 * Contract for building IconTextButtons from a text key, optional format arguments and a click
 * handler, in a primary, secondary or named style.
 */
package com.sybeno.tkl.ui.commons;

public interface ButtonFactory {
    IconTextButton createPrimaryButton(Runnable clickhandler, String key, Object... arguments);
    IconTextButton createSecondaryButton(Runnable clickhandler, String key, Object... arguments);
    IconTextButton createButton(String styleName, Runnable clickhandler, String key, Object... arguments);
}
