/*
 * Names of the shared UI resources, each built by putting the common "tkl-ui/" folder in front of
 * a file name.
 */
package com.sybeno.tkl.ui.assets;

public class ResourceNames {
    public static final String ABOUT_ICON = tklResource("about.png");
    public static final String RATE_ICON = tklResource("rate.png");
    public static final String MORE_APPS_ICON = tklResource("more-apps-icon.png");
	public static final String WEBSITE_ICON = tklResource("website-icon.png");
	public static final String FACEBOOK_ICON = tklResource("facebook-icon.png");
    public static final String SHARE_ANDROID_ICON = tklResource("share-android.png");
    public static final String SHARE_IOS_ICON = tklResource("share-ios.png");
    public static final String SETTINGS_ICON = tklResource("settings.png");
    public static final String TEST_RESULTS_ICON = tklResource("test-results.png");

    /**
     * Has no ".png" suffix, so if it resolves inside a collection with the prefix "tkl-ui/", its
     * key is the whole remainder, "blue-gray".
     */
    public static final String COLOR_BLUE_GRAY = tklResource("blue-gray");

    /**
     * Called from the static initializers above, so every constant is computed once, when the
     * class is initialized.
     */
    private static String tklResource(String resource) {
        return "tkl-ui/" + resource;
    }
}
