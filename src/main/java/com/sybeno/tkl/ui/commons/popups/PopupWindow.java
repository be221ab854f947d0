/*
 * Full-screen table that starts hidden and, once init runs, holds a click-catching overlay, a
 * padded window table with a nine-patch background, the subclass content and an optional column of
 * buttons. Subclasses supply the content cell and the button list and may react to overlay or
 * background clicks. show and hide only toggle visibility, and hide reports to the
 * PopupWindowListener, such as a popup stack, so it can remove the window.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;

import java.util.ArrayList;

/**
 * Base class for a PopupWindow. It is added to the screen as an Actor.
 *
 * Concrete classes need to implement
 * <p>
 * {@code #createContentPane(Actor)} and {@code #createPopupWindowButtons()}
 *
 * and call
 * {@code #init(Actor, float, float)}
 * to build the window.
 */
public abstract class PopupWindow extends Table {

    private PopupWindowListener listener;
    private Image overlay;
    protected ResourceProvider resourceProvider;
    protected Table windowTable;

    protected PopupWindow(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public void setListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    protected void init(Actor content, float dialogMaxPadding) {
        // Uses 256 as both button width and height.
        init(content, dialogMaxPadding, 256);
    }

    protected void init(Actor content, float dialogMaxPadding, float buttonSize) {
        // Hidden until show is called, so the popup can be built and added to a stage without
        // appearing.
        super.setVisible(false);
        setFillParent(true);
        // The overlay is added before the window table, so it is drawn beneath the window and
        // takes clicks that land outside it.
        createOverlay();
        createWindowTable();
        // Equal padding on all four sides; e.g. 100 leaves a 100-wide band of overlay around the
        // window.
        add(windowTable).pad(dialogMaxPadding, dialogMaxPadding, dialogMaxPadding, dialogMaxPadding).fill().expand();
        createBackground();
        createContentPane(content);
        createButtonsPane(buttonSize, buttonSize);
    }

    private void createWindowTable() {
        windowTable = new Table();
        if (DevelopmentOptions.DEBUG_TABLES) {
            windowTable.debug();
        }
    }

    protected void createOverlay() {
        overlay = new OverlayBackgroundImage(resourceProvider);
        overlay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Cancelling stops the click from propagating to parent actors.
                event.cancel();
                overlayClicked();
            }
        });
        addActor(overlay);
    }

    private void createBackground() {
        Image background = new Image(resourceProvider.getDrawable("tkl-ui/popup-background.9.png"));
        background.setFillParent(true);
        background.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                event.cancel();
                backgroundClicked();
            }
        });
        // Added as a plain child rather than a cell, so it fills the whole window table behind the
        // cells added after it.
        windowTable.addActor(background);
    }

    private void createButtonsPane(float buttonWidth, float buttonHeight) {
        // Subclasses may build new actors on each call; an empty list adds no buttons pane at all.
        final ArrayList<Actor> buttons = createPopupWindowButtons();
        if (buttons.size() > 0) {
            final Actor buttonsPane = createButtonContainer(buttonWidth, buttonHeight, buttons);
            // The pane is one button wide, e.g. 320 for MatchPopup, padded 100 on each side.
            windowTable.add(buttonsPane).pad(100).width(buttonWidth).expandY().fillX().top();
        }
    }

    private Actor createButtonContainer(float buttonWidth, float buttonHeight, ArrayList<Actor> buttons) {
        final Table table = new Table();
        table.defaults().space(100);

        // Each button gets its own row of buttonWidth by buttonHeight, with 100 between rows.
        table.defaults().size(buttonWidth, buttonHeight);
        for (Actor button : buttons) {
            table.add(button).row();
        }
        return table;
    }

    public void show() {
        super.setVisible(true);
    }

    public void hide() {
        // The visibility check keeps repeat hides quiet, so the listener, e.g. a stack popping its
        // top entry, hears once per show.
        if (isVisible()) {
            super.setVisible(false);
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    protected abstract void createContentPane(Actor content);

    protected abstract ArrayList<Actor> createPopupWindowButtons();

    protected void backgroundClicked() {
    }

    protected void overlayClicked() {
    }
}
