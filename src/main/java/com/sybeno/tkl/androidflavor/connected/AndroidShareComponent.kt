/*
 * Opens the system share chooser for plain text and reads the text and the title from the
 * providers at each execute, so current values are used.
 */
package com.sybeno.tkl.androidflavor.connected

import android.content.Intent

import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.service.api.ShareComponent

import javax.inject.Provider

class AndroidShareComponent(
    private val application: AndroidApplication,
    private val shareText: Provider<String?>,
    private val shareTitle: Provider<String?>
) : ShareComponent {

    override fun execute() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareText.get())
        // The chooser is started from the application activity and is titled by shareTitle.
        application.startActivity(Intent.createChooser(intent, shareTitle.get()))
    }

}
