/*
 * Shows a confirmation dialog for deleting files, with a title built from a count supplied by
 * fileCountProvider. onCreate inflates the layout and then wires the views. Cancel only dismisses,
 * while OK reports the confirmation through action and then dismisses.
 */
package com.obritra.android.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.setOnDebounceClick

class DeleteFilesDialog(
    context: Context,
    private val fileCountProvider: () -> Int,
    val action: (option: Int) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_delete_files, null))
        setupViews()
    }

    private fun setupViews() {
        // The provider is called here, once per creation, so the title shows the count at that
        // moment and does not follow later changes.
        val fileCount = fileCountProvider()
        val title = if (fileCount == 1) {
            context.getString(R.string.label_delete_a_file)
        } else {
            // Every count other than 1, including 0, uses the formatted string; for example, a
            // count of 3 is substituted into label_delete_files.
            String.format(context.getString(R.string.label_delete_files), fileCount)
        }
        findViewById<AppCompatTextView>(ViewIds.titleTV).apply {
            text = title
        }
        findViewById<AppCompatTextView>(ViewIds.cancelTV).apply {
            setOnDebounceClick { this@DeleteFilesDialog.dismiss() }
        }
        findViewById<AppCompatTextView>(ViewIds.okTV).apply {
            setOnDebounceClick {
                // The value passed is always 0, and the callback runs before the dialog is
                // dismissed.
                action.invoke(0)
                this@DeleteFilesDialog.dismiss()
            }
        }
    }
}
