/*
 * Decorates another version repository by appending a dot and the flavor string resource, so a
 * delegate value of "1.4" with a flavor of "full" gives "1.4.full".
 */
package com.sybeno.tkl.androidflavor.common.version

import android.content.Context

import com.sybeno.teachkidslanguage.androidflavor.common.R
import com.sybeno.tkl.service.api.version.VersionRepository

class AndroidFlavorAppendingVersionRepository(private val context: Context, private val delegatee: VersionRepository) : VersionRepository {

    override fun get(): String {
        return delegatee.get() + "." + flavor
    }

    /**
     * Read from resources on every get().
     */
    private val flavor: String
        get() {
            return context.getString(R.string.flavor)
        }

}
