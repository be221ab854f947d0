/*
 * Declares the int identifier of one XML resource for Resources lookups.
 */
package com.sybeno.teachkidslanguage.androidflavor.tklfree;

public final class R$xml {
    public static final int app_store = 2131623936;
}
