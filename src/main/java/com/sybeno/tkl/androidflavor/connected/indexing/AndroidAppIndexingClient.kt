/*
 * Reports viewed content to Firebase user actions. Both start and end turn an AppIndexAction into
 * a view action titled with the action's title. Its URL is the base Uri with the action's local
 * path appended, so the same AppIndexAction produces the same view action for both calls.
 */
package com.sybeno.tkl.androidflavor.connected.indexing

import android.net.Uri
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.sybeno.tkl.service.api.indexing.AppIndexAction
import com.sybeno.tkl.service.api.indexing.AppIndexingClient

class AndroidAppIndexingClient(private val baseUrl: Uri) : AppIndexingClient {

    override fun start(action: AppIndexAction) {
        FirebaseUserActions.getInstance().start(convertAction(action))
    }

    override fun end(action: AppIndexAction) {
        FirebaseUserActions.getInstance().end(convertAction(action))
    }

    private fun convertAction(action: AppIndexAction): Action {
        return Actions.newView(action.title, makeUrl(action))
    }

    internal fun makeUrl(action: AppIndexAction): String {
        val uriBuilder = baseUrl.buildUpon().appendPath(action.localPath)
        // an empty segment makes the URL end with a slash
        if (!action.localPath.endsWith("/"))
            uriBuilder.appendPath("")
        return uriBuilder.build().toString()
    }

}
