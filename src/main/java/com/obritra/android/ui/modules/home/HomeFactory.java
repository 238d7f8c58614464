/*
 * Builds a MainFragmentViewModel for Dagger from a single Application provider. Each get() asks
 * the provider again and constructs a new view model, and create only wraps the constructor.
 */
package com.obritra.android.ui.modules.home;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeFactory implements Factory<MainFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public HomeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static HomeFactory create(Provider<Application> applicationProvider) {
    return new HomeFactory(applicationProvider);
  }

  /**
   * Usable directly when the Application is already at hand.
   */
  public static MainFragmentViewModel newInstance(Application application) {
    return new MainFragmentViewModel(application);
  }
}
