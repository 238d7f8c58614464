/*
 * Drives a one-screen system optimization and reports its progress in four sections: memory,
 * storage, security and battery. Once the view is ready, setupViews wires the toolbar and buttons,
 * registers every LiveData observer through observeProgress, and then asks OptimizeViewModel to
 * start the run. Each section has a loading or scanning flag that switches its row between a
 * spinner with running text and a finished icon with a summary. A count stream keeps each row's
 * figure current while it runs. The Stop button and the system back press both go through
 * confirmLeave.
 */
package com.obritra.android.ui.modules.optimize

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.base.widget.charts.DonutView
import com.obritra.android.ui.dialog.StopDialog
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatBytes
import com.obritra.android.util.isSupportScanSecurity
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import elbenex.service.ElbeNexClient
import timber.log.Timber

/**
 * All view lookups go through requireView(), so every observer callback must run while the
 * fragment's view exists. Observers are bound to viewLifecycleOwner so that they stop with the
 * view.
 */
class OptimizeFragment : BaseFragment() {

    /**
     * The ViewModel is created on first access, which here is the setupButtons call inside
     * setupViews, and is then reused by every observer and click handler.
     */
    private val viewModel by lazy { getViewModel(OptimizeViewModel::class.java) }

    /**
     * The storage row reads viewModel.totalCacheSize directly when the loading flag changes, while
     * cacheSizeLive supplies the running figure between those changes.
     */
    private fun observeStorage() {
        viewModel.loadingLive.observeNotNull(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(ViewIds.storageProgressDV).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.storageCompleteIV).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.storageProgressTV).text = getString(R.string.label_optimize_storage_running_description)

                // formatBytes returns parts that are joined with a space. If the context is gone,
                // the result is null and an empty string is put into the message.
                val cacheSizes = context?.formatBytes(viewModel.totalCacheSize, 0)
                val cacheSizesFormatted = cacheSizes?.joinToString(separator = " ") ?: ""
                requireView().findViewById<TextView>(ViewIds.storageResultTV).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.storageResultTV).text = getString(R.string.label_amount_space_freed).format(cacheSizesFormatted)
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.storageProgressDV).visibility = View.GONE
                requireView().findViewById<ImageView>(ViewIds.storageCompleteIV).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.storageCompleteIV).setImageDrawable(context?.getDrawable(R.drawable.ic_checked))
                requireView().findViewById<TextView>(ViewIds.storageResultTV).visibility = View.GONE

                // On completion the freed total moves into the main storage text, and the separate
                // result line is hidden.
                val baseMsg = getString(R.string.label_optimize_storage_complete_description)
                val cacheSizes = context?.formatBytes(viewModel.totalCacheSize, 0)
                val cacheSizesFormatted = cacheSizes?.joinToString(separator = " ") ?: ""
                requireView().findViewById<TextView>(ViewIds.storageProgressTV).text = baseMsg.format(cacheSizesFormatted)
            }
        }

        // Each new cache size redraws the result line and makes it visible again, even if a
        // completion state had hidden it earlier.
        viewModel.cacheSizeLive.observeNotNull(viewLifecycleOwner) {
            val cacheSizes = context?.formatBytes(it, 0)
            val cacheSizesFormatted = cacheSizes?.joinToString(separator = " ") ?: ""
            requireView().findViewById<TextView>(ViewIds.storageResultTV).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.storageResultTV).text = getString(R.string.label_amount_space_freed).format(cacheSizesFormatted)
        }
    }

    // While optimizing, asks for confirmation (and stops the run) before returning to the main screen.
    private fun confirmLeave() {
        // Any exception from the dialog or from navigation is caught and dropped, so the press
        // then has no visible effect.
        try {
            if (viewModel.running) {
                val context = requireContext()
                // The confirm lambda navigates first and then calls stopOptimize. The run is only
                // stopped once the user confirms.
                StopDialog(context, 2) {
                    // popUpTo mainFragment with inclusive true clears the back stack down through
                    // the existing main screen. A fresh main screen is then shown, and the
                    // optimize screen is not left behind it.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.mainFragment, true).build()
                    findNavController().navigate(R.id.mainFragment, null, navOptions)
                    viewModel.stopOptimize()
                }.show()
            } else {
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.mainFragment, true).build()
                findNavController().navigate(R.id.mainFragment, null, navOptions)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * This toggles every view in the security row together, plus the divider above the battery
     * row, so that hiding the row leaves no gap or orphan line. In this code it is only called
     * with false.
     */
    private fun setSecurityVisible(visible: Boolean) {
        requireView().findViewById<ImageView>(ViewIds.securityIconIV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(ViewIds.securityCompleteIV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.securityOverlay).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ProgressBar>(ViewIds.securityProgressDV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatTextView>(ViewIds.securityProgressTV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatTextView>(ViewIds.securityResultTV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatImageView>(ViewIds.securityCompleteIV).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds.batteryDivider).visibility = if (visible) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setupButtons() {
        context?.let {
            // The security row is hidden when the named protection activity is not supported. If
            // the context is null, the check is skipped and the row stays visible.
            if (!it.isSupportScanSecurity("net.obritra.elbenex", "net.obritra.elbenex.device.ui.main.DeviceProtectionActivity")) {
                setSecurityVisible(false)
            }
        }

        // Taps on the battery row do nothing until at least one high-drain item has been counted.
        requireView().findViewById<ConstraintLayout>(ViewIds.batteryOverlay).setOnDebounceClick {
            if (viewModel.highDrainCount > 0) {
                // The advanced power-usage settings screen is tried first, and the generic
                // power-usage summary is used if no activity handles that action.
                try {
                    context?.startActivity(Intent("android.settings.POWER_USAGE_ADVANCED"))
                } catch (e: ActivityNotFoundException) {
                    context?.startActivity(Intent(Intent.ACTION_POWER_USAGE_SUMMARY))
                }
            }
        }

        // If the context is null, the tint expression yields null, so the button gets no tint
        // list.
        requireView().findViewById<MaterialButton>(ViewIds.nextBT).backgroundTintList = context?.getColor(R.color.bottom_button_stop_color)?.let { ColorStateList.valueOf(it) }
        requireView().findViewById<MaterialButton>(ViewIds.nextBT).setOnDebounceClick {
            confirmLeave()
        }
    }

    /**
     * Both battery observers use the same running-description template, filled in with the
     * high-drain count.
     */
    private fun observeBattery() {
        // A count of 3 fills the template with 3 while the battery check is running.
        viewModel.highDrainLive.observeNotNull(viewLifecycleOwner) {
            val baseMsg = getString(R.string.label_optimize_battery_running_description)
            val msg = baseMsg.format(it)
            requireView().findViewById<AppCompatTextView>(ViewIds.batteryProgressTV).text = msg
        }
        viewModel.batteryLoadingLive.observeNotNull(viewLifecycleOwner) {
            if (it) {
                val baseMsg = getString(R.string.label_optimize_battery_running_description)
                val msg = baseMsg.format(viewModel.highDrainCount)
                requireView().findViewById<AppCompatTextView>(ViewIds.batteryProgressTV).text = msg
                requireView().findViewById<ProgressBar>(ViewIds.batteryProgressDV).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.batteryCompleteIV).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.batteryProgressDV).visibility = View.GONE
                // With zero high-drain items the row ends with no icon and keeps its plain
                // background. With one or more, it gets an arrow and a ripple background that
                // suggests the tap handler set in setupButtons.
                if (viewModel.highDrainCount > 0) {
                    requireView().findViewById<ImageView>(ViewIds.batteryCompleteIV).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(ViewIds.batteryCompleteIV).setImageDrawable(context?.getDrawable(R.drawable.ic_navigation_arrow))

                    // This resolves the theme's selectableItemBackground to a drawable resource
                    // id. The id is then applied as the row's background to give touch feedback.
                    val outValue = TypedValue()
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    requireView().findViewById<ConstraintLayout>(ViewIds.batteryOverlay).setBackgroundResource(outValue.resourceId)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeProgress() {
        // All four section observers are registered before the overall progress observers.
        // setupViews calls this method before starting the run.
        observeMemory()
        observeStorage()
        observeSecurity()
        observeBattery()

        viewModel.progressLive.observeNotNull(viewLifecycleOwner) {
            // Progress is a whole percentage: a value of 45 draws the donut at 0.45 and shows
            // "45%".
            requireView().findViewById<DonutView>(ViewIds.progressDV).setPercentage(it * 0.01)
            requireView().findViewById<AppCompatTextView>(ViewIds.progressTV).text = "$it%"
        }
        viewModel.completeLive.observeNotNull(viewLifecycleOwner) {
            // The Stop button is hidden when completeLive reports true. The donut is forced to
            // full regardless of the value received.
            requireView().findViewById<MaterialButton>(ViewIds.nextBT).isVisible = !it
            requireView().findViewById<DonutView>(ViewIds.progressDV).setPercentage(1.0)
            requireView().findViewById<AppCompatTextView>(ViewIds.progressTV).text = "100%"

            // After 800 ms the percentage text gives way to the completed label.
            val delayTime = 800L
            Handler().postDelayed({
                // The view may have been destroyed during the delay. Each lookup therefore checks
                // view first, because requireView() would throw.
                if (view?.findViewById<AppCompatTextView>(ViewIds.progressTV) != null) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.progressTV).isVisible = false
                }
                if (view?.findViewById<AppCompatTextView>(ViewIds.completedTV) != null) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.completedTV).isVisible = true
                }
            }, delayTime)
        }
    }

    private fun observeMemory() {
        viewModel.cleaningLive.observeNotNull(viewLifecycleOwner) {
            if (it) {
                val baseMsg = getString(R.string.label_optimize_memory_running_description)
                requireView().findViewById<AppCompatTextView>(ViewIds.appProgressTV).text = baseMsg

                // getString inserts killedCount into the closed-apps template before it is shown.
                val baseResultMsg = getString(R.string.label_number_closed_app, viewModel.killedCount)
                val msgCloseResult = baseResultMsg.format()
                requireView().findViewById<AppCompatTextView>(ViewIds.appResultTV).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.appResultTV).text = msgCloseResult

                requireView().findViewById<ProgressBar>(ViewIds.appProgressDV).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.appCompleteIV).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.appProgressDV).visibility = View.GONE
                requireView().findViewById<ImageView>(ViewIds.appCompleteIV).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.appCompleteIV).setImageDrawable(context?.getDrawable(R.drawable.ic_checked))
                requireView().findViewById<AppCompatTextView>(ViewIds.appResultTV).isGone = true

                val baseResultMsg = getString(R.string.label_optimize_memory_completed_description, viewModel.killedCount)
                val msgCloseResult = baseResultMsg.format()
                requireView().findViewById<AppCompatTextView>(ViewIds.appProgressTV).text = msgCloseResult
            }
        }
        // The running count of closed apps updates the result line and makes it visible, whatever
        // state cleaningLive last set.
        viewModel.killedCountLive.observeNotNull(viewLifecycleOwner) {
            val baseResultMsg = getString(R.string.label_number_closed_app, it)
            val msgCloseResult = baseResultMsg.format()
            requireView().findViewById<AppCompatTextView>(ViewIds.appResultTV).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(ViewIds.appResultTV).text = msgCloseResult
        }
    }

    private fun observeSecurity() {
        viewModel.threatsLive.observeNotNull(viewLifecycleOwner) {
            // The plural template is chosen only for more than one threat. For 0 or 1 the singular
            // template is used, and it is filled with that number.
            val baseMsg = getString(if (it > 1) {
                R.string.label_optimize_security_running_description_multi
            } else {
                R.string.label_optimize_security_running_description
            })
            val msg = baseMsg.format(it)
            requireView().findViewById<AppCompatTextView>(ViewIds.securityProgressTV).text = msg
        }

        viewModel.scanningLive.observeNotNull(viewLifecycleOwner) {
            if (it) {
                val baseMsg = getString(if (viewModel.threatCount > 1) {
                    R.string.label_optimize_security_running_description_multi
                } else {
                    R.string.label_optimize_security_running_description
                })
                val msg = baseMsg.format(viewModel.threatCount)
                requireView().findViewById<AppCompatTextView>(ViewIds.securityProgressTV).text = msg

                requireView().findViewById<ProgressBar>(ViewIds.securityProgressDV).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(ViewIds.securityCompleteIV).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.securityProgressDV).visibility = View.GONE

                // The finish text uses the same singular-or-plural rule as the running text.
                val baseResultMsg = getString(if (viewModel.threatCount > 1) {
                    R.string.label_optimize_security_finish_description_multi
                } else {
                    R.string.label_optimize_security_finish_description
                })
                val msgResult = baseResultMsg.format(viewModel.threatCount)
                requireView().findViewById<AppCompatTextView>(ViewIds.securityProgressTV).text = msgResult

                // Only a scan that ends with at least one threat gets an arrow, a ripple
                // background and a tap handler. With zero threats the row stays inert.
                if (viewModel.threatCount > 0) {
                    Timber.d("jdoe3 finish scan")
                    requireView().findViewById<AppCompatImageView>(ViewIds.securityCompleteIV).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(ViewIds.securityCompleteIV).setImageDrawable(context?.getDrawable(R.drawable.ic_navigation_arrow))

                    val outValue = TypedValue()
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    requireView().findViewById<ConstraintLayout>(ViewIds.securityOverlay).setBackgroundResource(outValue.resourceId)

                    requireView().findViewById<ConstraintLayout>(ViewIds.securityOverlay).setOnDebounceClick {
                        // threatCount is read again at tap time, so the report opens only if
                        // threats are still counted.
                        if (viewModel.threatCount > 0) {
                            ElbeNexClient.getInstance(context).openReport(context)
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: setupButtons may hide the security row, observeProgress attaches every
     * observer, and only then does optimizeSystemNow start the run.
     */
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_optimize)
        setupButtons()
        observeProgress()
        viewModel.optimizeSystemNow()
        // The back callback is tied to viewLifecycleOwner, so it is removed with the view. While
        // the view exists, back presses are routed to confirmLeave instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmLeave()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This supplies the layout resource whose views are looked up through the ViewIds constants.
     */
    override fun getLayoutId() = R.layout.optimize_fragment

}
