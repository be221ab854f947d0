/*
 * Builds IconTextButtons whose text comes from the native-language bundle under "button." plus the
 * key, formatted when arguments are given. Primary and named-style buttons are plain
 * IconTextButtons with spacing 15; secondary ones are DottedIconTextButtons with spacing 0. All
 * get 50 left and right and 20 top and bottom padding, plus a ClickListener that runs the handler
 * only while the button is enabled.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class LibGdxButtonFactory implements ButtonFactory {

    private ResourceProvider resourceProvider;
    private NativeLanguageRepository nativeLanguageRepository;

    public LibGdxButtonFactory(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public IconTextButton createPrimaryButton(Runnable clickHandler, String key, Object... arguments) {
        return createButtonWithStyleName("tkl-ui/button-primary", clickHandler, key, arguments);
    }

    private void setDefaultButtonPadding(IconTextButton button) {
        // These calls replace the padding the IconTextButton constructor set from its spacing, on
        // all four sides.
        button.padLeft(50);
        button.padRight(50);
        button.padTop(20);
        button.padBottom(20);
    }

    @Override
    public IconTextButton createSecondaryButton(Runnable clickHandler, String key, Object... arguments) {
        String buttonText = formatText(key, arguments);
        // Spacing 0 leaves no padding and no gap between icon and label until the default padding
        // below is applied.
        DottedIconTextButton button = new DottedIconTextButton(buttonText, resourceProvider.getIconTextButtonStyle("tkl-ui/button-secondary"),
                IconTextButton.ButtonLayout.ICON_LEFT, 0, resourceProvider);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Disabled state is read at click time, so disabling the button later also stops
                // the handler.
                if (!button.isDisabled()) {
                    clickHandler.run();
                }
            }
        });
        setDefaultButtonPadding(button);

        return button;
    }

    @Override
    public IconTextButton createButton(String styleName, Runnable clickHandler, String key, Object... arguments) {
        return createButtonWithStyleName(styleName, clickHandler, key, arguments);
    }

    private String formatText(String key, Object[] arguments) {
        String buttonText;
        // Key "ok" reads entry "button.ok"; with no arguments get returns the entry as stored,
        // otherwise format fills its placeholders.
        if (arguments.length == 0) {
            buttonText = nativeLanguageRepository.getBundle().get("button." + key);
        } else {
            buttonText = nativeLanguageRepository.getBundle().format("button." + key, arguments);
        }
        return buttonText;
    }

    private IconTextButton createButtonWithStyleName(String buttonStyleName, Runnable clickHandler, String key, Object[] arguments) {
        String buttonText = formatText(key, arguments);
        final IconTextButton.IconTextButtonStyle iconTextButtonStyle = resourceProvider.getIconTextButtonStyle(buttonStyleName);
        final IconTextButton button = new IconTextButton(buttonText, iconTextButtonStyle,
                IconTextButton.ButtonLayout.ICON_LEFT, 15);
        setDefaultButtonPadding(button);

        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The listener still receives clicks while the button is disabled, so this check
                // is what keeps the handler from running.
                if (!button.isDisabled()) {
                    clickHandler.run();
                }
            }
        });
        return button;
    }


}
