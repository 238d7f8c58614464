package com.obritra.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

/**
 * Field setters for BaseActivity, so a caller can inject fields without reflection.
 */
public final class BaseActivityInjector {
  public static void setPrefs(BaseActivity instance, PreferenceStore param) {
    instance.prefs = param;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory param) {
    instance.viewModelFactory = param;
  }
}
