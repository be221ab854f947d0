/*
 * Contract for game list entries that yield their game, possibly null.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

interface GamesListItem {

	GameWithResult toGame();

}
