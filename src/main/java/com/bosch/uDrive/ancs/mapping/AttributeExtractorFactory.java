package com.bosch.uDrive.ancs.mapping;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AttributeExtractor for injection and fetches a Context from the provider on each get,
 * so every call returns a new extractor.
 */
public final class AttributeExtractorFactory implements Factory<AttributeExtractor> {
  private final Provider<Context> contextProvider;

  public AttributeExtractorFactory(Provider<Context> contextProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AttributeExtractor> create(Provider<Context> contextProvider) {
    return new AttributeExtractorFactory(contextProvider);
  }

  public AttributeExtractor createInstance() {
    return new AttributeExtractor(contextProvider.get());
  }

  @Override
  public AttributeExtractor get() {
    return createInstance();
  }
}
