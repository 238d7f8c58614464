/*
 * Builds a BoostMemoryViewModel for Dagger. Each get() reads a PinAppSource and an Application
 * from its providers, in that order, and passes them to newInstance, which constructs a new view
 * model each time with no caching. create only wraps the constructor.
 */
package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryStatsFactory implements Factory<BoostMemoryViewModel> {
  private final Provider<PinAppSource> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public MemoryStatsFactory(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoostMemoryViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static MemoryStatsFactory create(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new MemoryStatsFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static BoostMemoryViewModel newInstance(PinAppSource repository,
      Application application) {
    return new BoostMemoryViewModel(repository, application);
  }
}
