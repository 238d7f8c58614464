/*
 * Lists installed apps and lets the user change each app's pin status. setupViews attaches the
 * adapter to the list, subscribes to the view model's installed-app LiveData, then asks the view
 * model to load. Each non-null list it emits replaces the adapter's items. Each adapter callback
 * hands its model to updatePinAppStatus.
 */
package com.obritra.android.ui.modules.memory

import android.os.Bundle
import android.view.View
import com.obritra.android.ViewIds
import com.obritra.android.adapter.PinAppAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.base.widget.recyclerview.BaseRecyclerView
import com.obritra.android.base.widget.recyclerview.addDivider
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.observeNotNull
import timber.log.Timber

class PinAppFragment : BaseFragment() {

    private val pinAppViewModel: PinAppViewModel by lazy {
        getViewModel(PinAppViewModel::class.java)
    }

    /**
     * Built lazily on first access in setupRecyclerView. The click callback writes back through
     * the view model, not the adapter, so the list changes only when the LiveData emits again.
     */
    private val pinAppAdapter by lazy {
        PinAppAdapter { model ->
            Timber.d("jdoe ispin: ${model.isPin}")
            pinAppViewModel.updatePinAppStatus(model)
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<BaseRecyclerView>(ViewIds.recyclerView).addDivider(
            insetStart = R.dimen.spacing_xs_large,
            insetEnd = R.dimen.spacing_s_large
        )
        requireView().findViewById<BaseRecyclerView>(ViewIds.recyclerView).setAdapter(pinAppAdapter)

        // Gives the dummy view focus once the list is set up.
        requireView().findViewById<View>(ViewIds.dummyView).requestFocus()
    }

    private fun observePinnedApps() {
        pinAppViewModel.getInstalledAppsLiveData().observeNotNull(
            viewLifecycleOwner
        ) { installAppList ->
            pinAppAdapter.setItems(installAppList)
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_pin_app)
        setupRecyclerView()
        // The observer must be in place before loadInstalledApps runs, because it is the only path
        // by which loaded apps reach the adapter.
        observePinnedApps()

        pinAppViewModel.loadInstalledApps()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.pin_app_fragment
    }
}
