/*
 * Dagger factory that builds a new NotificationHelper on each get. It passes a context, the theme
 * resolver typed Analytics and an analytics tracker, each taken from its provider.
 */
package com.bosch.uDrive.notification;

import android.content.Context;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.resources.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> context;
  private final Provider<Analytics> themeResolver;
  private final Provider<AnalyticsTracker> analytics;

  public NotificationHelper_Factory(
      Provider<Context> context,
      Provider<Analytics> themeResolver,
      Provider<AnalyticsTracker> analytics) {
    assert context != null;
    this.context = context;
    assert themeResolver != null;
    this.themeResolver = themeResolver;
    assert analytics != null;
    this.analytics = analytics;
  }

  @Override
  public NotificationHelper get() {
    // The NotificationHelper constructor registers the notification channel, so each get repeats
    // that registration on Android 8 and later.
    return new NotificationHelper(context.get(), themeResolver.get(), analytics.get());
  }

  public static Factory<NotificationHelper> create(Provider<Context> context, Provider<Analytics> themeResolver, Provider<AnalyticsTracker> analytics) {
    return new NotificationHelper_Factory(context, themeResolver, analytics);
  }
}
