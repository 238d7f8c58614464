/*
 * Dagger factory for SplashViewModel with no inputs. create() returns one shared factory held by
 * the lazily loaded Holder class, and get() and newInstance() each build a new model.
 */
package com.obritra.android.ui.modules.splash;

import dagger.internal.Factory;

/**
 * Factory with no dependencies; every get() returns a fresh SplashViewModel.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    return newInstance();
  }

  public static SplashViewModelFactory create() {
    return Holder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  private static final class Holder {
    private static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();
  }
}
