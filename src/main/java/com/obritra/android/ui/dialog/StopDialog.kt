/*
 * Confirms whether to stop a running scan or optimization. The title is chosen from stopType, and
 * a confirmed stop is reported through action. The stop button invokes action with true before
 * dismissing, while exit just dismisses.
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

class StopDialog(
    context: Context,
    private val stopType: Int,
    val action: (option: Boolean) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(true)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_stop, null))
        // 1: stop scanning, 2: stop optimizing
        when (stopType) {
            1 -> {
                findViewById<AppCompatTextView>(ViewIds.titleTV).setText(R.string.label_dialog_stop_scan_title)
            }
            2 -> {
                findViewById<AppCompatTextView>(ViewIds.titleTV).setText(R.string.label_dialog_stop_optimize_title)
            }
        }
        // Any stopType other than 1 or 2 matches no branch, so the title keeps the layout's own
        // text.
        findViewById<AppCompatTextView>(ViewIds.exitTV).apply {
            setOnDebounceClick { this@StopDialog.dismiss() }
        }
        findViewById<AppCompatTextView>(ViewIds.stopTV).apply {
            setOnDebounceClick {
                // The value sent is always true, and the callback runs before the dialog is
                // dismissed.
                action.invoke(true)
                this@StopDialog.dismiss()
            }
        }
    }
}
