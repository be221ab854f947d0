/*
 * A scene2d Button laid out as one table row with an optional icon and an optional label, ordered
 * by ButtonLayout. A single spacing value serves both as padding and as the gap between cells. On
 * each checked or disabled change the icon Image is rebuilt from the style, and on disable the
 * label style is rebuilt to pick the disabled font color. Subclasses can adjust every new icon
 * Image through customizeIconImage.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class IconTextButton extends Button {

    private final IconTextButtonStyle style;
    private Label label;
    private Cell labelCell;
    private Cell iconCell;

    /**
     * icon decides whether an icon cell exists at all; iconChecked and iconDisabled only replace
     * it in their states.
     */
    public static class IconTextButtonStyle extends ButtonStyle {
        /**
         * Optional.
         */
        public BitmapFont font;
        /**
         * Optional.
         */
        private Color fontColor;
        /**
         * Optional.
         */
        private Color fontColorDisabled;
        /**
         * Optional.
         */
        public Drawable icon;
        /**
         * Optional.
         */
        public Drawable iconChecked;
        /**
         * Optional.
         */
        public Drawable iconDisabled;
    }

    public enum ButtonLayout {
        ICON_LEFT,
        ICON_RIGHT
    }

    public IconTextButton(String text,
                          IconTextButtonStyle style,
                          ButtonLayout buttonLayout,
                          float spacing) {
        super(style);
        this.style = style;
        // With spacing 15 there are 15 units around the content and 15 between the icon and the
        // label.
        pad(spacing);

        defaults().space(spacing);
        if (buttonLayout == ButtonLayout.ICON_RIGHT) {
            addLabelCellIfTextProvided(text);
            addIconCellIfIconProvided(style);
        } else {
            addIconCellIfIconProvided(style);
            addLabelCellIfTextProvided(text);
        }

        setSize(getPrefWidth(), getPrefHeight());
    }

    private void addLabelCellIfTextProvided(String text) {
        if (text != null) {
            // expandX lets the label cell take any leftover width.
            labelCell = add().expandX();
            setLabel(text);
        }
    }

    private void addIconCellIfIconProvided(IconTextButtonStyle style) {
        if (style.icon != null) {
            iconCell = add();
            setIcon();
        }
    }

    private Label getLabel(String text) {
        return new Label(text, createLabelStyle());
    }

    private void setLabel(String text) {
        if (label == null) {
            label = getLabel(text);
        }
        labelCell.setActor(label);
    }

    /**
     * Works only when the button was built with non-null text, since label is created only then.
     */
    public void setText(String text) {
        label.setText(text);
    }

    private Image getIcon() {
        // Checked is tested first, so a checked and disabled button shows iconChecked when one is
        // set.
        if (style.iconChecked != null && isChecked()) {
            return new Image(style.iconChecked);
        }
        if (style.iconDisabled != null && isDisabled()) {
            return new Image(style.iconDisabled);
        }
        return new Image(style.icon);
    }

    public Cell getIconCell() {
        return iconCell;
    }

    private void setIcon() {
        // iconCell is null when the style had no icon, so state changes then leave the row alone.
        if (iconCell != null) {
            Image icon = getIcon();
            customizeIconImage(icon);
            iconCell.setActor(icon);
            // Fixes the cell to the new image's own size, so a differently sized state icon
            // resizes the cell.
            iconCell.size(icon.getWidth(), icon.getHeight());
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);

        setIcon();
    }

    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);

        setIcon();
        updateLabelStyle();
    }

    private void updateLabelStyle() {
        if (label != null) {
            label.setStyle(createLabelStyle());
        }
    }

    private Label.LabelStyle createLabelStyle() {
        final Color color;
        if (isDisabled() && style.fontColorDisabled != null) {
            color = style.fontColorDisabled;
        } else {
            color = style.fontColor;
        }
        return new Label.LabelStyle(style.font, color);
    }

    /**
     * Hook run on each new icon Image before it goes into the cell; empty here.
     */
    protected void customizeIconImage(Image iconImage) {
    }
}
