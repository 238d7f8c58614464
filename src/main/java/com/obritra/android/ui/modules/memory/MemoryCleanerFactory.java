/*
 * Builds a PinAppViewModel for Dagger. get() reads a PinAppSource and then an Application from its
 * providers and hands them to newInstance, which creates a new view model on every call. The
 * source comes first and the Application second, the reverse of the order OptimizeTaskFactory
 * uses.
 */
package com.obritra.android.ui.modules.memory;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryCleanerFactory implements Factory<PinAppViewModel> {
  private final Provider<PinAppSource> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public MemoryCleanerFactory(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinAppViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static MemoryCleanerFactory create(Provider<PinAppSource> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new MemoryCleanerFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Callers that already hold both dependencies can skip the providers; keep the
   * source-then-Application order.
   */
  public static PinAppViewModel newInstance(PinAppSource repository, Application application) {
    return new PinAppViewModel(repository, application);
  }
}
