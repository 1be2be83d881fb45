package com.bosch.uDrive.information;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<ThemeController> dataManagerProvider;
  private final Provider<Analytics> preferencesProvider;
  private final Provider analyticsProvider;
  private final Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider;

  public InformationActivity_MembersInjector(Provider<ThemeController> dataManagerProvider,
      Provider<Analytics> preferencesProvider,
      Provider analyticsProvider,
      Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider) {  
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, on first use.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert componentBuilderProvider != null;
    this.componentBuilderProvider = componentBuilderProvider;
  }

  public static MembersInjector<InformationActivity> create(Provider<ThemeController> dataManagerProvider,
      Provider<Analytics> preferencesProvider,
      Provider analyticsProvider,
      Provider<InformationComponent.InformationComponentBuilder> componentBuilderProvider) {  
      return new InformationActivity_MembersInjector(dataManagerProvider, preferencesProvider, analyticsProvider, componentBuilderProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // Fails fast with a NullPointerException rather than writing fields on a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first; the activity's own field comes after them.
    BaseActivity_MembersInjector.injectThemeController(instance, dataManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, preferencesProvider);
    BaseActivity_MembersInjector.injectThemeController(instance, dataManagerProvider);
    AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, analyticsProvider);
    // presenter must be set here, because onCreate calls presenter.attachView right after
    // injection.
    instance.presenter = componentBuilderProvider.get();
  }
}
