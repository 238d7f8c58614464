/*
 * Builds a DuplicateContactBaseViewModel for Dagger. Each get() reads one Application, one
 * ContactSource and one PreferenceStore from the stored providers and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached, so every get() returns a new view
 * model.
 */
package com.obritra.android.ui.modules.contact;

import android.app.Application;

import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.ContactSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactFactory implements Factory<DuplicateContactBaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContactSource> dataSourceProvider;

  private final Provider<PreferenceStore> repositoryProvider;

  public ContactFactory(Provider<Application> applicationProvider,
      Provider<ContactSource> dataSourceProvider,
      Provider<PreferenceStore> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuplicateContactBaseViewModel get() {
    return newInstance(applicationProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is read until get() runs.
   */
  public static ContactFactory create(Provider<Application> applicationProvider,
      Provider<ContactSource> dataSourceProvider, Provider<PreferenceStore> repositoryProvider) {
    return new ContactFactory(applicationProvider, dataSourceProvider, repositoryProvider);
  }

  /**
   * A static entry point for callers that already hold all three dependencies and need no
   * providers.
   */
  public static DuplicateContactBaseViewModel newInstance(Application application,
      ContactSource dataSource, PreferenceStore repository) {
    return new DuplicateContactBaseViewModel(application, dataSource, repository);
  }
}
