package com.obritra.android.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obritra.android.preferences.PreferenceStore
import dagger.android.support.DaggerAppCompatActivity

/**
 * Activities are injected by dagger-android before onCreate runs: prefs and viewModelFactory are
 * set through BaseActivityInjector. The layout is set, then onSetup runs.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    lateinit var prefs: PreferenceStore

    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getLayoutId(): Int

    abstract fun onSetup(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        onSetup(savedInstanceState)
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, viewModelFactory).get(modelClass)
}
