package com.obritra.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

/**
 * Field setters for BaseFragment, used to inject prefs and the view-model factory.
 */
public final class BaseFragmentInjector {
  public static void setPrefs(BaseFragment instance, PreferenceStore param) {
    instance.prefs = param;
  }

  public static void setViewModelFactory(BaseFragment instance, ViewModelProvider.Factory param) {
    instance.viewModelFactory = param;
  }
}
