/*
 * Builds CleanInfrequentlyUsedAppViewModel, not a class named after this factory, from a single
 * AppSource provider.
 */
package com.obritra.android.ui.modules.storage;

import com.obritra.android.repository.AppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new CleanInfrequentlyUsedAppViewModel.
 */
public final class CleanStorageFragmentViewModelFactory implements Factory<CleanInfrequentlyUsedAppViewModel> {
  private final Provider<AppSource> appProvider;

  public CleanStorageFragmentViewModelFactory(Provider<AppSource> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CleanInfrequentlyUsedAppViewModel get() {
    // The provider is read anew on every call, so each model gets whatever that provider yields at
    // that moment.
    return newInstance(appProvider.get());
  }

  public static CleanStorageFragmentViewModelFactory create(Provider<AppSource> appProvider) {
    return new CleanStorageFragmentViewModelFactory(appProvider);
  }

  public static CleanInfrequentlyUsedAppViewModel newInstance(AppSource app) {
    return new CleanInfrequentlyUsedAppViewModel(app);
  }
}
