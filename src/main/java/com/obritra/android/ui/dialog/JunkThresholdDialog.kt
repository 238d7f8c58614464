/*
 * Lets the user pick a junk-file size threshold from four radio options and passes the chosen
 * option's value to action. It reuses the reminder-schedule layout. onCreate inflates the layout,
 * and then setupViews sets the title, attaches the lazily built adapter to the list and fills it.
 * Tapping an item calls action and dismisses the dialog, while the close button dismisses without
 * calling it.
 */
package com.obritra.android.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.base.widget.recyclerview.BaseRecyclerView
import com.obritra.android.cleanup.model.RadioModel
import com.obritra.android.adapter.RadioAdapter
import com.obritra.android.phonekeeper.R
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.util.setOnDebounceClick

class JunkThresholdDialog(
    context: Context,
    prefs: PreferenceStore,
    val action: (option: Int) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    /**
     * The adapter is built the first time setupViews reads it. Its item callback forwards the
     * tapped item's value, 1 to 4 here, before dismissing the dialog.
     */
    private val adapter by lazy {
        RadioAdapter(prefs) {
            action.invoke(it.value)
            this@JunkThresholdDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContentView(inflater.inflate(R.layout.dialog_reminder_schedule, null))
        setupViews()
    }

    private fun setupViews() {
        findViewById<AppCompatTextView>(ViewIds.tvTitle).apply {
            text = context.getString(R.string.label_junk_file_threshold_to_remind)
        }
        findViewById<BaseRecyclerView>(ViewIds.recyclerView).apply {
            // Inside apply, a bare adapter would mean the list's own property, so the qualified
            // this is needed to reach the dialog's lazy field.
            adapter = this@JunkThresholdDialog.adapter
        }
        // Threshold options 1..4; type 2 marks threshold items
        val items = listOf(
            RadioModel(context.getString(R.string.label_100_MB), 1, type = 2),
            RadioModel(context.getString(R.string.label_200_MB), 2, type = 2),
            RadioModel(context.getString(R.string.label_500_MB), 3, type = 2),
            RadioModel(context.getString(R.string.label_1_GB), 4, type = 2)
        )
        // The items are loaded only after the adapter is attached to the list.
        adapter.setItems(items)

        findViewById<AppCompatTextView>(ViewIds.txtClose).apply {
            setOnDebounceClick { this@JunkThresholdDialog.dismiss() }
        }
    }
}
