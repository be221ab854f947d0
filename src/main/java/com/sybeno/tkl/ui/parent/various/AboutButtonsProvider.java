/*
 * Supplies the link buttons shown on the about screen; an empty collection hides that row.
 */
package com.sybeno.tkl.ui.parent.various;

import java.util.Collection;

public interface AboutButtonsProvider {

	Collection<AboutButtonSpecification> getSpecifications();

}
