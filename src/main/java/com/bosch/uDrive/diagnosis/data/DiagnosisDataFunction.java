/*
 * Adapts the classifier into an RxJava one-argument function, so it can sit in a map step. Each
 * call casts its input to a MalfunctionIndicator and returns the classifier's active errors for
 * it.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.malfunction.MalfunctionIndicator;

import rx.functions.Func1;

/**
 * Passes a malfunction indicator to the classifier.
 */
final class DiagnosisDataFunction implements Func1 {

    private final MalfunctionClassifier repository;

    private DiagnosisDataFunction(MalfunctionClassifier repository) {
        this.repository = repository;
    }

    static Func1 of(MalfunctionClassifier repository) {
        return new DiagnosisDataFunction(repository);
    }

    @Override
    public Object call(Object indicator) {
        // Any input that is not a MalfunctionIndicator fails here with a ClassCastException before
        // the classifier is reached.
        return repository.findActiveErrors((MalfunctionIndicator) indicator);
    }

}
