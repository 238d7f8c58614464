package com.obritra.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obritra.android.preferences.PreferenceStore
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * A bottom sheet injected by dagger-android in onAttach (fields set through
 * BottomSheetFragmentInjector); it injects its own child fragments.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    lateinit var prefs: PreferenceStore

    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getLayoutId(): Int

    abstract fun setupViews(view: View, savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector as AndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
    }

    /** Closes the sheet. */
    fun handleBackPress() = dismiss()
}
