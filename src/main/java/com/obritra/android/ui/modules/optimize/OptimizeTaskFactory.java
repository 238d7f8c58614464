package com.obritra.android.ui.modules.optimize;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import e.b.d_2;
import i.a.a;

/**
 * Each get() builds a new OptimizeViewModel from the two providers.
 */
public final class OptimizeTaskFactory implements d_2<OptimizeViewModel> {
  private final a<Application> applicationProvider;

  private final a<PinAppSource> preferencesProvider;

  public OptimizeTaskFactory(a<Application> applicationProvider, a<PinAppSource> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OptimizeViewModel get() {
    // Application is resolved before PinAppSource, the reverse of the order in the memory
    // factories.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static OptimizeTaskFactory create(a<Application> applicationProvider,
      a<PinAppSource> preferencesProvider) {
    return new OptimizeTaskFactory(applicationProvider, preferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static OptimizeViewModel newInstance(Application application, PinAppSource preferences) {
    return new OptimizeViewModel(application, preferences);
  }
}
