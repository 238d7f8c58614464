package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BoostMemoryViewModel from the two providers.
 */
public final class MemoryStatsFactory implements Factory<BoostMemoryViewModel> {
  private final Provider<PinAppSource> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public MemoryStatsFactory(Provider<PinAppSource> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoostMemoryViewModel get() {
    // Argument order is PinAppSource then Application, matching the BoostMemoryViewModel
    // constructor; swapping the providers will not compile.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static MemoryStatsFactory create(Provider<PinAppSource> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new MemoryStatsFactory(preferencesProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static BoostMemoryViewModel newInstance(PinAppSource preferences,
      Application application) {
    return new BoostMemoryViewModel(preferences, application);
  }
}
