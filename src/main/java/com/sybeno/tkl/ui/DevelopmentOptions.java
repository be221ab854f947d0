package com.sybeno.tkl.ui;

/**
 * Helper class for development options, read from the tkl.* system properties (the property 'tkl.foo' for the
 * option 'foo'). If a property is not set, the given default value is used.
 */
public class DevelopmentOptions {

    /**
     * Read once, when the class is initialized. Setting tkl.debugTables later has no effect.
     */
    public static final boolean DEBUG_TABLES = booleanTklProperty("debugTables", false);

    private static boolean debuggingEnabled = booleanTklProperty("debugOptions", false);
    
    private static boolean booleanTklProperty(String key, boolean defaultValue) {
        // Only "true", in any letter case, reads as true. Values like "1" or "yes" read as false.
        return Boolean.valueOf(System.getProperty(tklPropertyKey(key), String.valueOf(defaultValue)));
    }

    public static boolean isDebuggingEnabled() {
        return debuggingEnabled;
    }

    /**
     * One-way: nothing here resets it to false.
     */
    public static void enableDebugging() {
        debuggingEnabled = true;
    }

    private static String tklPropertyKey(String key) {
        return "tkl." + key;
    }
}
