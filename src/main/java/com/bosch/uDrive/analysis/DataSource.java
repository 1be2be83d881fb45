/*
 * Marker type with no members, implemented by ChargingAnalyzer and DataBundle.
 */
package com.bosch.uDrive.analysis;

public interface DataSource {
}
