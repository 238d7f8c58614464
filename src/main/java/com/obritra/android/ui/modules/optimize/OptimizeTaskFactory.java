/*
 * Builds an OptimizeViewModel for Dagger. get() reads the Application first and then the
 * PinAppSource from its providers and passes them in that order to newInstance. newInstance
 * constructs a new view model on each call, with nothing cached.
 */
package com.obritra.android.ui.modules.optimize;

import android.app.Application;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptimizeTaskFactory implements Factory<OptimizeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PinAppSource> repositoryProvider;

  public OptimizeTaskFactory(Provider<Application> applicationProvider, Provider<PinAppSource> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptimizeViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the constructor; the Application-then-source argument order matches get() and
   * newInstance.
   */
  public static OptimizeTaskFactory create(Provider<Application> applicationProvider,
      Provider<PinAppSource> repositoryProvider) {
    return new OptimizeTaskFactory(applicationProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static OptimizeViewModel newInstance(Application application, PinAppSource repository) {
    return new OptimizeViewModel(application, repository);
  }
}
