package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import e.b.d_2;
import i.a.a;

/**
 * Each get() builds a new BoostMemoryViewModel from the two providers.
 */
public final class MemoryStatsFactory implements d_2<BoostMemoryViewModel> {
  private final a<PinAppSource> preferencesProvider;

  private final a<Application> applicationProvider;

  public MemoryStatsFactory(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoostMemoryViewModel get() {
    // Argument order is PinAppSource then Application, matching the BoostMemoryViewModel
    // constructor; swapping the providers will not compile.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static MemoryStatsFactory create(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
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
