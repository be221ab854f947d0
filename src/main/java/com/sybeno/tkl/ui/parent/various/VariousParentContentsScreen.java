/*
 * Hosts the parent-area panels (rating opinion, apology, about) inside one adult screen, swapping
 * them in a single centered table. The factory constructs the screen and calls initialize with the
 * close listener and the starting panel type. When the base class later triggers
 * onInitializeAdultScreen, the table is built and that first panel is shown. In the opinion panel,
 * a happy answer is tracked and replaces the whole screen with the app-store rating screen, while
 * an unhappy answer is tracked and swaps in the apology panel. The panels' close paths, and the
 * screen's own close button through the current panel, end in the listener's onStopClicked.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.commons.ScrollableContent;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class VariousParentContentsScreen extends AbstractAdultScreen {
    /**
     * Shared by screen-view tracking and the user-rating events, so both are reported under the
     * parent screen reference.
     */
    public static final ScreenViewReference SCREEN_VIEW_REFERENCE = ScreenName.PARENT.reference();
    private String appLogoResourceName;
    private ScreenDisplay screenDisplay;
    private AppStoreRateScreenFactory appStoreRateScreenFactory;
    private AboutContentFactory aboutContentFactory;
    private OpinionContentFactory opinionContentFactory;
    private SorryContentFactory sorryContentFactory;
    private Listener listener;

    private Table contentTable;
    /**
     * Read only once, when the screen initializes its content. Later panel switches don't update
     * it.
     */
    private ParentContentType initialContentType;
    /**
     * Set by switchContent and used by the close button to route the stop action to whichever
     * panel is showing.
     */
    private ParentContent currentContent;

    public VariousParentContentsScreen(
            TklBaseScreenConfiguration tklBaseScreenConfiguration,
            I18NBundle labels,
            boolean mustShowAdultsMenu,
            AdultsMenuFactory adultsMenuFactory,
            String appLogoResourceName,
            ScreenDisplay screenDisplay,
            AppStoreRateScreenFactory appStoreRateScreenFactory,
            AboutContentFactory aboutContentFactory,
            OpinionContentFactory opinionContentFactory,
            SorryContentFactory sorryContentFactory) {
        super(tklBaseScreenConfiguration, labels, mustShowAdultsMenu, adultsMenuFactory);
        this.appLogoResourceName = appLogoResourceName;
        this.screenDisplay = screenDisplay;
        this.appStoreRateScreenFactory = appStoreRateScreenFactory;
        this.aboutContentFactory = aboutContentFactory;
        this.opinionContentFactory = opinionContentFactory;
        this.sorryContentFactory = sorryContentFactory;
    }

    /**
     * Must run before the base class initializes the adult screen, since onInitializeAdultScreen
     * reads initialContentType and the panel listeners call this listener.
     */
    public void initialize(final Listener listener, ParentContentType initialContentType) {
        this.listener = listener;
        this.initialContentType = initialContentType;
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return SCREEN_VIEW_REFERENCE;
    }

    @Override
    public void load() {
        super.load();
        // Queues the logo image together with the base screen's own resources.
        loadImage(appLogoResourceName);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The view is tracked on every show, not only the first.
        trackingService().trackScreenView(SCREEN_VIEW_REFERENCE);
    }

    @Override
    protected void onInitializeAdultScreen() {
        createContentTableAndAddToStage();
        // The table has to exist before switchContent, which clears and fills it.
        switchContent(initialContentType);
    }

    private void createContentTableAndAddToStage() {
        // The table spans the full viewport height and leaves a 175-unit strip on both sides. For
        // example, with a world width of 1920 the table is 1570 wide and placed at x = 175.
        float margin = 175;
        float contentTableWidth = stage().getViewport().getWorldWidth() - 2 * margin;
        float contentTableHeight = stage().getViewport().getWorldHeight();
        contentTable = new Table();
        contentTable.setSize(contentTableWidth, contentTableHeight);
        contentTable.setPosition(margin, 0);
        stage().addActor(contentTable);
    }

    @Override
    protected void onCloseButtonClicked() {
        // Throws a NullPointerException if pressed before onInitializeAdultScreen has set
        // currentContent.
        currentContent.onStopClicked();
    }

    private void switchContent(ParentContentType parentContentType) {
        // Clearing first keeps a single panel in the table. Without it, the new panel would be
        // added next to the old one.
        contentTable.clearChildren();
        currentContent = getContentForParentContentType(parentContentType);
        // Scrollable types are wrapped in a scroll container with 100 padding. Both branches fill
        // and expand the cell and align it to the top.
        if (parentContentType.isScrollable()) {
            contentTable.add(ScrollableContent.create(currentContent, getResourceProvider())).pad(100).fill().expand().top();
        } else {
            contentTable.add(currentContent).fill().expand().top();
        }
    }

    /**
     * Each call builds a fresh panel with new listeners, so switching back to a type does not
     * reuse earlier state. A type without a case throws IllegalStateException, and a null type
     * makes the switch throw a NullPointerException.
     */
    private ParentContent getContentForParentContentType(ParentContentType parentContentType) {
        switch (parentContentType) {
            case RATE:
                return getRateContent();
            case SORRY:
                return getSorryContent();
            case ABOUT:
                return getAboutContent();
            default:
                throw new IllegalStateException("Unknown content type: " + parentContentType);
        }
    }

    private ParentContent getAboutContent() {
        return aboutContentFactory.create(new AboutContent.Listener() {
            @Override
            public void onStopClicked() {
                listener.onStopClicked();
            }
        });
    }

    private OpinionContent getRateContent() {
        return opinionContentFactory.create(new OpinionContent.Listener() {
            @Override
            public void onHappyClicked() {
                // The rating is recorded before this screen is replaced by the app-store rating
                // screen in LIKED_US mode, whose close also ends in this screen's listener.
                trackUserRating(Action.UserRating.EXCELLENT);
                screenDisplay.switchToNewScreen(appStoreRateScreenFactory.create(new AppStoreRateScreen.Listener() {
                    @Override
                    public void onCloseClicked() {
                        listener.onStopClicked();
                    }
                }, AppStoreRateScreenMode.LIKED_US));
            }

            @Override
            public void onUnhappyClicked() {
                trackUserRating(Action.UserRating.POOR);
                // Stays on this screen and swaps the opinion panel for the apology panel in the
                // same table.
                switchContent(ParentContentType.SORRY);
            }

            @Override
            public void onAboutClicked() {
                switchContent(ParentContentType.ABOUT);
            }

            @Override
            public void onStopClicked() {
                listener.onStopClicked();
            }
        });
    }

    private ParentContent getSorryContent() {
        return sorryContentFactory.create(new SorryContent.Listener() {
            @Override
            public void onStopClicked() {
                listener.onStopClicked();
            }
        });
    }

    private void trackUserRating(Action.UserRating rating) {
        // Builds one event carrying the parent screen reference, the USER_RATING action and the
        // given rating as its label, then sends it.
        TrackingService trackingService = trackingService();
        TrackingEvent.Builder eventBuilder = TrackingEvent.Companion.newBuilder();
        eventBuilder.screenViewReference(SCREEN_VIEW_REFERENCE);
        eventBuilder.action(Action.USER_RATING);
        eventBuilder.label(rating);
        trackingService.trackEvent(eventBuilder.build());
    }

    public interface Listener {
        void onStopClicked();
    }
}
