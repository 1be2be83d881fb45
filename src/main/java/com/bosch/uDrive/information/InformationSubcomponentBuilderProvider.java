/*
 * Factory for the information presenter: get builds a new instance on every call and runs the
 * members injector on it before returning it.
 */
package com.bosch.uDrive.information;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InformationSubcomponentBuilderProvider implements Factory<InformationSubcomponentBuilderImpl> {
  private final MembersInjector<InformationSubcomponentBuilderImpl> builderProvider;

  public InformationSubcomponentBuilderProvider(MembersInjector<InformationSubcomponentBuilderImpl> builderProvider) {  
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public static Factory<InformationSubcomponentBuilderImpl> create(MembersInjector<InformationSubcomponentBuilderImpl> builderProvider) {  
    return new InformationSubcomponentBuilderProvider(builderProvider);
  }

  @Override
  public InformationSubcomponentBuilderImpl get() {
    // injectMembers returns the same instance it was given, with its injectable members now
    // filled.
    return MembersInjectors.injectMembers(builderProvider, new InformationSubcomponentBuilderImpl());
  }
}
