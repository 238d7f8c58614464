/*
 * Shows the duplicate-file groups from one scan, lets the user pick files to delete and passes
 * deletion to the view model. setupViews builds the sort menu, then setupToolbar binds the list,
 * the select-all toggle and the next button, then observeViewModel subscribes to state and
 * requests the data. The selection lives in viewModel.selectedFiles and is shared by the adapter's
 * isChecked callback, the select-all toggle, the next button and the delete dialog. Each selection
 * change re-runs isAllSelected to redraw the select-all icon, and list clicks are ignored while
 * isLoading is true.
 */
package com.obritra.android.ui.modules.storage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.alarm.getJunkCategories
import com.obritra.android.base.BaseFragment
import com.obritra.android.adapter.DuplicateFilesAdapter
import com.obritra.android.ui.dialog.DeleteFilesDialog
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import java.util.Comparator
import java.util.Locale

class CleanDuplicatedFileFragment : BaseFragment() {

    /**
     * setupToolbar passes this list to the adapter before any data arrives, and the observer
     * refills it in place with clear and addAll instead of replacing it.
     */
    private val duplicateGroups = mutableListOf<List<FileModel>>()
    /**
     * Written by both the progressState and contentState observers, so whichever emits last
     * decides whether adapter clicks are ignored.
     */
    private var isLoading = false
    /**
     * Count of files beyond the first in each group; for example, groups of 3 and 2 files give 5 -
     * 2 = 3.
     */
    private var duplicateCount = 0

    private var sortByNameItem: MenuItem? = null
    private var sortBySizeItem: MenuItem? = null

    private val viewModel by lazy { getViewModel(CleanDuplicatedFileViewModel::class.java) }
    /**
     * Scan id read from the "extra" argument, 0 when arguments or the key are absent.
     */
    private val scanId by lazy { arguments?.getLong("extra") ?: 0L }
    private val adapter by lazy {
        DuplicateFilesAdapter(
            onClick = { type, pos, item ->
                if (!isLoading) {
                    // Type 0 toggles one file's selection, matched by id; type 1 opens an action
                    // sheet whose callback deletes only that file.
                    when (type) {
                        0 -> {
                            if (viewModel.selectedFiles.any { it.id == item.id }) removeFileAt(pos, item) else addFileAt(
                                pos,
                                item
                            )
                        }

                        1 -> {
                            val bundle = bundleOf("extra" to item.id, "extra2_id" to item.path)
                            FileActionFragment.factory.create(
                                childFragmentManager,
                                bundle
                            ) { viewModel.deleteSelectedData(listOf(item)) }
                        }
                    }
                }
            },
            onClickMoreFiles = { type, pos, items ->
                if (!isLoading) {
                    // For a multi-file row, selection is judged by the first file alone: if it is
                    // selected the whole list is removed, otherwise the files not yet selected are
                    // added.
                    when (type) {
                        0 -> {
                            if (viewModel.selectedFiles.any { it.id == items.first().id }) removeFiles(
                                pos,
                                items
                            ) else addFiles(pos, items)
                        }

                        1 -> {
                            val bundle = bundleOf(
                                "extra" to items.map { it.id },
                                "extra2_id" to items.map { it.path }
                            )
                            // The callback deletes every file of the row, not the current
                            // selection.
                            FilesActionFragment.newInstance(childFragmentManager, bundle) {
                                viewModel.deleteSelectedData(items)
                            }
                        }
                    }
                }
            },
            isChecked = { item -> viewModel.selectedFiles.any { it.id == item.id } }
        )
    }

    /**
     * Returns true if every selected file matches the "all but first" strategy:
     * i.e. the selected list equals the full catalogue minus the first file of each group.
     */
    private fun isAllSelected(): Boolean {
        // An empty list returns false, so the toggle never shows checked when there is nothing to
        // select.
        if (duplicateGroups.size <= 0) return false
        // Builds the expected selection; for example, groups [a,b,c] and [d,e] give [b,c,e].
        val allDuplicatedFiles = mutableListOf<FileModel>().apply {
            duplicateGroups.forEach { group ->
                group.forEachIndexed { index, fileModel ->
                    if (index > 0) add(fileModel) //remove one file for each similars model
                }
            }
        }
        // Both lists are sorted by id so that list equality ignores the order in which files were
        // picked. This reorders viewModel.selectedFiles in place, so callers see the selection sorted by
        // id after every check.
        if (viewModel.selectedFiles.size > 1) viewModel.selectedFiles.sortWith(FileIdComparator())
        // List equality compares the sizes, then each element pair with equals.
        if (allDuplicatedFiles.size > 1) allDuplicatedFiles.sortWith(FileIdComparator())
        return viewModel.selectedFiles == allDuplicatedFiles
    }


    private fun observeViewModel() {
        viewModel.progressState.observeNotNull(this) { loading ->
            isLoading = loading
            // The progress overlay follows the loading flag, while its text label is always
            // hidden.
            requireView().findViewById<View>(ViewIds.progressLayout)?.isVisible = loading
            requireView().findViewById<AppCompatTextView>(ViewIds.progressBarTV)?.isVisible =
                false
        }

        viewModel.contentState.observeNotNull(this) {
            isLoading = it
            // Shares isLoading and the overlay with progressState, so both streams drive the same
            // UI.
            requireView().findViewById<View>(ViewIds.progressLayout)?.isVisible = it
        }

        viewModel.duplicateGroups.observeNotNull(this) { originGroups ->
            duplicateGroups.clear()
            // Each group is sorted by ascending lastAccess, so the file with the lowest lastAccess
            // comes first and is the one that select-all leaves unselected.
            duplicateGroups.addAll(originGroups.map { it.sortedWith(LastAccessComparator()) })
            adapter.notifyDataSetChanged()
            // The toggle becomes clickable only here; setupToolbar disables it until the first
            // groups arrive.
            requireView().findViewById<TextView>(ViewIds.selectAllDuplicatedTV)?.isClickable = true
            duplicateCount = originGroups.flatten().size - duplicateGroups.size
            // The selection can survive a reload, so the icon is recomputed against the new groups
            // instead of being reset.
            val drawable =
                if (isAllSelected()) R.drawable.ic_checked else R.drawable.ic_uncheck
            requireView().findViewById<AppCompatTextView>(ViewIds.selectAllDuplicatedTV)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, drawable, 0
                )
        }

        // Code 0 shows a toast and leaves the screen; code 1 clears the selection and icon, then
        // reloads with the saved sort type; other codes are ignored.
        viewModel.resultCount.observeNotNull(this) { code ->
            when (code) {
                0 -> {
                    showToast(
                        getString(
                            R.string.label_deleted_all_files, getString(
                                getJunkCategories().get(1).name
                            ).lowercase(Locale.getDefault())
                        )
                    )
                    handleBackPress()
                }

                1 -> {
                    requireView().findViewById<AppCompatTextView>(ViewIds.selectAllDuplicatedTV)
                        ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncheck, 0)
                    viewModel.selectedFiles.clear()
                    viewModel.getDuplicatedData(scanId, getPrefs().getInt("sort_type", 1))
                }
            }
        }

        // The first load is requested only after every observer above is registered.
        viewModel.getDuplicatedData(scanId, getPrefs().getInt("sort_type", 1))
    }

    /**
     * Select all duplicated files - each group keeps exactly one protected file.
     */
    private fun selectDuplicates() {
        // Clearing first keeps earlier manual picks from staying next to the new selection.
        viewModel.selectedFiles.clear()
        duplicateGroups.forEach { group ->
            group.drop(1).forEach { fileModel ->
                viewModel.selectedFiles.add(fileModel)
            }
        }
        adapter.notifyDataSetChanged()
        updateNextButton()
    }

    private fun updateNextButton() {
        val enabled = hasSelection()
        // A disabled button is drawn at 0.36 alpha and also made non-clickable.
        val alpha = if (enabled) 1.0f else 0.36f
        requireView().findViewById<MaterialButton?>(ViewIds.nextBT)?.apply {
            this.alpha = alpha
            isClickable = enabled
            isEnabled = enabled
        }
    }

    private fun clearSelection() {
        viewModel.selectedFiles.clear()
        adapter.notifyDataSetChanged()
        updateNextButton()
    }

    private fun hasSelection() = viewModel.selectedFiles.isNotEmpty()

    private fun setupToolbar() {
        // Both menu items are cached so that the menu handler in setupViews can swap their
        // visibility later.
        sortByNameItem = view?.findViewById<Toolbar?>(R.id.toolbar)?.menu?.findItem(R.id.action_sort_by_name)
        sortBySizeItem = view?.findViewById<Toolbar?>(R.id.toolbar)?.menu?.findItem(R.id.action_sort_by_size)
        val sortType = getPrefs().getInt("sort_type", 1)
        // Only values 0 and 1 hide an item; any other stored value leaves both sort options
        // visible.
        when (sortType) {
            0 -> {
                setSortFlag(sortType)
            }

            1 -> {
                setSortFlag(sortType)
            }
        }
        requireView().findViewById<RecyclerView?>(ViewIds.recyclerView)?.run {
            adapter = this@CleanDuplicatedFileFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        adapter.setItems(duplicateGroups)
        requireView().findViewById<TextView?>(ViewIds.selectAllDuplicatedTV)?.isClickable = false
        requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
            ?.setOnDebounceClick {
                // With no groups, pressing select-all leaves the screen instead of toggling.
                if (duplicateGroups.size == 0) { handleBackPress(); return@setOnDebounceClick }
                val isAllSelected = isAllSelected()
                // The icon shows the state after the toggle: checked when selecting all, unchecked
                // when clearing.
                val newDrawable =
                    if (isAllSelected) R.drawable.ic_uncheck else R.drawable.ic_checked
                requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
                    ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, newDrawable, 0)
                if (isAllSelected) clearSelection() else selectDuplicates()
            }

        updateNextButton()
        requireView().findViewById<MaterialButton?>(ViewIds.nextBT)?.setOnDebounceClick {
            // The count is given as a lambda, so the dialog reads the selection size when it calls
            // it rather than when it is built.
            DeleteFilesDialog(
                requireContext(),
                { viewModel.selectedFiles.size },
                {
                    // Passes the live selectedFiles list itself to the view model.
                    viewModel.deleteSelectedData(viewModel.selectedFiles)
                }).show()
        }

        requireView().findViewById<View?>(ViewIds.dummyView)?.requestFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.clean_duplicated_file_fragment
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Any failure reading the category name falls back to 0, which triggers handleBackPress,
        // although the setup below still runs.
        val categoryTitle = runCatching {
            getJunkCategories().get(1).name
        }.getOrNull() ?: 0
        if (categoryTitle == 0) handleBackPress()
        setupToolbarRes(categoryTitle, R.menu.clean_file_menu) {
            when (it.itemId) {
                R.id.action_sort_by_name -> {
                    // Name sort compares the lowercased name of each group's first file and
                    // reorders only the groups already in memory; the stored sort_type is applied
                    // on the next getDuplicatedData call.
                    if (duplicateGroups.size > 1) duplicateGroups.sortWith(NameComparator())
                    sortByNameItem?.isVisible = false
                    sortBySizeItem?.isVisible = true
                    getPrefs().putValue("sort_type", 0)
                    adapter.notifyDataSetChanged()
                }

                R.id.action_sort_by_size -> {
                    sortByNameItem?.isVisible = true
                    sortBySizeItem?.isVisible = false
                    getPrefs().putValue("sort_type", 1)
                    // Orders groups by the size of their first file, largest first.
                    if (duplicateGroups.size > 1) duplicateGroups.sortWith(SizeDescComparator())
                    adapter.notifyDataSetChanged()
                }
            }
        }
        setupToolbar()
        observeViewModel()
    }

    private fun setSortFlag(sortType: Int) {
        when (sortType) {
            0 -> {
                sortByNameItem?.isVisible = false
            }

            1 -> {
                sortBySizeItem?.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Each argument must be a non-empty List whose first element is a FileModel; first() throws
     * NoSuchElementException on an empty group.
     */
    class NameComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as List<*>).first().let {
                return@let (it as FileModel).name.lowercase(Locale.getDefault())
            }.compareTo((o2 as List<*>).first().let {
                return@let (it as FileModel).name.lowercase(Locale.getDefault())
            })
        }
    }

    /**
     * Orders FileModels by ascending id; isAllSelected uses it to make list equality ignore the
     * order of picks.
     */
    class FileIdComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as FileModel).id.compareTo((o2 as FileModel).id)
        }
    }

    /**
     * Orders FileModels by ascending lastAccess; applied within each group when data arrives.
     */
    class LastAccessComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as FileModel).lastAccess.compareTo((o2 as FileModel).lastAccess)
        }
    }

    /**
     * The arguments are swapped to sort descending; first-file sizes 10 and 50 put the 50 group
     * first.
     */
    class SizeDescComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o2 as List<*>).first().let {
                (it as FileModel).size
            }.compareTo((o1 as List<*>).first().let {
                (it as FileModel).size
            })
        }
    }

    private fun removeFileAt(position: Int, fileModel: FileModel) {
        // Removes by id, so another FileModel instance with the same id is also removed.
        viewModel.selectedFiles.removeIf { item -> item.id == fileModel.id }
        adapter.notifyItemChanged(position)
        updateNextButton()
        // Re-checks whether the selection still matches select-all after the removal and redraws
        // the icon.
        val isAllSelected = isAllSelected()
        val drawable = if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
        requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    private fun addFileAt(position: Int, fileModel: FileModel) {
        viewModel.selectedFiles.add(fileModel)
        adapter.notifyItemChanged(position)
        updateNextButton()
        val isAllSelected = isAllSelected()
        val drawable = if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
        requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    private fun removeFiles(position: Int, files: List<FileModel>) {
        // removeAll matches by equals, unlike the id match in removeFileAt.
        viewModel.selectedFiles.removeAll(files)
        adapter.notifyItemChanged(position)
        updateNextButton()
        val isAllSelected = isAllSelected()
        val drawable = if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
        requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    private fun addFiles(position: Int, files: List<FileModel>) {
        // Adds only files whose id is not already selected, so repeated clicks never insert the
        // same id twice.
        viewModel.selectedFiles.addAll(files.filter { file -> viewModel.selectedFiles.none { it.id == file.id } })
        adapter.notifyItemChanged(position)
        updateNextButton()
        val isAllSelected = isAllSelected()
        val drawable = if (isAllSelected) R.drawable.ic_checked else R.drawable.ic_uncheck
        requireView().findViewById<AppCompatTextView?>(ViewIds.selectAllDuplicatedTV)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }
}
