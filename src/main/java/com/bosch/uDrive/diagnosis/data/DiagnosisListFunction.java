/*
 * Adapts the classifier into an RxJava one-argument function. Each call casts its input to a List
 * and returns what excludeCritical makes of it.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.malfunction.MalfunctionClassifier;

import java.util.List;

import rx.functions.Func1;

/**
 * Passes a list of errors to the classifier.
 */
final class DiagnosisListFunction implements Func1 {

    private final MalfunctionClassifier repository;

    private DiagnosisListFunction(MalfunctionClassifier repository) {
        this.repository = repository;
    }

    static Func1 of(MalfunctionClassifier repository) {
        return new DiagnosisListFunction(repository);
    }

    @Override
    public Object call(Object errors) {
        // A non-List input throws ClassCastException here; the raw List type means element types
        // are not checked at this point.
        return repository.excludeCritical((List) errors);
    }

}
