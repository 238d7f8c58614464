/*
 * Builds CleanFileViewModel for Dagger from an Application and a FileSource. The factory keeps
 * only the two providers and asks them for values on each get(). Whether models share those
 * objects therefore depends on how each provider is scoped.
 */
package com.obritra.android.ui.modules.storage;

import android.app.Application;

import com.obritra.android.repository.FileSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new CleanFileViewModel.
 */
public final class CleanFileViewModelFactory implements Factory<CleanFileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileSource> fileProvider;

  public CleanFileViewModelFactory(Provider<Application> applicationProvider, Provider<FileSource> fileProvider) {
    this.applicationProvider = applicationProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public CleanFileViewModel get() {
    return newInstance(applicationProvider.get(), fileProvider.get());
  }

  public static CleanFileViewModelFactory create(Provider<Application> applicationProvider, Provider<FileSource> fileProvider) {
    return new CleanFileViewModelFactory(applicationProvider, fileProvider);
  }

  /**
   * Builds the model from values already in hand, without going through the providers.
   */
  public static CleanFileViewModel newInstance(Application application, FileSource file) {
    return new CleanFileViewModel(application, file);
  }
}
