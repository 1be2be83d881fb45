/*
 * Severity groups for error clusters; MalfunctionClassifier.excludeCritical drops the CRITICAL
 * ones.
 */
package com.bosch.uDrive.malfunction;

public enum  Severity {
    CRITICAL,
    HOT,
    COLD
}
