package com.obritra.android.ui.modules.home;

import android.app.Application;

import e.b.d_2;
import i.a.a;

/**
 * Each get() resolves the Application provider and builds a new MainFragmentViewModel.
 */
public final class HomeFactory implements d_2<MainFragmentViewModel> {
  private final a<Application> applicationProvider;

  public HomeFactory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static HomeFactory create(a<Application> applicationProvider) {
    return new HomeFactory(applicationProvider);
  }

  /**
   * Direct construction without a provider, for callers that already have the Application.
   */
  public static MainFragmentViewModel newInstance(Application application) {
    return new MainFragmentViewModel(application);
  }
}
