/*
 * Ties app-indexing sessions to screen changes. After a switch it ends the index action of the
 * previous screen and then starts the index action of the new one, each only if that screen is a
 * SearchIndexableScreen. beforeScreenSwitched is deliberately empty, so all the work happens once
 * the switch is done.
 */
package com.sybeno.tkl.ui.appindex;

import com.sybeno.tkl.service.api.indexing.AppIndexingClient;
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;
import com.sybeno.tkl.ui.screen.TklScreen;

public class AppIndexingScreenSwitchListener implements ScreenSwitchListener {

    private AppIndexingClient appIndexingClient;

    public AppIndexingScreenSwitchListener(AppIndexingClient appIndexingClient) {
        this.appIndexingClient = appIndexingClient;
    }

    @Override
    public void beforeScreenSwitched(TklScreen previousScreen, TklScreen newScreen) {
        // do nothing
    }

    @Override
    public void onScreenSwitched(TklScreen previousScreen, TklScreen newScreen) {
        // Ending the old action before starting the new one keeps at most one action open per
        // switch. A null previousScreen fails instanceof and is skipped.
        if (previousScreen instanceof SearchIndexableScreen) {
            SearchIndexableScreen searchIndexableScreen = (SearchIndexableScreen) previousScreen;
            appIndexingClient.end(searchIndexableScreen.getAppIndexAction());
        }
        // Checked separately from the previous screen, so switching from a plain screen to an
        // indexable one still starts an action, and a null newScreen starts nothing.
        if (newScreen instanceof SearchIndexableScreen) {
            SearchIndexableScreen searchIndexableScreen = (SearchIndexableScreen) newScreen;
            appIndexingClient.start(searchIndexableScreen.getAppIndexAction());
        }
    }

}
