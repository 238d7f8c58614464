package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import e.b.d_2;
import i.a.a;

/**
 * Each get() builds a new PinAppViewModel from the two providers.
 */
public final class MemoryCleanerFactory implements d_2<PinAppViewModel> {
  private final a<PinAppSource> preferencesProvider;

  private final a<Application> applicationProvider;

  public MemoryCleanerFactory(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinAppViewModel get() {
    // PinAppSource comes before Application here, the reverse of the optimize factory's order.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static MemoryCleanerFactory create(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
    return new MemoryCleanerFactory(preferencesProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static PinAppViewModel newInstance(PinAppSource preferences, Application application) {
    return new PinAppViewModel(preferences, application);
  }
}
