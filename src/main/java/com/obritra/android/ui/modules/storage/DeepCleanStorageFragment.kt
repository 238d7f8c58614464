/*
 * Shows a deep-clean summary screen: a storage-usage header and a list of junk categories that
 * fills in as the view model's LiveData feeds emit per-category results. The list starts with one
 * cloned entry per category from getJunkCategories. Each update replaces the entry with the same
 * id and keeps the list sorted by id. Tapping a category records its id in
 * viewModel.openedCategory and routes by id to a destination that receives the current scanId. On
 * the next onResume that marker triggers a reload for that scan and is reset to -1. Back press
 * stops the deep scan and finishes the host activity.
 */
package com.obritra.android.ui.modules.storage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obritra.android.alarm.getJunkCategories
import com.obritra.android.base.BaseFragment
import com.obritra.android.adapter.SummaryAdapter
import com.obritra.android.cleanup.model.DeepCleanModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.contact.DuplicateContactActivity
import com.obritra.android.util.formatBytes
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.observeNull
import kotlinx.android.synthetic.main.deep_clean_storage_fragment.*
import timber.log.Timber
import java.text.NumberFormat
import java.util.function.Predicate

class DeepCleanStorageFragment : BaseFragment() {

    private val viewModel by lazy { getViewModel(DeepCleanStorageViewModel::class.java) }
    private val items = mutableListOf<DeepCleanModel>()
    private val adapter by lazy {
        // Routing by id: ids 0 and 2 share cleanFileFragment and are told apart by "extra2_id"; 1
        // goes to duplicates, 3 to infrequently used apps and 4 to the contact activity. Any other
        // id only sets openedCategory.
        SummaryAdapter(onClick = {
            viewModel.openedCategory = it.id
            if (it.id == 0 || it.id == 2) {
                findNavController().navigate(R.id.cleanFileFragment, bundleOf("extra" to scanId, "extra2_id" to it.id))
            } else if (it.id == 1) {
                findNavController().navigate(R.id.cleanDuplicatedFileFragment, bundleOf("extra" to scanId))
            } else if (it.id == 3) {
                findNavController().navigate(R.id.cleanInfrequentlyUsedAppFragment, bundleOf("extra" to scanId))
            } else if (it.id == 4) {
                DuplicateContactActivity.start(
                    activity,
                    bundleOf("extra" to if (getPrefs().getBoolean("scanned_duplicate_contacts", false))
                                getPrefs().getLong("filter_contacts_scan_id", 0L)
                            else 0L)
                )
            }
        })
    }
    /**
     * Stays 0 until scanTime first emits, so a tap before that passes 0 as "extra".
     */
    private var scanId: Long = 0

    override fun getLayoutId() = R.layout.deep_clean_storage_fragment

    override fun onResume() {
        super.onResume()
        Timber.d("jdoe isCreateNewScan: ${viewModel.openedCategory}")
        // -1 means no category screen was opened since the last reload
        if (viewModel.openedCategory != -1) {
            viewModel.reloadData(scanId)
            viewModel.openedCategory = -1
        }
    }

    /**
     * Returning true marks the back press as consumed.
     */
    override fun handleBackPress(): Boolean {
        viewModel.stopDeepScan()
        activity?.finish()
        return true
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_deep_clean)
        initRecyclerView()
        observeViewModel()
        // Registered against viewLifecycleOwner, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.stopDeepScan()
            activity?.finish()
        }
    }

    private fun initRecyclerView() {
        with(recyclerView) {
            adapter = this@DeepCleanStorageFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            this@DeepCleanStorageFragment.recyclerView.requestFocus()
        }
        items.clear()
        items.addAll(getJunkCategories().map { it.clone() })
        adapter.setItems(items)
        // Focus ends on dummyView, after recyclerView took it above.
        dummyView.requestFocus()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.scanTime.observeNotNull(viewLifecycleOwner) {
            scanId = it
        }
        // observeNull also delivers null, which means there is no storage info, and the screen
        // closes.
        viewModel.usedStorage.observeNull(viewLifecycleOwner) {
            if (it == null) {
                handleBackPress()
            } else {
                // The first value is total and the second is free. For example, with 64 GB total
                // and 16 GB free, (64 − 16) / 64 gives 0.75, which the percent format shows as
                // "75%" in an English locale.
                val usedPercent: Double = (it.first - it.second) / it.first.toDouble()
                val usedPercentStr = NumberFormat.getPercentInstance().format(usedPercent)
                storageDV.setPercentage(usedPercent)
                // formatBytes yields parts joined with a space; "NA" is used when the fragment has
                // no context.
                val usedStorageStr = context?.formatBytes(it.first - it.second, 0)?.joinToString(" ") ?: "NA"
                val fullStorageStr = context?.formatBytes(it.first, 0)?.joinToString(" ") ?: "NA"
                val freeStorageStr = context?.formatBytes(it.second, 0)?.joinToString(" ") ?: "NA"

                storageTV.text = usedStorageStr + " " + getString(R.string.label_used_of) + " " + fullStorageStr
                storage1TV.text = getString(R.string.label_free) + " " + freeStorageStr
                storageProgressTV.text = usedPercentStr
            }
        }
        // All four category feeds go through updateItem.
        viewModel.largeFiles.observeNotNull(viewLifecycleOwner) { updateItem(it) }
        viewModel.duplicateFiles.observeNotNull(viewLifecycleOwner) { updateItem(it) }
        viewModel.downloadFiles.observeNotNull(viewLifecycleOwner) { updateItem(it) }
        viewModel.unusedApps.observeNotNull(viewLifecycleOwner) { updateItem(it) }
    }

    private fun updateItem(item: DeepCleanModel) {
        // -1 carries no status of its own: keep the one already in the list
        if (item.status == -1) {
            try {
                // If no entry has this id, first throws, and the catch falls back to status 1.
                val oldItem = items.first { it.id == item.id }
                item.status = oldItem.status
            } catch (e: Exception) {
                item.status = 1
            }
        }
        // Removing then appending replaces the entry for this id.
        items.removeIf(SameCategoryPredicate(item))
        items.add(item)
        if (items.size > 1) {
            // Sorting restores id order after the append. For example, with ids 0–4, updating id 2
            // appends it last, and the sort moves it back to index 2.
            items.sortWith(CategoryComparator())
        }
        // Uses the id as the adapter position, which matches while the sorted ids run 0, 1, 2…
        // without gaps.
        adapter.notifyItemChanged(item.id)
    }

    private class SameCategoryPredicate(private val target: DeepCleanModel) : Predicate<DeepCleanModel> {
        override fun test(it: DeepCleanModel): Boolean {
            return it.id == target.id
        }
    }

    private class CategoryComparator : Comparator<DeepCleanModel> {
        override fun compare(o1: DeepCleanModel, o2: DeepCleanModel): Int {
            return o1.id.compareTo(o2.id)
        }
    }
}
