/*
 * Dependency graph whose wire() yields a wired graph exposing the application.
 */
package com.sybeno.tkl.ui.di.main;

import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;

public interface MainObjectGraph {

    WiredMainObjectGraph wire();

    TeachKidsLanguageApplication getTeachKidsLanguageApplication();

}
