/*
 * Declares int identifiers for string resources, looked up at runtime through Android's
 * Resources.getString.
 */
package com.sybeno.teachkidslanguage.androidflavor.common;

public final class R$string {
    public static final int flavor = 2131427415;
    public static final int secondaryLanguage = 2131427424;
    public static final int status_bar_notification_info_overflow = 2131427425;
}
