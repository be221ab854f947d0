/*
 * Builds a collapsible menu panel from scene2d tables: a top row with a menu button and label,
 * plus a list of item buttons taken from an AdultMenuItemProvider. Setup takes two calls.
 * initialize(float, float, MenuListener) stores the world size, listener and padding, and
 * initialize() then builds the widgets from those values. A click on the top row toggles between a
 * short strip at the top of the world and a panel close to full height. Clicking an item reports
 * it to MenuListener and collapses the panel, and every expand or collapse is also reported to the
 * listener.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceNames;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.TklUiActions;

import java.util.HashMap;
import java.util.Map;

public class AdultsMenu extends Table {

    private final ResourceProvider resourceProvider;
    private final AdultMenuItemProvider menuItemProvider;
    private final I18NBundle bundle;

    /**
     * Holds topMenuTable while expanded and no actor while collapsed; isCollapsed reads only this
     * cell, so setting its actor is what switches the menu's state.
     */
    private Cell<Widget> menuContentsCell;
    private Table topMenuTable;
    private Label menuLabel;
    private Drawable backgroundDrawable;

    private float worldWidth;
    private float worldHeight;
    /**
     * Three percent of world height, e.g. 18 for a height of 600; used for the padding around
     * rows, buttons and items.
     */
    private float padMenuItemPixels;
    private MenuListener menuListener;
    /**
     * The first recorded minimum size of each item icon drawable, so that expand can scale it to
     * 60% and collapse can put it back; two items sharing one drawable share one entry.
     */
    private Map<Drawable, Size> menuItemIconsDefaultMinimumSizes = new HashMap<Drawable, Size>();
    private boolean isAnimationEnabled = true;

    public AdultsMenu(ResourceProvider resourceProvider, AdultMenuItemProvider menuItemProvider, I18NBundle bundle) {
        this.resourceProvider = resourceProvider;
        this.menuItemProvider = menuItemProvider;
        this.bundle = bundle;
    }

    /**
     * First setup phase; it only stores values, and initialize() relies on them, so it must run
     * first or every size comes out as zero.
     */
    public AdultsMenu initialize(float worldWidth, float worldHeight, MenuListener menuListener) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.menuListener = menuListener;

        padMenuItemPixels = worldHeight * .03f;

        return this;
    }

    /**
     * Second setup phase; it needs worldWidth, worldHeight, padMenuItemPixels and the listener
     * from the three-argument initialize.
     */
    public void initialize() {
        pack();

        align(Align.top);
        defaults().width(widgetWidth());

        backgroundDrawable = resourceProvider.getDrawable("tkl-ui/white_texel.png");

        setHeight(worldHeight * 0.120000005f);

        add(createToggleMenuButtonTable());
        row();

        // An empty Widget gives the contents row a cell, and clearing its actor right away makes
        // the menu start out collapsed.
        menuContentsCell = add(new Widget());
        menuContentsCell.setActor(null);

        makeMenuItems();

        resetDimensionsAndPosition();
        pack();
    }

    private float widgetWidth() {
        return worldWidth * 0.4f;
    }

    /**
     * An anonymous Table whose instance initializer builds one button per item, once, in the
     * provider's order; a provider with no items leaves the table empty.
     */
    private void makeMenuItems() {
        topMenuTable = new Table() {{

            left();

            setWidth(widgetWidth());

            defaults().height(menuItemHeight()).padTop(padMenuItemPixels);
            for(MenuItem menuItem : menuItemProvider.provideMenuItems()){
                addItem(menuItem);
            }
        }

        private void addItem(MenuItem menuItem) {
            // Each item button sits right-aligned in its own row, so items stack vertically.
            add(createMenuItemButton(menuItem)).right();
            row();
        }

        private Button createMenuItemButton(final MenuItem menuItem) {
            IconTextButton.IconTextButtonStyle iconTextButtonStyle = resourceProvider.getIconTextButtonStyle("tkl-ui/menu-item");
            Button menuItemButton = new Button(iconTextButtonStyle);
            menuItemButton.defaults().pad(padMenuItemPixels);

            Cell<Actor> menuItemIconCell = menuItemButton.add(createMenuItemIcon(menuItem)).center().fillY();
            // The label takes the width left after the icon and six paddings, e.g. a world width
            // of 1000, height of 600 and a 64-wide icon give 400 - 64 - 108 = 228.
            menuItemButton.add(createMenuItemLabel(menuItem)).width(widgetWidth() - menuItemIconCell.getPrefWidth() - padMenuItemPixels * 6);
            // The item is handed to menuListener rather than run here, and then the panel
            // collapses.
            menuItemButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    menuListener.itemClicked(menuItem);
                    collapse();
                }
            });
            menuItemButton.pack();
            return menuItemButton;
        }

        // Records the drawable's minimum size before the Image is packed, for later use by expand
        // and collapse.
        private Actor createMenuItemIcon(MenuItem menuItem) {
            Drawable menuItemIcon = resourceProvider.getDrawable(menuItem.iconResourceName());
            float menuItemIconMinWidth = menuItemIcon.getMinWidth();
            float menuItemIconMinHeight = menuItemIcon.getMinHeight();
            menuItemIconsDefaultMinimumSizes.put(menuItemIcon, new Size(menuItemIconMinWidth, menuItemIconMinHeight));

            Image menuItemIconImage = new Image(menuItemIcon, Scaling.fill, Align.top);
            menuItemIconImage.setColor(resourceProvider.getColor(ResourceNames.COLOR_BLUE_GRAY));
            menuItemIconImage.pack();

            // Writes the recorded minimum size back onto the drawable after the Image has been
            // packed.
            menuItemIcon.setMinWidth(menuItemIconMinWidth);
            menuItemIcon.setMinHeight(menuItemIconMinHeight);

            return menuItemIconImage;
        }

        private Label createMenuItemLabel(MenuItem menuItem) {
            Label menuItemLabel = new Label(menuItem.label(), resourceProvider.getLabelStyle("tkl-ui/default-dark"));
            return menuItemLabel;
        }
    };
    }

    private float menuItemHeight() {
        return worldHeight * 0.07f;
    }

    private Actor createToggleMenuButtonTable() {
        Table menuRowTable = new Table();
        menuRowTable.align(Align.left);

        // The menu button is square, 7% of world height on each side, e.g. 42 for 600.
        float menuButtonHeight = worldHeight * .07f;

        menuRowTable.add(createMenuButton()).height(menuButtonHeight).width(menuButtonHeight).padTop(padMenuItemPixels).padLeft(padMenuItemPixels);

        menuLabel = new Label(bundle.get("menu.label"), resourceProvider.getLabelStyle("tkl-ui/default-dark"));
        menuRowTable.add(menuLabel).height(menuButtonHeight).padLeft(padMenuItemPixels).padTop(padMenuItemPixels).center().left();

        // The listener sits on the whole row, so a click on either the button or the label toggles
        // the menu.
        menuRowTable.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleMenu();
            }
        });

        return menuRowTable;
    }

    private Actor createMenuButton() {
        return new Button(resourceProvider.getButtonStyle("tkl-ui/menu"));
    }

    /**
     * Sets the full height first; expand or collapse then sets the final height and position
     * through resetDimensionsAndPosition.
     */
    private void toggleMenu() {
        setHeight(worldHeight);
        if (isCollapsed()) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Shrinks every recorded icon to 60% of its minimum size while open, e.g. 100x80 becomes
     * 60x48; collapse undoes this.
     */
    private void expand() {
        for (Map.Entry<Drawable, Size> menuIconWithDefaultMinimumSize : menuItemIconsDefaultMinimumSizes.entrySet()) {
            Drawable menuItemIcon = menuIconWithDefaultMinimumSize.getKey();
            Size defaultMinimumSize = menuIconWithDefaultMinimumSize.getValue();
            menuItemIcon.setMinWidth(defaultMinimumSize.width * 0.6f);
            menuItemIcon.setMinHeight(defaultMinimumSize.height * 0.6f);
        }

        background(backgroundDrawable);
        menuContentsCell.setActor(topMenuTable);
        if (isAnimationEnabled) {
            topMenuTable.addAction(TklUiActions.fadeInFromTransparent());
        }
        // The listener hears about the expansion before the label is hidden and the size is reset.
        menuListener.expanded();
        menuLabel.setVisible(false);
        resetDimensionsAndPosition();
    }

    /**
     * Public so that callers can close the menu; item clicks call it as well.
     */
    public void collapse() {
        background((Drawable) null);
        menuLabel.setVisible(true);
        topMenuTable.addAction(TklUiActions.fadeOutAndRemove());
        menuListener.collapsed();
        resetDimensionsAndPosition();

        // Puts back the exact minimum sizes recorded in createMenuItemIcon.
        for (Map.Entry<Drawable, Size> menuIconWithDefaultMinimumSize : menuItemIconsDefaultMinimumSizes.entrySet()) {
            Drawable menuItemIcon = menuIconWithDefaultMinimumSize.getKey();
            Size defaultMinimumSize = menuIconWithDefaultMinimumSize.getValue();
            menuItemIcon.setMinWidth(defaultMinimumSize.width);
            menuItemIcon.setMinHeight(defaultMinimumSize.height);
        }
    }

    /**
     * For a world height of 600, collapsed gives height 72 at y 518 (a 72-high strip at the top),
     * and expanded gives height 590 at y 0.
     */
    private void resetDimensionsAndPosition() {
        if (isCollapsed()) {
            setHeight(worldHeight * 0.120000005f);
            setY(worldHeight * 0.88f - 10);
        } else {
            setHeight(worldHeight - 10);
            setY(0);
        }
        setX(0);
    }

    private boolean isCollapsed() {
        return menuContentsCell.getActor() == null;
    }

    /**
     * Callback for state changes and item selection; expanded and collapsed fire on every toggle,
     * and itemClicked fires before collapsing.
     */
    public interface MenuListener {

        void collapsed();

        void expanded();

        void itemClicked(MenuItem menuItem);

    }

    /**
     * Immutable width and height pair used as the map value for icon minimum sizes.
     */
    class Size {
        private final float width;
        private final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
