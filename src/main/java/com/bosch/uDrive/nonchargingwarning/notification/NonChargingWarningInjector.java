/*
 * Contract for filling a NonChargingWarningIntentService's dependencies.
 */
package com.bosch.uDrive.nonchargingwarning.notification;

public interface NonChargingWarningInjector {
    void inject(NonChargingWarningIntentService service);
}
