/*
 * Lists the files of one clean category from a scan, lets the user pick some, and deletes them
 * through the view model. setupViews resolves the category title. initViews then wires the
 * toolbar, list, select-all toggle and delete button, and observeViewModel subscribes and requests
 * the first load. Selection lives in viewModel.selectedFiles and the shown list in
 * viewModel.listedFiles, and the adapter reads both, checking selection by id. After each deletion
 * result the screen either closes or reloads, and each reload rebuilds the selection from the ids
 * that survive.
 */
package com.obritra.android.ui.modules.storage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obritra.android.alarm.getJunkCategories
import com.obritra.android.base.BaseFragment
import com.obritra.android.adapter.FileListAdapter
import com.obritra.android.ui.dialog.DeleteFilesDialog
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import kotlinx.android.synthetic.main.clean_file_fragment.*
import timber.log.Timber
import java.util.Locale

class CleanFileFragment : BaseFragment() {

    private val viewModel by lazy { getViewModel(CleanFileViewModel::class.java) }
    /**
     * Scan to load; missing arguments give 0.
     */
    private val scanId by lazy { arguments?.getLong("extra") ?: 0L }
    /**
     * Index into getJunkCategories() and the key for cleanFlags; without arguments it is 0, which
     * maps to LARGE_FILE.
     */
    private val cleanId by lazy { arguments?.getInt("extra2_id") ?: 0 }

    // File-type flag for the selected clean category
    private val cleanFlags by lazy {
        // Id 3 and any id above 4 fall to UNKNOWN_FILE.
        when (cleanId) {
            0 -> FileModel.LARGE_FILE
            1 -> FileModel.DUPLICATED_FILE
            2 -> FileModel.DOWNLOADED_FILE
            4 -> FileModel.UNUSED_FILE
            else -> FileModel.UNKNOWN_FILE
        }
    }

    /**
     * Action 0 toggles the tapped row's selection, and action 1 opens the per-file action sheet,
     * whose callback deletes just that file; every tap is dropped while loading is true. The
     * trailing lambda tells the adapter whether a row is checked, matched by id because a reload
     * replaces the instances.
     */
    private val adapter by lazy {
        FileListAdapter(
            { action, position, file ->
                if (!loading) {
                    if (action == 0) {
                        if (viewModel.selectedFiles.any { it.id == file.id }) {
                            deselectFile(position, file)
                        } else {
                            selectFile(position, file)
                        }
                    } else if (action == 1) {
                        FileActionFragment.factory.create(
                            childFragmentManager,
                            bundleOf("extra" to file.id, "extra2_id" to file.path)
                        ) {
                            // Removed by equality here, while deselectFile matches by id.
                            viewModel.selectedFiles.remove(file)
                            viewModel.deleteSelectedData(listOf(file), cleanFlags)
                        }
                    }
                }
            }
        ) { file -> viewModel.selectedFiles.any { it.id == file.id } }
    }

    private val hasSelection: Boolean get() = viewModel.selectedFiles.isNotEmpty()

    private var sortByNameItem: MenuItem? = null
    private var sortBySizeItem: MenuItem? = null

    private fun initViews() {
        with(requireView()) {
            findViewById<Toolbar>(R.id.toolbar)?.run {
                sortByNameItem = menu?.findItem(R.id.action_sort_by_name)
                sortBySizeItem = menu?.findItem(R.id.action_sort_by_size)
                // The item for the current sort is hidden so only the other option shows; 0 is by
                // name and the default 1 is by size.
                when (prefs.getInt("sort_type", 1)) {
                    0 -> {
                        sortByNameItem?.isVisible = false
                    }

                    1 -> {
                        sortBySizeItem?.isVisible = false
                    }
                }
            }
            recyclerView.adapter = adapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Uses the view model's list, so a recreated view shows files already loaded.
            adapter.setItems(viewModel.listedFiles)
            selectAllTV.run {
                // Stays unclickable until the first non-empty load arrives.
                isClickable = false
                setOnDebounceClick {
                    // With nothing listed the toggle just leaves the screen.
                    if (viewModel.listedFiles.size == 0) {
                        handleBackPress()
                    } else {
                        Timber.d("TATA: ${viewModel.selectedFiles.size} ${viewModel.listedFiles.size}")
                        // The icon shows the state after the toggle: when all are selected it
                        // turns unchecked and the selection clears.
                        val isAll = isAllSelected
                        val drawable = if (isAll) R.drawable.ic_uncheck else R.drawable.ic_checked
                        selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                        if (isAll) {
                            clearSelection()
                        } else {
                            selectAll()
                        }
                    }
                }
            }
            updateNextButton()
            // The count is passed as a lambda, so the dialog reads the size when it asks for it.
            nextBT.setOnDebounceClick {
                DeleteFilesDialog(
                    requireContext(),
                    { viewModel.selectedFiles.size },
                    { viewModel.deleteSelectedData(viewModel.selectedFiles, cleanFlags) }
                ).show()
            }
            dummyView.requestFocus()
        }
    }

    /**
     * Compares counts only: 3 listed and 3 selected gives true; an empty list is never
     * all-selected.
     */
    private val isAllSelected get() = viewModel.listedFiles.size > 0 && viewModel.listedFiles.size == viewModel.selectedFiles.size

    /**
     * Written by both progress observers; while true the adapter callback ignores taps.
     */
    private var loading = false

    private fun observeViewModel() {
        viewModel.progressState.observeNotNull(this) {
            loading = it
            progressLayout.visibility = if (it) View.VISIBLE else View.GONE
            // The progress text stays hidden for this state.
            progressBarTV.visibility = View.GONE
        }
        viewModel.contentState.observeNotNull(this) {
            loading = it
            progressLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.filesLiveData.observeNotNull(this) {
            // An empty load means nothing is left in this category, so a toast names it in
            // lowercase and the screen closes.
            if (it.isEmpty()) {
                showToast(
                    getString(R.string.label_deleted_all_files,
                        getString(getJunkCategories()[cleanId].name).lowercase(Locale.getDefault()))
                )
                handleBackPress()
            } else {
                // Keep the previous selection for files that are still present
                val selectedIds = viewModel.selectedFiles.map { it.id }
                // Refilled from the new instances so later deletes and equality removals use
                // current objects.
                viewModel.selectedFiles.clear()
                viewModel.listedFiles.run {
                    clear()
                    addAll(it)
                }
                it.forEach { file ->
                    if (selectedIds.contains(file.id)) viewModel.selectedFiles.add(file)
                }
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
                // Sorting becomes possible only once data has arrived.
                sortEnabled = true
                selectAllTV.run {
                    isClickable = true
                    val drawable =
                        if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
                    selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                }
            }
        }
        viewModel.resultLiveData.observeNotNull(this) {
            // Equal counts mean the delete covered every listed file, so the screen closes;
            // otherwise the selection is dropped and the list reloads with the stored sort.
            if (viewModel.selectedFiles.size == viewModel.listedFiles.size) {
                showToast(
                    getString(R.string.label_deleted_all_files,
                        getString(getJunkCategories()[cleanId].name).lowercase(Locale.getDefault()))
                )
                viewModel.selectedFiles.clear()
                viewModel.listedFiles.clear()
                handleBackPress()
            } else {
                viewModel.selectedFiles.clear()
                selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncheck, 0)
                viewModel.getData(scanId, cleanFlags, prefs.getInt("sort_type", 1))
            }
            updateNextButton()
        }
        // First load, using the stored sort type.
        viewModel.getData(scanId, cleanFlags, prefs.getInt("sort_type", 1))
    }

    /**
     * Copies every listed file into the selection and redraws all rows.
     */
    private fun selectAll() {
        viewModel.selectedFiles.clear()
        viewModel.selectedFiles.addAll(viewModel.listedFiles)
        adapter.notifyDataSetChanged()
        updateNextButton()
    }

    private fun clearSelection() {
        viewModel.selectedFiles.clear()
        adapter.notifyDataSetChanged()
        updateNextButton()
    }

    private var sortEnabled: Boolean = false

    private fun handleSortSelection(it: MenuItem) {
        // Ignored until the first non-empty load sets sortEnabled.
        if (!sortEnabled) return
        if (it.itemId == R.id.action_sort_by_name) {
            viewModel.listedFiles.run {
                // Sorts in place, so selectedFiles is not reordered.
                if (size > 1) sortWith(FileNameComparator())
                sortByNameItem?.isVisible = false
                sortBySizeItem?.isVisible = true
                adapter.setItems(viewModel.listedFiles)
                adapter.notifyDataSetChanged()
                // Stored so the next load and the menu state at the next start use this order.
                prefs.putValue("sort_type", 0)
            }
        } else if (it.itemId == R.id.action_sort_by_size) {
            viewModel.listedFiles.run {
                // Largest files first, as FileSizeComparator orders in reverse.
                if (size > 1) sortWith(FileSizeComparator())
                sortByNameItem?.isVisible = true
                sortBySizeItem?.isVisible = false
                adapter.setItems(viewModel.listedFiles)
                adapter.notifyDataSetChanged()
                prefs.putValue("sort_type", 1)
            }
        }
    }

    override fun getLayoutId() = R.layout.clean_file_fragment

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when the category cannot be resolved
        val stringRes = try {
            getJunkCategories()[cleanId].name
        } catch (e: Throwable) {
            0
        }
        if (stringRes == 0) {
            handleBackPress()
        }
        // Toolbar menu clicks are routed to handleSortSelection.
        setupToolbarRes(stringRes, R.menu.clean_file_menu){it: MenuItem -> handleSortSelection(it)}
        initViews()
        observeViewModel()
    }

    private fun deselectFile(position: Int, file: FileModel) {
        // Removed by id, since the selection may hold another instance of the same file.
        viewModel.selectedFiles.removeIf(FileIdPredicate(file))
        adapter.notifyItemChanged(position)
        updateNextButton()
        // After any deselection not all files can be selected.
        selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncheck, 0)
    }

    private fun selectFile(position: Int, file: FileModel) {
        viewModel.selectedFiles.add(file)
        adapter.notifyItemChanged(position)
        updateNextButton()
        // Checks whether this pick completes the list; for example, 4 of 5 already selected plus
        // this one turns the icon checked.
        val drawable = if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
        selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /**
     * The button is dimmed to 0.36 alpha and disabled while the selection is empty.
     */
    private fun updateNextButton() {
        val canNext = hasSelection
        with(nextBT) {
            alpha = if (canNext) 1.0f else 0.36f
            isClickable = canNext
            isEnabled = canNext
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
