/*
 * Shows a settings screen where an adult picks the native language from a list of buttons and then
 * saves or cancels. The factory constructs it and then calls initialize with a Settings holder and
 * Listener, and the layout code in onInitializeAdultScreen reads both, so initialize has to run
 * first. Language buttons write each click straight into that Settings object. The save button
 * hands the same object to the listener, while cancel and the close button only report closing.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.ScrollableContent;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseNativeLanguageScreen extends AbstractAdultScreen {

    /**
     * Shared with the language buttons and the flow; clicks change it, and it is what save
     * reports.
     */
    private Settings settings;
    private Listener listener;
    /**
     * Null until initialize runs, which is why initialize has to precede the layout code that uses
     * it.
     */
    private LanguageButtonFactory languageButtonFactory;
    private ButtonFactory buttonFactory;
    private LabelFactory labelFactory;
    /**
     * Compared with each Language code to put that entry first and add the standard suffix to its
     * label.
     */
    private String defaultLanguageCode;
    private LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage;

    public interface Listener {
        void onCloseClicked();

        void onSaveClicked(Settings settings);
    }

    public ChooseNativeLanguageScreen(TklBaseScreenConfiguration screenConfiguration, I18NBundle i18NBundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory, LabelFactory labelFactory, String defaultLanguageCode, LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
        super(screenConfiguration, i18NBundle, mustShowAdultsMenu, adultsMenuFactory);
        this.buttonFactory = buttonFactory;
        this.labelFactory = labelFactory;
        this.defaultLanguageCode = defaultLanguageCode;
        this.languageNameInItsOwnLanguage = languageNameInItsOwnLanguage;
    }

    public void initialize(Settings settings, Listener listener) {
        this.settings = settings;
        this.listener = listener;
        this.languageButtonFactory = new LanguageButtonFactory(getResourceProvider(), bundle);
    }

    @Override
    public void load() {
        super.load();
        // Every Language's banner is requested here, including languages the list later filters
        // out, so each path getLanguageImage asks for has been loaded.
        for (Language language : Language.values()) {
            loadImage("start-up/" + language.getCode() + "/logo-airplane-banner.png");
        }
    }

    @Override
    protected void onInitializeAdultScreen() {
        Table table = new Table();
        stage().addActor(table);
        table.center().setFillParent(true);

        // The 500-unit side padding narrows the scrolling list, which expands to take the
        // remaining height; the save and cancel row sits below it with a fixed 100-unit pad.
        table.add(createScrollableContentPane())
                .padTop(100)
                .padLeft(500)
                .padRight(500)
                .padBottom(0)
                .fill().expand().top();

        table.row().center();
        table.add(createButtons()).pad(100);
    }

    private ScrollPane createScrollableContentPane() {
        return ScrollableContent.create(createContentPane(), getResourceProvider());
    }

    private Table createContentPane() {
        Table content = new Table();
        content.defaults().fillX().expandX();
        content.top();

        content.add(labelFactory.createDarkHeader("menu.item.set.language"));
        content.row();
        content.add(labelFactory.createDarkTextFromResource("native.language")).padBottom(25);

        addButtonsForLanguages(content);

        return content;
    }

    private void addButtonsForLanguages(Table table) {
        List<LanguageViewModel> languageViewModels = getViewModels();
        // A libGDX ButtonGroup keeps only one language button checked, so picking a new one
        // unchecks the old one.
        ButtonGroup<Button> languageButtonGroup = new ButtonGroup<Button>();
        for (final LanguageViewModel languageViewModel : languageViewModels) {
            table.row();
            table.add(languageButtonFactory.create(languageViewModel, settings, languageButtonGroup)).padRight(10).padBottom(25);
        }
    }

    private List<LanguageViewModel> getViewModels() {
        List<LanguageViewModel> models = new ArrayList<LanguageViewModel>();
        for (Language language : Language.values()) {
            // Only languages whose interface translation is complete become buttons; the result is
            // then sorted with the default first, then by native name.
            if (language.isUserInterfaceTranslationComplete()) {
                models.add(createViewModel(language));
            }
        }
        Collections.sort(models, new IsDefaultAndNameInItsOwnLanguageComparator());

        return models;
    }

    private LanguageViewModel createViewModel(Language language) {
        String code = language.getCode();
        // A null defaultLanguageCode makes this false for every language, so no entry is put
        // first.
        boolean isDefault = language.getCode().equals(defaultLanguageCode);
        String nameInItsOwnLanguage = languageNameInItsOwnLanguage.getCapitalized(code);
        // Compared by identity with the current choice; if Settings holds null, no button starts
        // checked.
        boolean isSelected = language == settings.getNativeLanguage();
        return new LanguageViewModel(language, isDefault, nameInItsOwnLanguage, isSelected);
    }

    private Actor createButtons() {
        Table buttonTable = new Table();
        buttonTable.defaults().space(20);
        buttonTable.add(createCancelButton());
        buttonTable.add(createSaveButton());
        return buttonTable;
    }

    private Actor createCancelButton() {
        return createSecondaryButton("cancel", new Runnable() {
            @Override
            public void run() {
                listener.onCloseClicked();
            }
        });
    }

    private Actor createSaveButton() {
        return createPrimaryButton("save", new Runnable() {
            @Override
            public void run() {
                // Passes the same Settings object the buttons edited, so the listener sees the
                // last click.
                listener.onSaveClicked(settings);
            }
        });
    }

    private Actor createPrimaryButton(String bundleKeyText, Runnable onClickAction) {
        Actor button = buttonFactory.createPrimaryButton(onClickAction, bundleKeyText);
        return wrapWithButtonTable(button);
    }

    private Actor createSecondaryButton(String bundleKeyText, Runnable onClickAction) {
        Actor button = buttonFactory.createSecondaryButton(onClickAction, bundleKeyText);
        return wrapWithButtonTable(button);
    }

    private Actor wrapWithButtonTable(Actor button) {
        Table tableToReturn = new Table();
        // Both action buttons get the same fixed 700 by 125 cell.
        tableToReturn.add(button).size(700, 125);
        return tableToReturn;
    }

    @Override
    protected void onCloseButtonClicked() {
        // The header close button behaves exactly like cancel.
        listener.onCloseClicked();
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        // Views are tracked under the general settings screen name.
        return ScreenName.SETTINGS.reference();
    }
}
