/*
 * Injection entry point that fills a DiagnosisDataFragment's presenter and adapter fields.
 */
package com.bosch.uDrive.diagnosis.data;

interface DiagnosisDataComponent {
    void inject(DiagnosisDataFragment fragment);
}
