/*
 * Empty view model that holds no state and only extends BaseViewModel.
 */
package com.obritra.android.ui.modules.settings

import com.obritra.android.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

}
