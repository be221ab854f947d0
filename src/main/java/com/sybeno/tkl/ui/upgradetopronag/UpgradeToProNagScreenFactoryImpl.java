/*
 * Builds upgrade nag screens from dependencies held since construction, taking only the result
 * listener on each call. Each create makes a new screen, passes it the bundle the native-language
 * repository returns at that moment, and calls initialize before returning it. Every screen gets
 * the same screen-closer holder, and each screen's constructor replaces the holder's closer with a
 * wrapper around the previous one, so creating several screens nests those wrappers.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class UpgradeToProNagScreenFactoryImpl implements UpgradeToProNagScreenFactory {
    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;
    private PreferencesRepository preferencesRepository;
    private UpdatableHolder<Runnable> screenCloserHolder;
    private Clock clock;
    /**
     * Passed unchanged to each screen's base-class constructor.
     */
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;

    public UpgradeToProNagScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration,
                                            NativeLanguageRepository nativeLanguageRepository,
                                            boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory,
                                            LabelFactory labelFactory, ButtonFactory buttonFactory,
                                            CategoryFinder categoryFinder,
                                            FreeCategoryRepository freeCategoryRepository,
                                            PreferencesRepository preferencesRepository,
                                            UpdatableHolder<Runnable> screenCloserHolder, Clock clock) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
        this.preferencesRepository = preferencesRepository;
        this.screenCloserHolder = screenCloserHolder;
        this.clock = clock;
    }

    @Override
    public UpgradeToProNagScreen create(UpgradeToProNagScreen.ResultListener resultListener) {
        // The mode preference is read inside the screen constructor, so a change to it affects
        // only screens created afterwards.
        final UpgradeToProNagScreen upgradeToProNagScreen = new UpgradeToProNagScreen(
                tklBaseScreenConfiguration,
                nativeLanguageRepository.getBundle(),
                mustShowAdultsMenu,
                adultsMenuFactory,
                labelFactory,
                buttonFactory,
                categoryFinder,
                freeCategoryRepository, preferencesRepository, screenCloserHolder, clock);
        // initialize only stores the listener; calling it here sets the listener before the
        // buttons that report results are built.
        upgradeToProNagScreen.initialize(resultListener);
        return upgradeToProNagScreen;
    }
}
