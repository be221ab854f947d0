/*
 * One line of a contributor entry, which builds its own actor through the given factory.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ContributorLine {

	Actor createActor(final ContributorLineActorFactory contributorLineActorFactory);

}
