/*
 * Creates labels in the provider's default-dark and header-dark styles. The keyed variants first
 * look up text in the native-language bundle, formatting it when arguments are given. Headers are
 * also center-aligned.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class LibGdxLabelFactory implements LabelFactory {

    private NativeLanguageRepository nativeLanguageRepository;
    private ResourceProvider resourceProvider;

    public LibGdxLabelFactory(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Label createDarkTextFromResource(String key, Object... arguments) {
        String text = formatText(key, arguments);
        // Keyed text goes through createDarkText, so both paths share one style lookup.
        return createDarkText(text);
    }

    @Override
    public Label createDarkText(String text) {
        return new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
    }

    @Override
    public Label createDarkHeader(String key, Object... arguments) {
        String text = formatText(key, arguments);

        Label header = new Label(text, resourceProvider.getLabelStyle("tkl-ui/header-dark"));
        // Centers the text inside the label's bounds, which shows once the label is wider than its
        // text.
        header.setAlignment(Align.center);
        return header;
    }

    private String formatText(String key, Object[] arguments) {
        String text;
        // Unlike the button factory, the key is used as given with no prefix: key "title" reads
        // entry "title".
        if (arguments.length == 0) {
            text = nativeLanguageRepository.getBundle().get(key);
        } else {
            text = nativeLanguageRepository.getBundle().format(key, arguments);
        }
        return text;
    }
}
