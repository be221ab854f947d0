/*
 * Reads the license key and product id from an XML resource during construction, so the properties
 * are filled before any caller can read them when the XML holds them. Parser and I/O errors
 * surface as RuntimeException.
 */
package com.sybeno.tkl.androidflavor.tklfree

import android.content.res.XmlResourceParser

import com.sybeno.tkl.apps.common.encodeText

import java.io.IOException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AndroidPlayStoreParameterRepository constructor(private val parser: XmlResourceParser, private val applicationId: String) {
    lateinit var applicationLicenseKey: String
        private set
    lateinit var productId: String
        private set

    init {

        try {
            initParameters()
        } catch (e: XmlPullParserException) {
            throw RuntimeException("Error parsing Play Store parameters")
        } catch (e: IOException) {
            throw RuntimeException("Error loading Play Store parameters")
        }

    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun initParameters() {
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // Only the first attribute is checked. For an element whose first attribute value is
            // product_id, next() moves to its text event, and that text becomes the value.
            if (parser.attributeCount > 0) {
                val attributeValue = parser.getAttributeValue(0)
                if (attributeValue != null) {
                    if (attributeValue == "application_license_key") {
                        parser.next()
                        val text = parser.text
                        // The license key is stored after passing through encodeText with the
                        // application id, while the product id is stored as read.
                        applicationLicenseKey = encodeText(text, applicationId)
                    } else if (attributeValue == "product_id") {
                        parser.next()
                        productId = parser.text
                    }
                }
            }
            eventType = parser.next()
        }
    }
}
