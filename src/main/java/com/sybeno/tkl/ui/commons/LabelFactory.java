/*
 * Contract for building dark-styled labels, from plain text or from a resource key with format
 * arguments.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public interface LabelFactory {
    Label createDarkTextFromResource(String key, Object... arguments);
    Label createDarkText(String text);
    Label createDarkHeader(String key, Object... arguments);
}
