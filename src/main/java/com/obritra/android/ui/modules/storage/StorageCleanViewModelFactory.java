/*
 * Builds CleanDuplicatedFileViewModel for Dagger from an Application and a FileSource. The factory
 * itself holds only the providers, and create() makes a new factory each time rather than a shared
 * one.
 */
package com.obritra.android.ui.modules.storage;

import android.app.Application;

import com.obritra.android.repository.FileSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new CleanDuplicatedFileViewModel.
 */
public final class StorageCleanViewModelFactory implements Factory<CleanDuplicatedFileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileSource> fileProvider;

  public StorageCleanViewModelFactory(Provider<Application> applicationProvider, Provider<FileSource> fileProvider) {
    this.applicationProvider = applicationProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public CleanDuplicatedFileViewModel get() {
    // Both providers are resolved on each call, so every model is built fresh, with whatever
    // instances the providers yield at that moment.
    return newInstance(applicationProvider.get(), fileProvider.get());
  }

  public static StorageCleanViewModelFactory create(Provider<Application> applicationProvider, Provider<FileSource> fileProvider) {
    return new StorageCleanViewModelFactory(applicationProvider, fileProvider);
  }

  public static CleanDuplicatedFileViewModel newInstance(Application application, FileSource file) {
    return new CleanDuplicatedFileViewModel(application, file);
  }
}
