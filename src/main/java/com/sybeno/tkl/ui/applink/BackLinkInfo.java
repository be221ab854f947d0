/*
 * Immutable description of an optional back link to another app: whether it exists, the action to
 * run on click, and that app's name.
 */
package com.sybeno.tkl.ui.applink;

import dagger.internal.Preconditions;

public class BackLinkInfo {
    public final boolean hasBackLink;
    public final Runnable clickBackLink;
    public final String appName;

    public BackLinkInfo(boolean hasBackLink, Runnable clickBackLink, String appName) {
        this.hasBackLink = hasBackLink;
        this.clickBackLink = clickBackLink;
        this.appName = appName;

        // The action and the name may be null only when there is no back link; a failing check
        // throws from the constructor, so no instance is returned.
        if (hasBackLink) {
            Preconditions.checkNotNull(clickBackLink, "clickBackLink");
            Preconditions.checkNotNull(appName, "appName");
        }
    }

    @Override
    public String toString() {
        return "BackLinkInfo{" +
                "hasBackLink=" + hasBackLink +
                ", appName='" + appName + '\'' +
                '}';
    }
}
