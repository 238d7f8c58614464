/*
 * Shows a bottom sheet with a delete action for a set of files passed in through its arguments.
 * newInstance attaches the bundle and shows the sheet at once. Tapping the delete overlay opens
 * DeleteFilesDialog, whose callback runs the caller's action with index 0.
 */
package com.obritra.android.ui.modules.storage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseBottomSheetDialogFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.getDeclaringClassName
import com.obritra.android.util.setOnDebounceClick
import com.obritra.android.ui.dialog.DeleteFilesDialog

/**
 * The action defaults to a no-op, so a sheet built without newInstance runs nothing.
 */
class FilesActionFragment(private val action: ((index: Int) -> Unit) = {}) : BaseBottomSheetDialogFragment() {

    // Null when there are no arguments or the key is missing; read once, on first access.
    private val fileIds: ArrayList<Int>? by lazy {
        arguments?.getIntegerArrayList("extra")
    }
    private val filePaths: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("extra2_id")
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, so both lists stay null and setupViews keeps the
         * sheet open.
         */
        fun newInstance(fm: FragmentManager, bundle: Bundle?, action: ((index: Int) -> Unit)) =
            FilesActionFragment(action).apply {
                if (bundle != null) {
                    this.arguments = bundle
                }
                show(fm, getDeclaringClassName(FilesActionFragment))
            }
    }

    override fun getLayoutId() = R.layout.files_action_fragment

    override fun setupViews(view: View, bundle: Bundle?) {
        // A sheet the system restores has lost its action, so it closes.
        if (bundle != null) handleBackPress()
        // Nothing to act on: close the sheet
        if (fileIds?.size == 0) handleBackPress()
        else if (filePaths?.size == 0) handleBackPress()


        requireView().findViewById<View>(ViewIds.deleteOverlay).setOnDebounceClick {
            DeleteFilesDialog(requireContext(), {
                // The dialog gets the id count, or 0 when the list is null.
                fileIds?.size ?: 0
            }, {
                action.invoke(0)
            }).show()
            // The sheet closes as soon as the dialog is shown, without waiting for its result.
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
