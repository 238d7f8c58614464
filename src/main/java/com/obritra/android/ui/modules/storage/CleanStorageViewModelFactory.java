/*
 * Builds DeepCleanStorageViewModel for Dagger from seven providers: the Application, scan, file,
 * stub, app and contact sources, and the preference store. get() resolves all seven on every call
 * and passes them to newInstance, which forwards them positionally to the constructor.
 */
package com.obritra.android.ui.modules.storage;

import android.app.Application;

import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.ScanSource;
import com.obritra.android.repository.StubSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the providers and builds a new DeepCleanStorageViewModel.
 */
public final class CleanStorageViewModelFactory implements Factory<DeepCleanStorageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScanSource> scanProvider;

  private final Provider<FileSource> fileProvider;

  /**
   * Despite its name, this field supplies the StubSource argument, passed fourth to the model.
   */
  private final Provider<StubSource> hashProvider;

  private final Provider<AppSource> appProvider;

  private final Provider<ContactSource> contactProvider;

  private final Provider<PreferenceStore> prefsProvider;

  /**
   * The parameter order here, in create and in newInstance must stay the same, because both static
   * methods forward their arguments by position.
   */
  public CleanStorageViewModelFactory(Provider<Application> applicationProvider, Provider<ScanSource> scanProvider, Provider<FileSource> fileProvider, Provider<StubSource> hashProvider, Provider<AppSource> appProvider, Provider<ContactSource> contactProvider, Provider<PreferenceStore> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.scanProvider = scanProvider;
    this.fileProvider = fileProvider;
    this.hashProvider = hashProvider;
    this.appProvider = appProvider;
    this.contactProvider = contactProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeepCleanStorageViewModel get() {
    // Calls every provider once per model, in constructor order, so a provider with side effects
    // runs seven resolutions' worth of work for each model built.
    return newInstance(applicationProvider.get(), scanProvider.get(), fileProvider.get(), hashProvider.get(), appProvider.get(), contactProvider.get(), prefsProvider.get());
  }

  public static CleanStorageViewModelFactory create(Provider<Application> applicationProvider, Provider<ScanSource> scanProvider, Provider<FileSource> fileProvider, Provider<StubSource> hashProvider, Provider<AppSource> appProvider, Provider<ContactSource> contactProvider, Provider<PreferenceStore> prefsProvider) {
    return new CleanStorageViewModelFactory(applicationProvider, scanProvider, fileProvider, hashProvider, appProvider, contactProvider, prefsProvider);
  }

  /**
   * The argument order mirrors DeepCleanStorageViewModel's constructor. Swapping two parameters of
   * the same type would compile and pass the wrong object, for example if two sources ever shared
   * a type.
   */
  public static DeepCleanStorageViewModel newInstance(Application application, ScanSource scan, FileSource file, StubSource hash, AppSource app, ContactSource contact, PreferenceStore prefs) {
    return new DeepCleanStorageViewModel(application, scan, file, hash, app, contact, prefs);
  }
}
