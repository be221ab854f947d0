/*
 * Opens the app store's page for the given application id: execute builds a VIEW intent for a
 * market URI holding the id and starts it from the running libGDX Android activity, only logging
 * when no installed app can handle it.
 */
package com.sybeno.tkl.androidflavor.connected

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.service.api.RateComponent

class AndroidRateComponent(private val applicationId: String) : RateComponent {

    override fun execute() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
        try {
            (Gdx.app as AndroidApplication).startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Gdx.app.log("AndroidRateComponent", "No app can open the store link", e)
        }
    }

}
