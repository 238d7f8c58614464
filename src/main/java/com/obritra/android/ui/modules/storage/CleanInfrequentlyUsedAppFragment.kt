/*
 * Lists the apps from one scan and lets the user open each app's system settings page to remove
 * it. A click stores the app in the view model and starts the settings screen with request code
 * 2406. On return, if the package no longer exists, the view model deletes that record, and a true
 * delete result reloads the list. A progress flag toggles the loading layout, and an empty list
 * closes the screen through handleBackPress.
 */
package com.obritra.android.ui.modules.storage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.adapter.AppListAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.isPackageExisted
import com.obritra.android.util.observeNotNull

class CleanInfrequentlyUsedAppFragment : BaseFragment() {
    private val viewModel: CleanInfrequentlyUsedAppViewModel by lazy {
        getViewModel(
                CleanInfrequentlyUsedAppViewModel::class.java
        )
    }

    private val scanId by lazy {
        // Without arguments the id is 0, which is then passed to getData.
        arguments?.getLong("extra") ?: 0L
    }

    /**
     * Lazy, so the same adapter instance is attached in setupRecyclerView and then refilled by the
     * apps observer.
     */
    private val adapter by lazy {
        // Remembering the clicked app is needed because onActivityResult only gets a request code,
        // not which app was opened.
        AppListAdapter { model ->
            viewModel.selectedApp = model

            openAppDetails(model)
        }
    }

    override fun getLayoutId(): Int = R.layout.clean_infrequently_used_app_fragment

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_infrequently_used_apps)

        setupRecyclerView()

        observeViewModel()
    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.progressState.observeNotNull(this) { isShowProgress ->
            val progressLayout = requireView().findViewById<LinearLayout>(ViewIds.progressLayout)
            progressLayout.visibility = if (isShowProgress) View.VISIBLE else View.GONE
        }

        viewModel.appsLiveData.observeNotNull(this) { apps ->
            if (apps.isNotEmpty()) {
                adapter.setItems(apps)
            } else {
                // An empty result leaves the screen, including a reload after the last listed app
                // was removed.
                handleBackPress()
            }
        }

        viewModel.deleteResultLiveData.observeNotNull(this) { result ->
            if (result) {
                // Reloads with the same scanId and app type as the first load.
                viewModel.getData(scanId, AppModel.INFREQUENTLY_USED_APP)
            }
        }

        // The initial load is issued only after all three observers are attached.
        viewModel.getData(scanId, AppModel.INFREQUENTLY_USED_APP)
    }

    private fun openAppDetails(model: AppModel) {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", model.packageName, null)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // 2406 is matched again in onActivityResult. If the settings screen cannot be started,
            // the failure is only logged and nothing is deleted.
            startActivityForResult(intent, 2406)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2406) {
            val app = viewModel.selectedApp
            // When the fragment has no context, the comparison is not true, so nothing is deleted.
            // The record is deleted only when isPackageExisted reports the package as missing.
            if (app != null && context?.isPackageExisted(app.packageName) == false) {
                viewModel.delete(app)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
