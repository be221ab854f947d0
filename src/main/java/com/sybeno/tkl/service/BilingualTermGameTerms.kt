/*
 * An ArrayList of game terms that also satisfies the GameTerms interface.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import java.util.ArrayList

class BilingualTermGameTerms : ArrayList<GameTerm>(), GameTerms
