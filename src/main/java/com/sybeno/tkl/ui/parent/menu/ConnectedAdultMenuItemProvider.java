/*
 * Supplies the fixed list of eight items for the menu. Five items report to an
 * AdultMenuItemProviderListener: about us, language choice, app rating, test results and invite
 * friends. Three open URLs: more apps, Facebook and website. Labels come from the
 * NativeLanguageRepository's current bundle, and URLs are read from their providers each time the
 * list is built.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceNames;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Provider;

public class ConnectedAdultMenuItemProvider implements AdultMenuItemProvider {

    /**
     * A no-op listener by default, so clicks before setListener do nothing instead of failing.
     */
    private AdultMenuItemProviderListener listener = new NoOperationAdultMenuItemProviderListener();
    private Provider<String> websiteUrlProvider;
    private Provider<String> facebookUrlProvider;
    private Provider<String> moreAppsUrlProvider;
    private NativeLanguageRepository nativeLanguageRepository;
    private final Application application;

    public ConnectedAdultMenuItemProvider(Provider<String> websiteUrlProvider, Provider<String> facebookUrlProvider,
                                          Provider<String> moreAppsUrlProvider, NativeLanguageRepository nativeLanguageRepository, Application application) {
        this.websiteUrlProvider = websiteUrlProvider;
        this.facebookUrlProvider = facebookUrlProvider;
        this.moreAppsUrlProvider = moreAppsUrlProvider;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.application = application;
    }


    @Override
    public Collection<MenuItem> provideMenuItems() {
        // Builds fresh items on every call, in this display order.
        return Arrays.asList(
                aboutUsItem(),
                moreAppsItem(),
                chooseNativeLanguageMenuItem(),
                rateAppItem(),
                testResultsItem(),
                inviteFriendsItem(),
                likeFacebookItem(),
                visitWebsiteItem());
    }

    @Override
    public void setListener(AdultMenuItemProviderListener listener) {
        this.listener = listener;
    }

    private MenuItem moreAppsItem() {
        return createOpenUrlMenuItem("more.apps", moreAppsUrlProvider.get(), ResourceNames.MORE_APPS_ICON);
    }

    private MenuItem likeFacebookItem() {
        return createOpenUrlMenuItem("facebook", facebookUrlProvider.get(), ResourceNames.FACEBOOK_ICON);
    }

    private MenuItem visitWebsiteItem() {
        return createOpenUrlMenuItem("website", websiteUrlProvider.get(), ResourceNames.WEBSITE_ICON);
    }

    /**
     * The anonymous items read the listener field when clicked, so a later setListener also
     * reaches items already built.
     */
    private MenuItem inviteFriendsItem() {
        return new LocalizedMenuItem(nativeLanguageRepository.getBundle(), "invite.friends", determineIcon()) {
            @Override public void onclick() {
                listener.onInviteFriendsRequested();
            }
        };
    }

    /**
     * The share icon follows the platform: iOS gets its own icon, and every other application type
     * gets the Android one.
     */
    private String determineIcon() {
        if(application.getType() == Application.ApplicationType.iOS){
            return ResourceNames.SHARE_IOS_ICON;
        }else{
            return ResourceNames.SHARE_ANDROID_ICON;
        }
    }

    private MenuItem rateAppItem() {
        return new LocalizedMenuItem(nativeLanguageRepository.getBundle(), "rate.app", ResourceNames.RATE_ICON) {
            @Override public void onclick() {
                listener.onAppStoreRatingRequested();
            }
        };
    }

    private MenuItem chooseNativeLanguageMenuItem() {
        return new LocalizedMenuItem(nativeLanguageRepository.getBundle(), "set.language", ResourceNames.SETTINGS_ICON) {
            @Override public void onclick() {
                listener.onChooseNativeLanguageRequested();
            }
        };
    }

    private MenuItem aboutUsItem() {
        // Unlike the anonymous items, this one is given the listener value current when the list
        // is built.
        return new AboutUsMenuItem(nativeLanguageRepository.getBundle(), listener);
    }

    private OpenUrlMenuItem createOpenUrlMenuItem(String textKey, String url, String iconName) {
        return new OpenUrlMenuItem(nativeLanguageRepository.getBundle(), textKey, url, iconName);
    }

    private MenuItem testResultsItem() {
        return new LocalizedMenuItem(nativeLanguageRepository.getBundle(), "test.results", ResourceNames.TEST_RESULTS_ICON) {
            @Override public void onclick() {
                listener.onTestResultsRequested();
            }
        };
    }
}
