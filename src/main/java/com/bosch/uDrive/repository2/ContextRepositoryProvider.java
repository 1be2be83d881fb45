package com.bosch.uDrive.repository2;

import android.content.Context;

/**
 * Each get() constructs a new InAppMessageRepository from the current context and database values;
 * nothing is cached here.
 */
public final class ContextRepositoryProvider implements a.a.d_2<InAppMessageRepository> {
  private final a.b_2<InAppMessageRepository> membersInjector;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;

  public ContextRepositoryProvider(
      a.b_2<InAppMessageRepository> membersInjector,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public InAppMessageRepository get() {
    return a.a.f_2.a(membersInjector, new InAppMessageRepository(contextProvider.b(), databaseProvider.b()));
  }

  /**
   * b() delegates to get(), so both entry points build identical instances.
   */
  @Override
  public InAppMessageRepository b() {
    return get();
  }

  public static a.a.d_2<InAppMessageRepository> create(
      a.b_2<InAppMessageRepository> membersInjector,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new ContextRepositoryProvider(membersInjector, contextProvider, databaseProvider);
  }
}
