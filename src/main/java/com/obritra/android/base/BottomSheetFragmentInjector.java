/*
 * Fills three fields of a BaseBottomSheetDialogFragment from outside the class:
 * childFragmentInjector with a Dagger DispatchingAndroidInjector for fragments, prefs with a
 * PreferenceStore, and viewModelFactory with a ViewModel factory. Each static method is one
 * assignment, so the calls can come in any order, a later call overwrites an earlier one, and a
 * null instance throws a NullPointerException.
 */
package com.obritra.android.base;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

public final class BottomSheetFragmentInjector {
  public static void injectFragmentInjector(BaseBottomSheetDialogFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void setStore(BaseBottomSheetDialogFragment instance, PreferenceStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
