/*
 * Supplies a contributor line of fixed text, leaving creation of its actor to the given factory's
 * createText method.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class StaticContributorLine implements ContributorLine {

    private String text;

    public StaticContributorLine(String text) {
        this.text = text;
    }

    @Override
    public Actor createActor(ContributorLineActorFactory factory) {
        return factory.createText(text);
    }

}
