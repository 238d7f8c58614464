/*
 * Runs the quick storage clean screen. The view model reports app cache, residual files and
 * installation files through three separate LiveData streams, and each observer totals its
 * category's bytes, marks it loaded, refreshes its card and then calls updateCleanMemory. The
 * loaded flags and size fields are shared state, and the bottom button changes from Stop to Clean
 * Now, labelled with the selected total, only after all three flags are set. Per-file select flags
 * live on the FileModel objects, so the adapters, the card icons and updateCleanMemory all read
 * and write the same lists. Clean Now sends scanId and the selected files to quickCleanStorage,
 * and the delete-done and clean-finished streams then zero the cards and show the completed state
 * with a deep clean link.
 */
package com.obritra.android.ui.modules.storage

import android.content.res.ColorStateList
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.obritra.android.base.BaseFragment
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.home.MainActivity
import com.obritra.android.util.formatSize
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import com.obritra.android.adapter.FileCleanAdapter
import com.obritra.android.ui.dialog.StopDialog
import kotlinx.android.synthetic.main.quick_clean_storage_fragment.*
import timber.log.Timber

class QuickCleanStorageFragment : BaseFragment() {

    private val viewModel by lazy { getViewModel(QuickCleanStorageViewModel::class.java) }
    /**
     * Each category's observer sets its flag and resetData clears it. updateCleanMemory switches
     * the button to cleaning only when all three are true, so a partly finished scan keeps the
     * Stop button.
     */
    private var cacheLoaded: Boolean = false
    private var residualLoaded: Boolean = false
    private var installationLoaded: Boolean = false
    /**
     * These are byte totals per category as found by the scan. When cleaning starts, the residual
     * and installation totals are overwritten with selected-only sums, and cachedSize is zeroed if
     * the cache is unticked.
     */
    private var cachedSize: Long = 0L
    private var residualSize: Long = 0L
    private var installationSize: Long = 0L
    /**
     * Holds zero until scanTime first emits.
     */
    private var scanId: Long = 0L
    private var isCacheChecked: Boolean = true
    /**
     * These are the same list instances handed to the adapters, so a select flag toggled in a row
     * is seen here and in updateCleanMemory.
     */
    private var residualFiles: List<FileModel> = emptyList()
    private var installationFiles: List<FileModel> = emptyList()
    /**
     * The adapter calls this block when a row's selection changes. It re-evaluates the card tick
     * against whether every file is now selected, then recomputes the selected total.
     */
    private val installationAdapter by lazy {
        FileCleanAdapter {
            updateInstallationIcon()
            updateCleanMemory()
        }
    }
    private val residualAdapter by lazy {
        FileCleanAdapter {
            updateResidualIcon()
            updateCleanMemory()
        }
    }

    override fun setupViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The deep clean action stops the quick scan before navigating and passes scanId under the
        // extra key. The settings action only navigates.
        setupMenu {
            when (it.itemId) {
                R.id.action_clean_storage_settings -> {
                    findNavController().navigate(R.id.cleanStorageSettingsFragment)
                }

                R.id.action_move_to_deep_clean_storage -> {
                    viewModel.stopQuickScan()
                    val bundle = bundleOf("extra" to scanId)
                    findNavController().navigate(
                        R.id.deepCleanStorageFragment,
                        bundle,
                    )
                }
            }
        }
        // setupViews reads the cache preference before observeData registers observers that read
        // isCacheChecked, and resetData clears the loaded flags before any observer can set them.
        setupViews()
        initData()
        observeData()
        // Back presses go to handleNavStop instead of the default pop. The callback is bound to
        // the view lifecycle, so it is removed along with the view.
        this.requireActivity()
            .onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                handleNavStop()
            }
    }

    private fun setupViews() {
        // isCacheChecked starts from the stored preference and is later forced off when the scan finds
        // no cache.
        isCacheChecked = prefs.getBoolean("cache_enable", true)
        // The cleaning overlay stays hidden until progressState reports true.
        animationCleaning.visibility = View.GONE
        cleaningCapacityTV.visibility = View.GONE
        cleaningUnitTV.visibility = View.GONE
        cleaningFoundTV.visibility = View.GONE
        cleaningStatusTV.visibility = View.GONE
        // Until all three categories load, the bottom button acts as Stop with the stop tint.
        // updateCleanMemory later replaces its text, tint and click handler.
        nextBT.text = getString(R.string.label_stop)
        nextBT.backgroundTintList =
            context?.getColor(R.color.bottom_button_stop_color)?.let { ColorStateList.valueOf(it) }
        nextBT.setOnDebounceClick {
            // Confirming the dialog halts the scan and closes the activity. It first starts
            // MainActivity when this activity is the root of its task, so the user lands on the
            // main screen instead of leaving the app.
            StopDialog(requireContext(), 1) {
                viewModel.stopQuickScan()
                if (activity?.isTaskRoot == true) {
                    MainActivity.start(activity)
                }
                activity?.finish()
            }.show()
        }
        nextBT.isSelected = true
        installationRV.adapter = installationAdapter
        residualRV.adapter = residualAdapter
        dummyView.requestFocus()
    }

    private fun initData() {
        resetData()
    }

    private fun observeData() {
        // While progress is true, the cleaning animation and running total replace the scroll
        // content. The formatted size is split on its space into number and unit, so a formatted
        // "20 MB" gives 20 and MB. This relies on formatSize output containing a space.
        viewModel.progressState.observeNotNull(this) {
            val size = formatSize(cachedSize + residualSize + installationSize)
            animationCleaning.visibility = if (it) View.VISIBLE else View.GONE
            cleaningCapacityTV.visibility = if (it) View.VISIBLE else View.GONE
            cleaningUnitTV.visibility = if (it) View.VISIBLE else View.GONE
            cleaningFoundTV.visibility = if (it) View.VISIBLE else View.GONE
            cleaningStatusTV.visibility = if (it) View.VISIBLE else View.GONE
            val split = size.split(" ")
            cleaningCapacityTV.text = split[0]
            cleaningUnitTV.text = split[1]
            scrollView.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.scanTime.observeNotNull(this) {
            // scanId is forwarded to the deep clean screen and to quickCleanStorage, so it
            // keeps the latest scan value.
            if (it != null && it != scanId) {
                scanId = it
            }
        }
        // The cache size is the sum of cacheSize over the reported apps, and an empty list gives
        // zero.
        viewModel.appsLiveData.observeNotNull(this) { apps ->
            cacheLoaded = true
            cachedSize = 0L
            apps.forEach {
                cachedSize += it.cacheSize
            }
            val size = formatSize(cachedSize)
            cachedCapacityTV.text = size
            cachedCapacityTV.visibility = if (size.isNotEmpty()) View.VISIBLE else View.GONE
            cachedPB.visibility = View.GONE
            cachedIV.visibility = View.VISIBLE
            // The cache toggle is only wired when there is cache to clean; with zero cache the
            // icon is forced unticked and isCacheChecked is cleared so the cached share never counts.
            if (cachedSize > 0) {
                cachedIV.setImageResource(
                    if (prefs.getBoolean(
                            "cache_enable", true
                        )
                    ) R.drawable.ic_checked else R.drawable.ic_uncheck
                )
                // Each tap flips isCacheChecked and stores it under cache_enable so the next visit
                // starts from the same choice. It then swaps the icon and recomputes the selected
                // total.
                cachedIV.setOnDebounceClick {
                    isCacheChecked = !isCacheChecked
                    prefs.putValue("cache_enable", isCacheChecked)
                    cachedIV.setImageResource(
                        if (isCacheChecked) R.drawable.ic_checked else R.drawable.ic_uncheck
                    )
                    updateCleanMemory()
                }
            } else {
                cachedIV.setImageResource(R.drawable.ic_uncheck)
                isCacheChecked = false
            }
            updateCleanMemory()
        }
        // Residual sizes are summed and the list is kept in residualFiles, so the adapter and the
        // select-all helpers share one list.
        viewModel.residualFilesLiveData.observeNotNull(this) { files ->
            residualLoaded = true
            residualSize = 0L
            files.forEach {
                residualSize += it.size
            }
            residualFiles = files
            val size = formatSize(residualSize)
            residualCapacityTV.text = size
            residualCapacityTV.visibility = if (size.isNotEmpty()) View.VISIBLE else View.GONE
            residualPB.visibility = View.GONE
            residualIV.visibility = View.VISIBLE
            if (residualFiles.isNotEmpty()) {
                residualIV.setImageResource(
                    if (prefs.getBoolean(
                            "residual_enable", true
                        )
                    ) R.drawable.ic_checked else R.drawable.ic_uncheck
                )
                // When the stored preference is off, every file is deselected before the adapter
                // gets the list, so the rows match the unticked icon. Otherwise each file keeps
                // the select value it arrived with.
                if (!prefs.getBoolean("residual_enable", true)) {
                    residualFiles.forEach { it.select = false }
                }
                statusResidualIV.setBackgroundResource(R.drawable.ic_expand)
                // Tapping the card toggles the file list. The rounded-top background is used while
                // the list is open, and the full card background when it is closed.
                residualView.setOnDebounceClick {
                    val isExpanded = residualRV.isVisible
                    residualRV.isVisible = !isExpanded
                    statusResidualTV.text =
                        if (isExpanded) getString(R.string.label_tap_to_see_more) else getString(R.string.label_tap_to_see_less)
                    residualView.setBackgroundResource(if (isExpanded) R.drawable.bg_card_view else R.drawable.bg_card_view_round_top)
                    statusResidualIV.setBackgroundResource(if (isExpanded) R.drawable.ic_expand else R.drawable.ic_collapse)
                }
                residualAdapter.setItems(residualFiles)
                residualAdapter.notifyDataSetChanged()
                // The card icon acts as select-all. If every file is selected it deselects all,
                // otherwise it selects all, and it stores the new state as the residual
                // preference. For example, with 2 of 3 files selected, a tap selects all 3 and
                // saves true.
                residualIV.setOnDebounceClick {
                    val isAllSelected = isSelectedAllResidual()
                    residualFiles.forEach {
                        it.select = !isAllSelected
                    }
                    prefs.putValue("residual_enable", !isAllSelected)
                    updateResidualIcon()
                    residualAdapter.notifyDataSetChanged()
                    updateCleanMemory()
                }
                if (residualFiles.isNotEmpty()) {
                    // Flashes the card background and shows the hint that the card can be
                    // expanded.
                    startFlashTransition(residualView)
                    statusResidualTV.visibility = View.VISIBLE
                    statusResidualTV.text = getString(R.string.label_tap_to_see_more)
                }
            } else {
                residualIV.setImageResource(R.drawable.ic_uncheck)
            }
            updateCleanMemory()
        }
        // Mirrors the residual observer for installation files, using the installation_enable
        // preference and its own card, list and adapter.
        viewModel.installationFilesLiveData.observeNotNull(this) { files ->
            installationLoaded = true
            installationSize = 0L
            files.forEach {
                installationSize += it.size
            }
            installationFiles = files
            val size = formatSize(installationSize)
            installationCapacityTV.visibility = if (size.isNotEmpty()) View.VISIBLE else View.GONE
            installationCapacityTV.text = size
            installationPB.visibility = View.GONE
            installationIV.visibility = View.VISIBLE
            if (installationFiles.isNotEmpty()) {
                installationIV.setImageResource(
                    if (prefs.getBoolean(
                            "installation_enable", true
                        )
                    ) R.drawable.ic_checked else R.drawable.ic_uncheck
                )
                if (!prefs.getBoolean("installation_enable", true)) {
                    installationFiles.forEach { it.select = false }
                }
                statusInstallationIV.setBackgroundResource(R.drawable.ic_expand)
                installationView.setOnDebounceClick {
                    val isExpanded = installationRV.isVisible
                    installationRV.isVisible = !isExpanded
                    statusInstallationTV.text =
                        if (isExpanded) getString(R.string.label_tap_to_see_more) else getString(R.string.label_tap_to_see_less)
                    installationView.setBackgroundResource(if (isExpanded) R.drawable.bg_card_view else R.drawable.bg_card_view_round_top)
                    statusInstallationIV.setBackgroundResource(if (isExpanded) R.drawable.ic_expand else R.drawable.ic_collapse)
                }
                installationAdapter.setItems(installationFiles)
                installationAdapter.notifyDataSetChanged()
                installationIV.setOnDebounceClick {
                    val isAllSelected = isSelectedAllInstallationFiles()
                    installationFiles.forEach {
                        it.select = !isAllSelected
                    }
                    prefs.putValue("installation_enable", !isAllSelected)
                    updateInstallationIcon()
                    installationAdapter.notifyDataSetChanged()
                    updateCleanMemory()
                }
                if (installationFiles.isNotEmpty()) {
                    startFlashTransition(installationView)
                    statusInstallationTV.visibility = View.VISIBLE
                    statusInstallationTV.text = getString(R.string.label_tap_to_see_more)
                }
            } else {
                installationIV.setImageResource(R.drawable.ic_uncheck)
            }
            updateCleanMemory()
        }
        // Only the cache card is reset to 0 B here, and the emitted value is ignored.
        viewModel.loadingLiveData.observeNotNull(this) {
            cachedCapacityTV.text = "0 B"
            cachedCapacityTV.visibility = View.VISIBLE
            cachedPB.visibility = View.GONE
            cachedIV.visibility = View.VISIBLE
        }
        // After deletion, the residual and installation cards and the header number read zero. The
        // cache card is reset separately through loadingLiveData.
        viewModel.deleteDoneLiveData.observeNotNull(this) {
            residualCapacityTV.text = "0 B"
            residualCapacityTV.visibility = View.VISIBLE
            residualPB.visibility = View.GONE
            residualIV.visibility = View.VISIBLE

            installationCapacityTV.text = "0 B"
            installationCapacityTV.visibility = View.VISIBLE
            installationPB.visibility = View.GONE
            installationIV.visibility = View.VISIBLE
            capacityTV.text = "0"
        }
        // bundle captures scanId at the moment cleaning finishes, not when the deep clean
        // button is tapped.
        viewModel.cleanFinishedLiveData.observeNotNull(this) {
            val bundle = bundleOf(
                "extra" to scanId,
            )
            scrollView.visibility = View.GONE
            cleaningCapacityTV.visibility = View.GONE
            cleaningUnitTV.visibility = View.GONE
            cleaningFoundTV.visibility = View.GONE
            cleaningStatusTV.visibility = View.GONE
            // The completion texts appear only when the emitted value is true. The cleaned
            // animation and the deep clean button appear whichever value is emitted.
            completedTV1.visibility = if (it) View.VISIBLE else View.GONE
            completedTV2.visibility = if (it) View.VISIBLE else View.GONE

            animationCleaned.playAnimation()
            animationCleaned.visibility = View.VISIBLE
            animationCleaning.visibility = View.GONE
            deepCleanBT.visibility = View.VISIBLE
            deepCleanBT.setOnClickListener {
                findNavController().navigate(
                    R.id.deepCleanStorageFragment,
                    bundle,
                )
            }
        }
    }

    /**
     * Clearing the loaded flags makes updateCleanMemory keep the button in Stop mode until every
     * category reports again. The file lists and isCacheChecked are left unchanged.
     */
    private fun resetData() {
        cachedSize = 0L
        residualSize = 0L
        installationSize = 0L
        cacheLoaded = false
        residualLoaded = false
        installationLoaded = false
    }

    /**
     * all returns true on an empty list, so with no files this would show the checked icon. The
     * observer handles the empty case by setting the unticked icon directly, without calling this.
     */
    private fun updateInstallationIcon() {
        installationIV.setImageResource(if (isSelectedAllInstallationFiles()) R.drawable.ic_checked else R.drawable.ic_uncheck)
    }

    private fun updateResidualIcon() {
        residualIV.setImageResource(if (isSelectedAllResidual()) R.drawable.ic_checked else R.drawable.ic_uncheck)
    }

    /**
     * While scanning, back asks for confirmation through the stop dialog. When idle, the activity
     * finishes directly, without the MainActivity relaunch that the toolbar path performs.
     */
    private fun handleNavStop() {
        if (viewModel.isScanning) {
            StopDialog(requireContext(), 1) {
                viewModel.stopQuickScan()
                if (activity?.isTaskRoot == true) {
                    MainActivity.start(activity)
                }
                activity?.finish()
            }.show()
        } else {
            activity?.finish()
        }
    }

    /**
     * Recomputes the selected total from the current select flags on every call instead of
     * tracking changes, so any toggle can just call it. Cache counts only when isCacheChecked is
     * true, and residual and installation count only selected files.
     */
    private fun updateCleanMemory() {
        val cached = if (isCacheChecked) cachedSize else 0L
        val installation = installationFiles.filter { it.select }.map { it.size }.sum()
        val residual = residualFiles.filter { it.select }.map { it.size }.sum()
        Timber.d("$cached $residual $installation")
        // The header always shows the full found total, selected or not, while selectedSize below shows
        // only what is selected; for example 10 MB cache, 4 MB residual and 6 MB installation show
        // 20 MB here even when only the cache is ticked.
        val size = formatSize(residualSize + cachedSize + installationSize)
        val split = size.split(" ")
        capacityTV.text = split[0]
        unitTV.text = split[1]
        val selectedSize = formatSize(cached + residual + installation)
        // Until all three categories have reported, only the header total changes and the button
        // stays as Stop.
        if (
            cacheLoaded &&
            residualLoaded &&
            installationLoaded
        ) {
            nextBT.text = getString(R.string.label_clean_now) + " (${selectedSize})"
            // The button is enabled if anything at all is selected. When nothing is selected it is
            // dimmed to 0.36 alpha and made unclickable.
            val enable =
                isCacheChecked || residualFiles.any { it.select } || installationFiles.any { it.select }
            nextBT.backgroundTintList =
                context?.getColor(R.color.bottom_button_color)?.let { ColorStateList.valueOf(it) }
            nextBT.alpha = if (enable) 1f else 0.36f
            nextBT.isClickable = enable
            if (enable) {
                nextBT.setOnDebounceClick {
                    // A tap is dropped while isCacheDeleteEnabled is true. The button stays
                    // visible in that case, because it is hidden only after this check.
                    if (viewModel.isCacheDeleteEnabled) return@setOnDebounceClick
                    nextBT.visibility = View.GONE
                    // These local filtered lists shadow the fields. The size fields are rewritten
                    // to selected-only totals so that progressState shows only what is being
                    // cleaned. For example, residual files of 1, 2 and 4 MB with the 1 and 4 MB
                    // files selected give residualSize 5 MB.
                    val residualFiles = residualFiles.filter { it.select }
                    val installationFiles = installationFiles.filter { it.select }
                    residualSize = 0L
                    installationSize = 0L
                    residualFiles.forEach {
                        residualSize += it.size
                    }
                    installationFiles.forEach {
                        installationSize += it.size
                    }
                    if (!isCacheChecked) {
                        cachedSize = 0L
                    }
                    viewModel.quickCleanStorage(
                        scanId, isCacheChecked, residualFiles, installationFiles,
                    )
                }
            }
        }
    }

    private fun isSelectedAllInstallationFiles(): Boolean {
        return installationFiles.all { it.select }
    }

    private fun isSelectedAllResidual(): Boolean {
        return residualFiles.all { it.select }
    }

    /**
     * Puts the title on a custom toolbarTitle view when the toolbar has one, and otherwise on the
     * toolbar itself. Nothing happens if the fragment view or the toolbar is absent.
     */
    private fun setupMenu(menuClick: ((MenuItem) -> Unit)?) {
        val title = getString(R.string.label_clean)
        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
            if (toolbarTitle != null) {
                toolbarTitle.text = title
            } else {
                toolbar.title = title
            }
            // Toolbar navigation shows the stop dialog while scanning. When idle, it also starts
            // MainActivity if this activity is the task root, then finishes.
            toolbar.setNavigationOnClickListener {
                if (viewModel.isScanning) {
                    StopDialog(requireContext(), 1) {
                        viewModel.stopQuickScan()
                        if (activity?.isTaskRoot == true) {
                            MainActivity.start(activity)
                        }
                        activity?.finish()
                    }.show()
                } else {
                    if (activity?.isTaskRoot == true) {
                        MainActivity.start(activity)
                    }
                    activity?.finish()
                }
            }
            // Clearing the menu before inflating keeps items from being added twice if this runs
            // again.
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.clean_storage_menu)
            menuClick?.let {
                // Every item click is reported as handled, whether or not menuClick acted on it.
                toolbar.setOnMenuItemClickListener { menuItem ->
                    it(menuItem)
                    true
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.quick_clean_storage_fragment

    private fun startFlashTransition(view: View) {
        // The view's background must be a TransitionDrawable, otherwise the cast throws
        // ClassCastException. The cross-fade is started and then reversed, each with a 1500 ms
        // duration.
        val transition = (view.background as TransitionDrawable)
        transition.startTransition(1500)
        transition.reverseTransition(1500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
