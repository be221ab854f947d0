/*
 * Builds one checkable button per language, each showing a 200 by 200 banner image beside the
 * language's name. Each button joins the caller's ButtonGroup and starts checked if its model is
 * marked selected. On click it writes its language into the shared Settings; nothing is persisted
 * here.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class LanguageButtonFactory {

    private ResourceProvider resourceProvider;
    /**
     * Supplies the text appended to the default language's label.
     */
    private I18NBundle bundle;

    public LanguageButtonFactory(ResourceProvider resourceProvider, I18NBundle bundle) {
        this.resourceProvider = resourceProvider;
        this.bundle = bundle;
    }

    Button create(final LanguageViewModel languageViewModel, final Settings settings, ButtonGroup<Button> languageButtonGroup) {
        Button button = new Button(createLanguageButtonContent(languageViewModel), resourceProvider.getButtonStyle("tkl-ui/language"));
        button.left().pad(10);
        languageButtonGroup.add(button);
        // The starting checked state comes from the model's snapshot; later changes are tracked by
        // the group and Settings.
        if (languageViewModel.isSelected) {
            button.setChecked(true);
        }
        // A ClickListener reacts to user clicks only, so the setChecked call above does not write
        // to Settings.
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                settings.setNativeLanguage(languageViewModel.language);
            }
        });
        return button;
    }

    private Table createLanguageButtonContent(LanguageViewModel languageViewModel) {
        Table languageButtonContent = new Table();
        languageButtonContent.add(getLanguageImage(languageViewModel)).size(200, 200).padRight(50);
        languageButtonContent.add(new Label(getLanguageLabel(languageViewModel), resourceProvider.getLabelStyle("tkl-ui/default-dark")));
        return languageButtonContent;
    }

    private Image getLanguageImage(LanguageViewModel languageViewModel) {
        // Same path pattern the screen's load step requests for every language, e.g. code de gives
        // start-up/de/logo-airplane-banner.png.
        TextureRegion textureRegion = resourceProvider.getTextureRegion("start-up/" + languageViewModel.code + "/logo-airplane-banner.png");
        // Scaling.fill keeps the aspect ratio and covers the whole cell, so a non-square banner
        // overflows on one side.
        return new Image(new TextureRegionDrawable(textureRegion), Scaling.fill);
    }

    private String getLanguageLabel(LanguageViewModel languageViewModel) {
        String nameInItsOwnLanguage = languageViewModel.nameInItsOwnLanguage;
        // Only the default language gets the bundle's standard text in parentheses, e.g. a default
        // Deutsch shows as Deutsch followed by that text in brackets.
        return languageViewModel.isDefault ? nameInItsOwnLanguage + " (" + bundle.get("standard") + ")" : nameInItsOwnLanguage;
    }


}
