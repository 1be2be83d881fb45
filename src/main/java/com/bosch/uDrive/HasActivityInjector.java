/*
 * Exposes the ActivityInjector that BoschLemApplication builds in onCreate.
 */
package com.bosch.uDrive;

public interface HasActivityInjector {

    ActivityInjector getActivityInjector();
}
