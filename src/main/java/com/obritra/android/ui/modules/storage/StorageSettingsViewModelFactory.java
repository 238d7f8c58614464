/*
 * Builds CleanStorageSettingsViewModel for Dagger from an Application provider alone. create()
 * returns a new factory per call, and get() builds a new model each time.
 */
package com.obritra.android.ui.modules.storage;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new CleanStorageSettingsViewModel.
 */
public final class StorageSettingsViewModelFactory implements Factory<CleanStorageSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public StorageSettingsViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CleanStorageSettingsViewModel get() {
    // Resolves the Application afresh on each call before building the model.
    return newInstance(applicationProvider.get());
  }

  public static StorageSettingsViewModelFactory create(Provider<Application> applicationProvider) {
    return new StorageSettingsViewModelFactory(applicationProvider);
  }

  public static CleanStorageSettingsViewModel newInstance(Application application) {
    return new CleanStorageSettingsViewModel(application);
  }
}
