/*
 * Builds QuickCleanStorageViewModel for Dagger from four providers: the Application, a ScanSource,
 * a FileSource and an AppSource. get() resolves each of them on every call and hands them to
 * newInstance, which passes them on in constructor order.
 */
package com.obritra.android.ui.modules.storage;

import android.app.Application;

import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.ScanSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new QuickCleanStorageViewModel.
 */
public final class StorageViewModelFactory implements Factory<QuickCleanStorageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScanSource> scanProvider;

  private final Provider<FileSource> fileProvider;

  private final Provider<AppSource> appProvider;

  /**
   * Parameter order must match create and newInstance, since all three forward their arguments by
   * position.
   */
  public StorageViewModelFactory(Provider<Application> applicationProvider, Provider<ScanSource> scanProvider, Provider<FileSource> fileProvider, Provider<AppSource> appProvider) {
    this.applicationProvider = applicationProvider;
    this.scanProvider = scanProvider;
    this.fileProvider = fileProvider;
    this.appProvider = appProvider;
  }

  @Override
  public QuickCleanStorageViewModel get() {
    // One provider lookup per argument per model, in the order the constructor takes them.
    return newInstance(applicationProvider.get(), scanProvider.get(), fileProvider.get(), appProvider.get());
  }

  public static StorageViewModelFactory create(Provider<Application> applicationProvider, Provider<ScanSource> scanProvider, Provider<FileSource> fileProvider, Provider<AppSource> appProvider) {
    return new StorageViewModelFactory(applicationProvider, scanProvider, fileProvider, appProvider);
  }

  public static QuickCleanStorageViewModel newInstance(Application application, ScanSource scan, FileSource file, AppSource app) {
    return new QuickCleanStorageViewModel(application, scan, file, app);
  }
}
