/*
 * Supplies a contributor line that shows a website address, leaving creation of its actor to the
 * given factory's createWebsiteAddress method.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class WebsiteContributorLine implements ContributorLine {

    private String websiteAddress;

    public WebsiteContributorLine(String websiteAddress) {
        this.websiteAddress = websiteAddress;
    }

    @Override
    public Actor createActor(ContributorLineActorFactory factory) {
        return factory.createWebsiteAddress(websiteAddress);
    }

}
