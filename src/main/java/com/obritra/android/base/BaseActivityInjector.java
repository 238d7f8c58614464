/*
 * Assigns a PreferenceStore and a ViewModelProvider.Factory directly onto a BaseActivity's prefs
 * and viewModelFactory fields through two static setters, and each call overwrites the field.
 */
package com.obritra.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

public final class BaseActivityInjector {
  public static void setPrefs(BaseActivity instance, PreferenceStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
