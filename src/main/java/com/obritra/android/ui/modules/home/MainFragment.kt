/*
 * Shows the home screen: a two-column grid of feature tiles, storage and RAM gauges, a button that
 * navigates to the optimize destination, and a toolbar menu that opens settings. setupViews wires
 * the toolbar, grid and LiveData observers, then syncs the reminder alarms with preferences.
 * onResume asks the view model to reload usage, and the observers turn each posted pair into
 * progress values and text. The RAM observer also stores its percent and formatted sizes in the
 * view model, and the memory tile later passes them as extras to the boost screen.
 */
package com.obritra.android.ui.modules.home

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.SystemProperties
import android.os.UserHandle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.alarm.getFeatureModels
import com.obritra.android.alarm.startAlarmBySchedule
import com.obritra.android.alarm.startAlarmForJunk
import com.obritra.android.alarm.stopAlarmBySchedule
import com.obritra.android.alarm.stopAlarmForJunk
import com.obritra.android.base.BaseFragment
import com.obritra.android.base.widget.charts.ProgressView
import com.obritra.android.adapter.SupportAdapter
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.memory.BoostMemoryActivity
import com.obritra.android.ui.modules.settings.MainSettingsActivity
import com.obritra.android.ui.modules.storage.CleanStorageActivity
import com.obritra.android.util.formatSize
import com.obritra.android.util.formatBytes
import com.obritra.android.util.hasPrivateSpaceFeature
import com.obritra.android.util.isSameNonSystemUid
import com.obritra.android.util.isSupportScanSecurity
import com.obritra.android.util.observeNull
import com.obritra.android.util.roundSize
import com.obritra.android.util.setOnDebounceClick
import java.text.NumberFormat
import kotlin.math.roundToInt

class MainFragment : BaseFragment() {

    /**
     * Resolved lazily on first use, which happens when observeUsage runs or a tile is clicked.
     */
    private val viewModel by lazy { getViewModel(MainFragmentViewModel::class.java) }
    private val adapter by lazy {
        // Dispatches tile clicks by model id; the ids come from getFeatureModels, which fills the
        // grid in setupRecycler.
        SupportAdapter { model ->
            when (model.id) {
                2 -> {
                    // Passes the last RAM figures recorded by the RAM observer; until the first
                    // RAM update arrives they are still 0, null and null.
                    val extras = bundleOf(
                        "extra" to viewModel.ramPercent,
                        "extra2_id" to viewModel.usedRam,
                        "extra3_id" to viewModel.totalRam,
                    )
                    BoostMemoryActivity.start(activity, extras)
                }

                1 -> CleanStorageActivity.start(activity)

                3 -> {
                    // Opens the system battery usage screen; nothing happens when the fragment has
                    // no context.
                    context?.startActivity(Intent(Intent.ACTION_POWER_USAGE_SUMMARY))
                }

                4 -> {
                    // Launches the external protection activity only when isSupportScanSecurity
                    // accepts that package and class; otherwise the private-space check decides
                    // which toast explains why it is unavailable.
                    if (context?.let { it.isSupportScanSecurity("net.obritra.elbenex", "net.obritra.elbenex.device.ui.main.DeviceProtectionActivity") } == true) {
                        Intent().apply {
                            component = ComponentName(
                                    "net.obritra.elbenex",
                                    "net.obritra.elbenex.device.ui.main.DeviceProtectionActivity"
                            )
                            startActivity(this)
                        }
                    } else if (context?.let { it.hasPrivateSpaceFeature() } == true) {
                        // Compares the current user id with the one read from the system property,
                        // using the property's fallback when it is unset; a false result shows the
                        // general message and a true result shows the message specific to the
                        // current space.
                        if (!isSameNonSystemUid(UserHandle.myUserId(), SystemProperties.getInt("persist.vendor.vinprivspace.userid", -10000))) {
                            showToastRes(R.string.label_no_security_feature)
                        } else {
                            showToastRes(R.string.label_no_security_feature_for_current_space)
                        }
                    } else {
                        showToastRes(R.string.label_no_security_feature)
                    }
                }

                else -> {
                    // Any other id shows the model's own detail string as a toast.
                    showToastRes(model.detail)
                }
            }

        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Both menu items open the same settings activity and differ only in the "extra" value: 2
        // for about and 1 for settings.
        setupToolbarRes(R.string.application_name, R.menu.main_menu, true) { item: MenuItem ->
            when (item.itemId) {
                R.id.action_menu_about -> {
                    val bundle = bundleOf("extra" to 2)
                    MainSettingsActivity.start(context, bundle)
                }
                R.id.action_menu_settings -> {
                    val bundle = bundleOf("extra" to 1)
                    MainSettingsActivity.start(context, bundle)
                }
            }
        }
        setupRecycler()
        observeUsage()
        // Runs on every setupViews call, so the storage screen opens again whenever the view is
        // recreated while the activity intent still carries the flag.
        openCleanStorageIfRequested()
        // Reminders default to on with schedule 2; each view setup either re-arms or cancels both
        // alarms to match the stored preference.
        if (prefs.getBoolean("clean_reminder_on", true)) {
            context?.startAlarmBySchedule(prefs.getInt("reminder_schedule", 2))
            context?.startAlarmForJunk()
        } else {
            context?.stopAlarmBySchedule()
            context?.stopAlarmForJunk()
        }

    }

    private fun openCleanStorageIfRequested() {
        // A missing activity or intent counts as false.
        val openCleanStorage = activity?.intent?.getBooleanExtra("open_clean_storage", false)
                ?: false
        if (openCleanStorage) CleanStorageActivity.start(activity)
    }

    private fun setupRecycler() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With an odd item count the last tile spans both columns. For example, with 5
                // tiles positions 0 to 3 take one span each and position 4 takes two, while with 4
                // tiles every tile takes one.
                return if (adapter.itemCount % 2 == 0 || position < adapter.itemCount - 1) 1 else 2
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = gridLayoutManager
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@MainFragment.adapter
        }
        // The click handler above switches on the ids of these models.
        adapter.setItems(getFeatureModels())

        val optimizeNow: MaterialButton = requireView().findViewById(ViewIds.optimizeNowBT)
        optimizeNow.setOnDebounceClick {
            findNavController().navigate(R.id.optimizeFragment)
        }

        requireView().findViewById<View>(ViewIds.dummyView).requestFocus()
    }

    @SuppressLint("SetTextI18n")
    private fun observeUsage() {
        viewModel.progressState.observeNull(this) { }
        // The pair's first value is the total, and the second is subtracted from it to give the
        // used amount.
        viewModel.storageUsage.observeNull(this) {
            if (it == null) return@observeNull
            // Any exception while formatting or looking up views is swallowed, leaving the
            // previous text and progress in place.
            try {
                val used = it.first - it.second
                val total = it.first
                // The fraction is formatted with the default locale's percent pattern for the text,
                // and the progress is computed from the same numbers. For example, used 48 of total
                // 64 gives 0.75, shown as "75%", and progress becomes 75.
                val percent = NumberFormat.getPercentInstance().format(used / total.toDouble())
                // A locale whose percent text lacks "%" leaves progress at 0.
                if (percent.contains("%")) {
                    requireView().findViewById<ProgressView>(ViewIds.usedStorageView).progress = (used * 100.0 / total).roundToInt()
                } else requireView().findViewById<ProgressView>(ViewIds.usedStorageView).progress = 0
                // The pieces returned by formatBytes are joined with spaces; a missing context
                // shows "NA" instead.
                val storageUsed = context?.formatBytes(used, 0)?.joinToString(" ")
                        ?: "NA"
                val storageTotal = context?.formatBytes(total, 0)?.joinToString(" ")
                        ?: "NA"

                requireView().findViewById<AppCompatTextView>(ViewIds.usedStorageTV).text = "$storageUsed ${getString(R.string.label_used_of)} $storageTotal"
                requireView().findViewById<AppCompatTextView>(ViewIds.percentStorageTV).text = percent
            } catch (e: Exception) {
            }
        }
        viewModel.ramUsage.observeNull(this) {
            if (it == null) return@observeNull
            try {
                // Used is measured against the rounded total, and the percent is truncated rather
                // than rounded. For example, if roundSize yields 8000 and the second value is
                // 3000, used is 5000, 62.5 truncates to 62, and the text shows "62%".
                val total = roundSize(it.first)
                val used = total - it.second
                val percent = runCatching { "${(used * 100.0 / total).toInt()}%" }.getOrDefault("NA%")
                requireView().findViewById<ProgressView>(ViewIds.usedRamView).progress = (used * 100.0 / total).toInt()
                requireView().findViewById<AppCompatTextView>(ViewIds.usedRamTV).text = "${formatSize(used)} ${getString(R.string.label_used_of)} ${formatSize(total)}"
                requireView().findViewById<AppCompatTextView>(ViewIds.percentRamTV).text = percent
                // Saved for the memory tile, which reads these three values when it builds the
                // boost extras.
                viewModel.ramPercent = (used * 100.0 / total).toInt()
                viewModel.usedRam = formatSize(used)
                viewModel.totalRam = formatSize(total)
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads storage and RAM each time the fragment resumes, so the gauges refresh after the
        // user returns from another screen.
        viewModel.calculateUsedSpace()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment
    }
}
