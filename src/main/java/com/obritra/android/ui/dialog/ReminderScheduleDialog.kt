/*
 * Offers four reminder frequencies as radio options and reports the picked option's value through
 * action. It uses the same layout and adapter pattern as JunkThresholdDialog, but with its own
 * title and with items marked as type 1. Choosing an item calls action and then dismisses, while
 * close only dismisses.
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

class ReminderScheduleDialog(
    context: Context, prefs: PreferenceStore, val action: (option: Int) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    /**
     * The adapter is created lazily on first use in setupViews. A tap passes the item's value to
     * action and then dismisses; for example, the weekly option sends 2.
     */
    private val adapter by lazy {
        RadioAdapter(prefs) {
            action.invoke(it.value)
            this@ReminderScheduleDialog.dismiss()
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
            text = context.getString(R.string.label_reminder_schedule)
        }
        findViewById<BaseRecyclerView>(ViewIds.recyclerView).apply {
            // The label on this selects the dialog's adapter rather than the adapter property of
            // the list receiving apply.
            adapter = this@ReminderScheduleDialog.adapter
        }
        // Schedule options 1..4; type 1 marks schedule items
        val items = listOf(
            RadioModel(context.getString(R.string.label_every_day), 1, type = 1),
            RadioModel(context.getString(R.string.label_every_week), 2, type = 1),
            RadioModel(context.getString(R.string.label_every_two_weeks), 3, type = 1),
            RadioModel(context.getString(R.string.label_every_month), 4, type = 1)
        )
        // Each item's value, 1 to 4, is exactly what action receives when that item is tapped.
        adapter.setItems(items)
        findViewById<AppCompatTextView>(ViewIds.txtClose).apply {
            setOnDebounceClick { this@ReminderScheduleDialog.dismiss() }
        }
    }
}
