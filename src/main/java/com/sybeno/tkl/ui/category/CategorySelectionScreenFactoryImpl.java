/*
 * Creates category selection screens and keeps one cloud scroll offset that each new screen starts
 * from. create fetches all categories and the native-language bundle at call time, then
 * initializes the screen with a CloudsXSavingListener wrapping the caller's listener together with
 * this factory and the screen. setLastCloudsX changes the offset later screens start from.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

import javax.inject.Provider;

public class CategorySelectionScreenFactoryImpl implements CategorySelectionScreenFactory {

    /**
     * The field initializer is always overwritten, because the only constructor assigns this field
     * from its last argument.
     */
    private float lastCloudsX = 4220;
    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private Application application;
    private CategoryFinder categoryFinder;
    private BackgroundMusicPlayer backgroundMusicPlayer;
    private ResourceProvider resourceProvider;
    private PaymentManager paymentManager;
    private NativeLanguageRepository nativeLanguageRepository;
    private IdleListenerRegistry idleListenerRegistry;
    private String appLogoResourceName;
    private List<ParentButtonType> parentButtonTypes;
    private AirplaneFactory airplaneFactory;
    private FreeCategoryRepository freeCategoryRepository;
    private ParentalGate parentalGate;
    private Provider<String> applicationName;
    private Provider<String> applicationSlogan;
    private AdultsMenuFactory adultsMenuFactory;

    public CategorySelectionScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration,
                                              Application application,
                                              CategoryFinder categoryFinder,
                                              BackgroundMusicPlayer backgroundMusicPlayer,
                                              ResourceProvider resourceProvider,
                                              PaymentManager paymentManager,
                                              NativeLanguageRepository nativeLanguageRepository,
                                              IdleListenerRegistry idleListenerRegistry,
                                              String appLogoResourceName,
                                              List<ParentButtonType> parentButtonTypes,
                                              AirplaneFactory airplaneFactory,
                                              FreeCategoryRepository freeCategoryRepository,
                                              ParentalGate parentalGate, Provider<String> applicationName, Provider<String> applicationSlogan, AdultsMenuFactory adultsMenuFactory, float lastCloudsX) {
        super();
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.application = application;
        this.categoryFinder = categoryFinder;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
        this.resourceProvider = resourceProvider;
        this.paymentManager = paymentManager;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.idleListenerRegistry = idleListenerRegistry;
        this.appLogoResourceName = appLogoResourceName;
        this.parentButtonTypes = parentButtonTypes;
        this.airplaneFactory = airplaneFactory;
        this.freeCategoryRepository = freeCategoryRepository;
        this.parentalGate = parentalGate;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
        this.adultsMenuFactory = adultsMenuFactory;
        this.lastCloudsX = lastCloudsX;
    }

    @Override
    public CategorySelectionScreen create(CategorySelectionScreenListener listener) {
        // Categories and the bundle are fetched on each call, so every new screen reflects their
        // state at creation time.
        final CategorySelectionScreen categorySelectionScreen = new CategorySelectionScreen(tklBaseScreenConfiguration, application, categoryFinder.findAll(), backgroundMusicPlayer, resourceProvider, paymentManager, nativeLanguageRepository.getBundle(), idleListenerRegistry, appLogoResourceName, parentButtonTypes, airplaneFactory, freeCategoryRepository,parentalGate, applicationName, applicationSlogan, adultsMenuFactory);

        // A start offset of 0 makes the new screen start idling at once; any other value is
        // restored into its cloud scroll pane.
        categorySelectionScreen.initialize(new CloudsXSavingListener(this, categorySelectionScreen, listener), lastCloudsX);
        return categorySelectionScreen;
    }

    /**
     * Package-private, so only code in this package can change the offset later screens start
     * from.
     */
    void setLastCloudsX(float lastCloudsX) {
        this.lastCloudsX = lastCloudsX;
    }
}
