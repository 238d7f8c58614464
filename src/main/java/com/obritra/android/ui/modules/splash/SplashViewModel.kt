/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.obritra.android.ui.modules.splash

import com.obritra.android.base.BaseViewModel

class SplashViewModel : BaseViewModel()
