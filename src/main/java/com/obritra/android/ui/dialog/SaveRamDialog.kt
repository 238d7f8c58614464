/*
 * Asks the user to confirm a RAM-saving step: OK sends true to action and then dismisses, and exit
 * only dismisses. All views are wired directly inside onCreate.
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

class SaveRamDialog(
    context: Context,
    val action: (option: Boolean) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(true)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_save_ram, null))
        findViewById<AppCompatTextView>(ViewIds.exitTV).apply {
            setOnDebounceClick { this@SaveRamDialog.dismiss() }
        }
        findViewById<AppCompatTextView>(ViewIds.okTV).apply {
            setOnDebounceClick {
                // Only true is ever sent. Closing through exit or by cancelling never calls
                // action.
                action.invoke(true)
                this@SaveRamDialog.dismiss()
            }
        }
    }
}
