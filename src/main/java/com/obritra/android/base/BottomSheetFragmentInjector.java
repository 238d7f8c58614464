package com.obritra.android.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d0;

import com.obritra.android.preferences.PreferenceStore;

/**
 * Field setters for BaseBottomSheetDialogFragment, used to fill its fields from outside.
 */
public final class BottomSheetFragmentInjector {
  /**
   * Sets the injector used for child fragments of the bottom sheet.
   */
  public static void setChildFragmentInjector(BaseBottomSheetDialogFragment instance, e.a.f_2<Fragment> param) {
    instance.childFragmentInjector = param;
  }

  public static void setPrefs(BaseBottomSheetDialogFragment instance, PreferenceStore param) {
    instance.prefs = param;
  }

  public static void setViewModelFactory(BaseBottomSheetDialogFragment instance, d0.a param) {
    instance.viewModelFactory = param;
  }
}
