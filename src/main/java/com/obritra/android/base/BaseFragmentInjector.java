/*
 * Does the same field injection for BaseFragment: setStore fills prefs and injectViewModelFactory
 * fills viewModelFactory, each as a plain assignment that throws on a null instance.
 */
package com.obritra.android.base;

import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

public final class BaseFragmentInjector {
  public static void setStore(BaseFragment instance, PreferenceStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
