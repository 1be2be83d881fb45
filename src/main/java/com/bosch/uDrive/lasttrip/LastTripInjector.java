/*
 * Declares the single entry point that fills a LastTripFragment's dependencies.
 */
package com.bosch.uDrive.lasttrip;

interface LastTripInjector {

    void inject(LastTripFragment fragment);

}
