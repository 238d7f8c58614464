/*
 * Builds a ProcessBoostViewModel for Dagger. get() reads a PinAppSource and then an Application
 * from the stored providers and passes both to newInstance, so every call yields a new view model
 * and nothing is cached. create only wraps the constructor.
 */
package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryReporterFactory implements Factory<ProcessBoostViewModel> {
  private final Provider<PinAppSource> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public MemoryReporterFactory(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProcessBoostViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static MemoryReporterFactory create(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new MemoryReporterFactory(repositoryProvider, applicationProvider);
  }

  /**
   * A static path for callers that already hold both dependencies; the argument order matches the
   * view model constructor.
   */
  public static ProcessBoostViewModel newInstance(PinAppSource repository,
      Application application) {
    return new ProcessBoostViewModel(repository, application);
  }
}
