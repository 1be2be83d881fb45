/*
 * Dagger factory for MalfunctionClassifier: create() hands out one shared stateless factory, and
 * each get() builds a new classifier.
 */
package com.bosch.uDrive.malfunction;

import dagger.internal.Factory;

public final class MalfunctionClassifier_Factory implements Factory<MalfunctionClassifier> {
  private static final MalfunctionClassifier_Factory INSTANCE = new MalfunctionClassifier_Factory();

  @Override
  public MalfunctionClassifier get() {
    return new MalfunctionClassifier();
  }

  public static Factory<MalfunctionClassifier> create() {
    return INSTANCE;
  }
}
