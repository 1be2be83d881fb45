package com.bosch.uDrive.ancs.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NotificationMapper from four providers, one per dependency, and pulls a value from each
 * on every get. Whether mappers share one AttributeStore depends on what storeProvider returns. A
 * mapper whose store is not shared cannot convert missed calls from incoming calls that another
 * mapper stored.
 */
public final class NotificationMapperFactory implements Factory<NotificationMapper> {
  private final Provider<AttributeStore> storeProvider;
  private final Provider<AttributeExtractor> extractorProvider;
  private final Provider<MissedCallConverter> missedCallConverterProvider;
  private final Provider<NotificationFilter> filterProvider;

  public NotificationMapperFactory(
      Provider<AttributeStore> storeProvider,
      Provider<AttributeExtractor> extractorProvider,
      Provider<MissedCallConverter> missedCallConverterProvider,
      Provider<NotificationFilter> filterProvider) {
    // Like the three asserts after it, this rejects a null provider only when assertions are
    // enabled.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert extractorProvider != null;
    this.extractorProvider = extractorProvider;
    assert missedCallConverterProvider != null;
    this.missedCallConverterProvider = missedCallConverterProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
  }

  /**
   * Static helper that does the same as the constructor and returns the result typed as Factory.
   */
  public static Factory<NotificationMapper> newFactory(
      Provider<AttributeStore> storeProvider,
      Provider<AttributeExtractor> extractorProvider,
      Provider<MissedCallConverter> missedCallConverterProvider,
      Provider<NotificationFilter> filterProvider) {
    return new NotificationMapperFactory(
        storeProvider, extractorProvider, missedCallConverterProvider, filterProvider);
  }

  public NotificationMapper createInstance() {
    // Java evaluates the arguments left to right, so the providers are called in the order store,
    // extractor, converter, filter.
    return new NotificationMapper(
         storeProvider.get(),
         extractorProvider.get(),
         missedCallConverterProvider.get(),
         filterProvider.get());
  }

  @Override
  public NotificationMapper get() {
    return createInstance();
  }
}
