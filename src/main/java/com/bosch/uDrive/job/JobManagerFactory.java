package com.bosch.uDrive.job;

import android.content.Context;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the app's JobManager, created on first use; later calls return the same instance.
 */
public final class JobManagerFactory implements Factory<JobManager> {
  private final Provider<Context> contextProvider;

  public JobManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    return Preconditions.checkNotNull(
        JobManager.create(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(Provider<Context> contextProvider) {
    return new JobManagerFactory(contextProvider);
  }
}
