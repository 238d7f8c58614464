package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new PinAppViewModel from the two providers.
 */
public final class MemoryCleanerFactory implements Factory<PinAppViewModel> {
  private final Provider<PinAppSource> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public MemoryCleanerFactory(Provider<PinAppSource> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinAppViewModel get() {
    // PinAppSource comes before Application here, the reverse of the optimize factory's order.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static MemoryCleanerFactory create(Provider<PinAppSource> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new MemoryCleanerFactory(preferencesProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static PinAppViewModel newInstance(PinAppSource preferences, Application application) {
    return new PinAppViewModel(preferences, application);
  }
}
