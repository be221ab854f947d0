/*
 * Creates app store rate screens ready to show for a listener and mode.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

public interface AppStoreRateScreenFactory {

	AppStoreRateScreen create(AppStoreRateScreen.Listener listener, AppStoreRateScreenMode mode);
}
