package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import e.b.d_2;
import i.a.a;

/**
 * Each get() builds a new ProcessBoostViewModel from the two providers.
 */
public final class MemoryReporterFactory implements d_2<ProcessBoostViewModel> {
  private final a<PinAppSource> preferencesProvider;

  private final a<Application> applicationProvider;

  public MemoryReporterFactory(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProcessBoostViewModel get() {
    // PinAppSource is passed before Application, matching the ProcessBoostViewModel constructor.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static MemoryReporterFactory create(a<PinAppSource> preferencesProvider,
      a<Application> applicationProvider) {
    return new MemoryReporterFactory(preferencesProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static ProcessBoostViewModel newInstance(PinAppSource preferences,
      Application application) {
    return new ProcessBoostViewModel(preferences, application);
  }
}
