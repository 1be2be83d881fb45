/*
 * Declares one method that hands out an AppComponent to callers.
 */
package com.bosch.uDrive;

/**
 * Implemented by the application to hand out the component that holds the app-wide objects.
 */
public interface App {

    AppComponent getAppComponent();
}
