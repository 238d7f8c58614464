package com.obritra.android.ui.modules.contact;

import android.app.Application;

import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.ContactSource;

import e.b.d_2;
import i.a.a;

/**
 * Builds a new DuplicateContactBaseViewModel on each get(); the three providers are held, not
 * resolved, until then.
 */
public final class ContactFactory implements d_2<DuplicateContactBaseViewModel> {
  private final a<Application> applicationProvider;

  private final a<ContactSource> dataSourceProvider;

  private final a<PreferenceStore> repositoryProvider;

  public ContactFactory(a<Application> applicationProvider,
      a<ContactSource> dataSourceProvider,
      a<PreferenceStore> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuplicateContactBaseViewModel get() {
    // Providers are resolved in constructor-argument order, once per call, so each view model gets
    // whatever instances the providers hand out at that moment.
    return newInstance(applicationProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  public static ContactFactory create(a<Application> applicationProvider,
      a<ContactSource> dataSourceProvider, a<PreferenceStore> repositoryProvider) {
    return new ContactFactory(applicationProvider, dataSourceProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; no provider is involved.
   */
  public static DuplicateContactBaseViewModel newInstance(Application application,
      ContactSource dataSource, PreferenceStore repository) {
    return new DuplicateContactBaseViewModel(application, dataSource, repository);
  }
}
