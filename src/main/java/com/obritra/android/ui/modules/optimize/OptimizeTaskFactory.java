package com.obritra.android.ui.modules.optimize;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new OptimizeViewModel from the two providers.
 */
public final class OptimizeTaskFactory implements Factory<OptimizeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PinAppSource> preferencesProvider;

  public OptimizeTaskFactory(Provider<Application> applicationProvider, Provider<PinAppSource> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OptimizeViewModel get() {
    // Application is resolved before PinAppSource, the reverse of the order in the memory
    // factories.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static OptimizeTaskFactory create(Provider<Application> applicationProvider,
      Provider<PinAppSource> preferencesProvider) {
    return new OptimizeTaskFactory(applicationProvider, preferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static OptimizeViewModel newInstance(Application application, PinAppSource preferences) {
    return new OptimizeViewModel(application, preferences);
  }
}
