/*
 * Shows a bottom sheet for one file, with delete and open actions. The factory builds the sheet
 * with the caller's callback, attaches the bundle (file id under "extra", path under "extra2_id")
 * and shows it. Delete opens DeleteFilesDialog with a lambda that calls the callback with the file
 * id. Open builds a document URI for the path, using an SD card form when the path contains a
 * reported SD card uuid, and starts an ACTION_VIEW intent.
 */
package com.obritra.android.ui.modules.storage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obritra.android.base.BaseBottomSheetDialogFragment
import com.obritra.android.ui.dialog.DeleteFilesDialog
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.getSDCardUuid
import com.obritra.android.util.setOnDebounceClick
import com.obritra.android.util.getDeclaringClassName
import com.obritra.android.util.toFolderDocumentSDCardUri
import com.obritra.android.util.toFolderDocumentUri
import kotlinx.android.synthetic.main.file_action_fragment.*

class FileActionFragment(private val action: (Int) -> Unit = {}) : BaseBottomSheetDialogFragment() {

    companion object factory {
        fun create(fm: FragmentManager, bundle: Bundle?, action: (Int) -> Unit): FileActionFragment {
            val dialog = FileActionFragment(action)
            if (bundle != null) {
                dialog.arguments = bundle
            }
            // The fragment tag comes from getDeclaringClassName on the companion.
            dialog.show(fm, getDeclaringClassName(FileActionFragment))
            return dialog
        }
    }

    // A missing bundle or key gives 0, which setupViews treats as invalid.
    private val fileId by lazy { arguments?.getInt("extra") ?: 0 }
    private val filePath by lazy { arguments?.getString("extra2_id") ?: "" }

    override fun getLayoutId() = R.layout.file_action_fragment

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // A sheet the system restores has lost its action, so it closes.
        if (savedInstanceState != null) handleBackPress()
        if (fileId == 0 || filePath == "") {
            handleBackPress()
        }
        deleteOverlay.setOnDebounceClick {
            // The sheet dismisses right after showing the dialog. The dialog's own lambda still
            // holds action and fileId.
            DeleteFilesDialog(requireContext(), { 1 }, { action(fileId) }).show()
            dismiss()
        }
        viewFileOverlay.setOnDebounceClick {
            try {
                val uuid = requireContext().getSDCardUuid()
                val uri = when {
                    uuid.isEmpty() -> filePath.toFolderDocumentUri()
                    // The first uuid contained in the path is used. For example, a path
                    // "/storage/ABCD-1234/a.jpg" with uuids ["ABCD-1234"] gets the SD card URI,
                    // while a path with no match falls back to toFolderDocumentUri.
                    uuid.filter { filePath.contains(it) }.isEmpty() -> filePath.toFolderDocumentUri()
                    else -> filePath.toFolderDocumentSDCardUri(uuid.filter { filePath.contains(it) }[0])
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
