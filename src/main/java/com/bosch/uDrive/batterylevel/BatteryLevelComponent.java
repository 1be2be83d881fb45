/*
 * Declares the single entry point that fills a BatteryLevelFragment's injected fields.
 */
package com.bosch.uDrive.batterylevel;

public interface BatteryLevelComponent {
    void inject(BatteryLevelFragment fragment);
}
