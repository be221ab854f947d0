package com.sybeno.tkl.service.api.tracking

/**
 * This class ensures that Firebase values are properly formatted for the platform.
 */
object FirebaseValue{

    /**
     * Values shorter than 100 characters pass through unchanged. A 150-character value is cut to
     * its first 99 characters.
     */
    fun formatFirebaseValue(value: String) : String{
        if(value.length < 100){
            return value
        } else {
            val message = "Shortening firebase value, loosing information! unshortened value: "+value
            // Prints the full unshortened value to standard output before truncation.
            println(message)
            return value.substring(0, 99)
        }
    }
}
