/*
 * A Dagger factory that turns the injected Context into a JobManager. Each time it hands one out,
 * it makes sure the charge reminder job creator has been added to it. A static, synchronized guard
 * keeps that registration to once per JobManager instance, however many times get() runs.
 */
package com.bosch.uDrive.job;

import android.content.Context;

import com.bosch.uDrive.predictionchart.reminder.ChargeReminderJobCreator;
import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the app's JobManager, created on first use; later calls return the same instance.
 */
public final class JobManagerFactory implements Factory<JobManager> {
  private final Provider<Context> contextProvider;

  /**
   * The JobManager the app's job creators were last registered with, so each is added only once.
   */
  private static JobManager registered;

  public JobManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    // JobManager.create receives the Context from the provider, and the result goes through
    // withCreators before the non-null check required by Dagger's @Provides contract.
    return Preconditions.checkNotNull(
        withCreators(JobManager.create(contextProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The method is synchronized on the class so that two threads calling get() at the same time
   * cannot both see a new manager and both add a creator. The check compares references. For
   * example, if the same manager comes back on a second call, it equals registered and nothing is
   * added, while a different instance gets its own creator and replaces registered.
   */
  private static synchronized JobManager withCreators(JobManager jobManager) {
    if (registered != jobManager) {
      jobManager.addJobCreator(new ChargeReminderJobCreator());
      registered = jobManager;
    }
    return jobManager;
  }

  public static Factory<JobManager> create(Provider<Context> contextProvider) {
    return new JobManagerFactory(contextProvider);
  }
}
