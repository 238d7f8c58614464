/*
 * Declares a view model type with no members beyond those of BaseViewModel.
 */
package com.obritra.android.ui.modules.contact

import com.obritra.android.base.BaseViewModel

class ContactHelper: BaseViewModel()
