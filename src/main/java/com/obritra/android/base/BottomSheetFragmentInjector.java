package com.obritra.android.base;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import androidx.lifecycle.ViewModelProvider;

import com.obritra.android.preferences.PreferenceStore;

/**
 * Field setters for BaseBottomSheetDialogFragment, used to fill its fields from outside.
 */
public final class BottomSheetFragmentInjector {
  /**
   * Sets the injector used for child fragments of the bottom sheet.
   */
  public static void injectFragmentInjector(BaseBottomSheetDialogFragment instance, DispatchingAndroidInjector<Fragment> param) {
    instance.childFragmentInjector = param;
  }

  public static void setStore(BaseBottomSheetDialogFragment instance, PreferenceStore param) {
    instance.prefs = param;
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance, ViewModelProvider.Factory param) {
    instance.viewModelFactory = param;
  }
}
