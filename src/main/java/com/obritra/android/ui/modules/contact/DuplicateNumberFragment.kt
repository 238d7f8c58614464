/*
 * Shows groups of contacts that share a phone number and lets the user select whole groups and
 * send them to the view model to be linked. Contacts from numberContacts go to getDuplicatedData,
 * and the resulting duplicateGroups emissions are copied into viewModel.filteredGroups, which the
 * adapter displays. Selection lives in the view model's selectedRawIds and selectedNumberGroups,
 * and every toggle keeps both sets in step and then refreshes the link button and the select-all
 * icon. Two boolean preferences, finish_filter_number and full_filtering_number, decide which
 * progress, status or continue views are shown. While linkInProgress is true, which mirrors
 * linkingInProgress, taps cannot change the selection.
 */
package com.obritra.android.ui.modules.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.button.MaterialButton
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.platform.works.FilterDuplicateContactsWorker
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.nullToEmpty
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import com.obritra.android.adapter.DuplicateContactsAdapter
import timber.log.Timber

class DuplicateNumberFragment : BaseFragment() {

    /**
     * Number of groups in the latest non-empty duplicateGroups emission; it stays 0 until the
     * first such emission arrives.
     */
    private var totalGroups = 0

    /**
     * View Model for duplicate contacts
     */
    private val viewModel: DuplicateContactBaseViewModel by lazy {
        // Obtained against requireActivity() rather than this fragment, so the selection sets and
        // filteredGroups are held by an instance tied to the host activity.
        getActivityViewModel(requireActivity(), DuplicateContactBaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_duplicate_number
    }

    /**
     * When true, row taps only redraw the row, and detail and select-all taps do nothing; onPause
     * resets it to false.
     */
    private var linkInProgress = false

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    /**
     * Built on first use in setupRecyclerView. It reads viewModel.syncing once, at construction,
     * and the observer later updates showFindMore instead. A row tap toggles the whole group, and
     * "find more" hides select-all, shows the filter spinner and enqueues the filtering worker
     * again.
     */
    private val adapter by lazy {
        DuplicateContactsAdapter(
            viewModel.syncing,
            0,
            onClick = { position, group ->
                if (!linkInProgress) {
                    // A group is identified by the group value of its first model, so a tap on a
                    // selected group deselects it.
                    if (viewModel.selectedNumberGroups.any { it == group.first().group })
                        deselectGroup(position, group)
                    else
                        selectGroup(position, group)
                } else {
                    // During linking the tap changes nothing, so the row is redrawn to show its
                    // unchanged isChecked state.
                    refreshItem(position)
                }
            },
            onClickDetail = {
                if (!linkInProgress) runCatching {
                    // runCatching discards any failure from building or starting the view intent,
                    // such as no activity being able to handle it.
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri: Uri =
                        Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI,
                            nullToEmpty(it.rawID))
                    intent.data = uri
                    startActivity(intent)
                }
            },
            onClickFindMore = {
                requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.VISIBLE
                viewModel.syncing = false
                FilterDuplicateContactsWorker.enqueue(requireContext(), true)
            },
            isChecked = {
                return@DuplicateContactsAdapter viewModel.selectedNumberGroups.contains(it.group)
            }
        )
    }

    /**
     * Redraws one row, so its checkbox is read again through isChecked.
     */
    private fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Handle contacts group selection
     */
    private fun selectAllWithoutOverlap() {
        // Selection is greedy in list order, and a group is taken only if none of its raw IDs is
        // already selected. For groups A {1,2}, B {2,3} and C {4}, A and C are selected and B is
        // skipped because 2 is taken, so not all groups end up selected and the toast is shown.
        viewModel.filteredGroups.forEach { group ->
            val unselectedContacts = group
                .filter { !viewModel.selectedRawIds.contains(it.rawID) }
            if (unselectedContacts.size == group.size) {
                viewModel.selectedRawIds.addAll(group.map { it.rawID })
                viewModel.selectedNumberGroups.add(group.first().group)
            }
        }
        // The toast appears whenever at least one group is left unselected because of overlap.
        if (!isAllSelected()) {
            showToast(getString(R.string.label_select_some_overlap_group))
        }
        // Many rows may have changed, so the whole list is rebound.
        adapter.notifyDataSetChanged()
        updateLinkButton()
    }

    private fun selectGroup(position: Int, group: List<DuplicateContactModel>) {
        val unselectedContacts = group
            .filter { !viewModel.selectedRawIds.contains(it.rawID) }
        // The group is selected only when none of its raw IDs already belong to another selected
        // group, which keeps selected groups disjoint.
        if (unselectedContacts.size == group.size) {
            viewModel.selectedRawIds.addAll(group.map { it.rawID })
            viewModel.selectedNumberGroups.add(group.first().group)
            adapter.notifyItemChanged(position)
            updateLinkButton()
            // This selection may have completed the set, so the select-all icon is recomputed from
            // isAllSelected().
            requireView()
                .findViewById<AppCompatTextView>(R.id.selectAllTV)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isAllSelected()) R.drawable.ic_checked else R.drawable.ic_uncheck,
                    0
                )
        } else {
            showToast(getString(R.string.label_select_overlap_group))
            // The group was rejected, so the row is redrawn to show it unchecked.
            refreshItem(position)
        }
    }

    private fun deselectGroup(position: Int, group: List<DuplicateContactModel>) {
        // Selected groups never share raw IDs, so removing this group's IDs cannot unselect
        // contacts of another selected group.
        viewModel.selectedRawIds.removeAll(group.map { it.rawID })
        viewModel.selectedNumberGroups.removeIf { groupId -> group.first().group == groupId }
        adapter.notifyItemChanged(position)
        updateLinkButton()
        // At least one group is now unselected, so the select-all icon is always set to unchecked
        // here.
        requireView()
            .findViewById<AppCompatTextView>(R.id.selectAllTV)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_uncheck,
                0
            )
    }

    private fun updateLinkButton() {
        // The link button is usable only while one or more groups are selected; otherwise it is
        // dimmed to 0.36 alpha and stops taking clicks.
        val isEnable = viewModel.selectedNumberGroups.isNotEmpty()
        val alpha = if (isEnable) 1f else 0.36f
        requireView().findViewById<MaterialButton>(R.id.linkBT).alpha = alpha
        requireView().findViewById<MaterialButton>(R.id.linkBT).isClickable = isEnable
        requireView().findViewById<MaterialButton>(R.id.linkBT).isEnabled = isEnable
    }

    /**
     * Clear all selected contacts
     */
    private fun clearSelection() {
        // Both sets are cleared together so that raw IDs and group keys stay consistent.
        viewModel.selectedRawIds.clear()
        viewModel.selectedNumberGroups.clear()
        adapter.notifyDataSetChanged()
        updateLinkButton()
    }

    /**
     * Initialize views
     */
    private fun setupRecyclerView() {
        // prepare for recycler view
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Change animations are turned off just below, so notifyItemChanged redraws a toggled row
        // in place without a cross-fade.
        val linearLayoutManager = LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(26)
        )
        // Later emissions refill viewModel.filteredGroups in place and then notify the adapter,
        // rather than submitting a new list.
        adapter.submitList(viewModel.filteredGroups)
        updateLinkButton()

        val selectAllTV = requireView().findViewById<AppCompatTextView>(R.id.selectAllTV)
        selectAllTV.setOnDebounceClick {
            if (!linkInProgress) {
                // With no groups, select-all shows the status text and hides the link controls
                // instead of changing the selection.
                if (viewModel.filteredGroups.size == 0) {
                    requireView().findViewById<AppCompatTextView>(R.id.statusTV).setVisibility(View.VISIBLE)
                    requireView().findViewById<LinearLayout>(R.id.linkLayout).setVisibility(View.GONE)
                    requireView().findViewById<MaterialButton>(R.id.linkBT).setVisibility(View.GONE)
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.statusTV).setVisibility(View.GONE)
                    requireView().findViewById<LinearLayout>(R.id.linkLayout).setVisibility(View.VISIBLE)
                    requireView().findViewById<MaterialButton>(R.id.linkBT).setVisibility(View.VISIBLE)
                    // Select-all toggles: if everything is selected it clears the selection,
                    // otherwise it adds every group that does not overlap.
                    if (isAllSelected())
                        clearSelection()
                    else
                        selectAllWithoutOverlap()
                    requireView().findViewById<AppCompatTextView>(R.id.selectAllTV)
                        .setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            if (isAllSelected()) R.drawable.ic_checked else R.drawable.ic_uncheck,
                            0)
                }
            }
        }
        val linkBT = requireView().findViewById<MaterialButton>(R.id.linkBT)
        linkBT.setOnDebounceClick {
            // Setting linkInProgress blocks further selection and select-all taps until
            // linkingInProgress emits false again.
            linkInProgress = true
            viewModel.linkingInProgress.value = linkInProgress
            val selectedLinkData = mutableListOf<DuplicateContactModel>()
            // Only groups whose key is in selectedNumberGroups are sent, flattened into one list; the
            // groups stay distinguishable by each model's group field.
            viewModel.filteredGroups.forEach { group ->
                if (viewModel.selectedNumberGroups.contains(group.first().group)) {
                    selectedLinkData.addAll(group)
                }

            }
            // The whole selection is linked under TYPE_NUMBER, and the linkedType observer clears
            // it once that type comes back.
            viewModel.linkSelectedData(TYPE_NUMBER, selectedLinkData)
        }
        val continueBT = requireView().findViewById<MaterialButton>(R.id.continueBT)
        // Shows the checking progress, hides the continue prompt and enqueues the filtering worker
        // with the same arguments as "find more".
        continueBT.setOnDebounceClick {
            requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).text =
                getString(R.string.label_checking_duplicate_contacts)
            requireView().findViewById<View>(R.id.progressContacts).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.continueLayout).visibility = View.GONE
            FilterDuplicateContactsWorker.enqueue(requireContext(), true)
        }
    }

    private fun isAllSelected(): Boolean {
        // All groups count as selected when every group from the latest emission has its group id
        // in selectedNumberGroups; an empty list never counts as all selected, so the select-all
        // toggle then selects instead of clearing.
        return viewModel.filteredGroups.size > 0 && totalGroups == viewModel.selectedNumberGroups.size
    }

    /**
     * Leaving the screen releases the link lock and asks the view model to reload the TYPE_NUMBER
     * filter results.
     */
    override fun onPause() {
        super.onPause()
        linkInProgress = false
        viewModel.getFilterContacts(TYPE_NUMBER)
    }

    private fun observeViewModel() {
        // The two preference flags pick one of three states. finish_filter_number set without
        // full_filtering_number means a partial pass has finished; full_filtering_number means a
        // full pass was done; neither flag means filtering is still running.
        viewModel.duplicateGroups.observeNotNull(viewLifecycleOwner) {
            // if data is empty, show the filtering status instead of the list
            if (it.isEmpty() && !linkInProgress) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                // Partial pass finished with nothing found: only the continue layout is shown,
                // offering a further filtering run.
                if (prefs.getBoolean("finish_filter_number", false) && !prefs.getBoolean("full_filtering_number",
                        false)
                ) {
                    requireView().findViewById<View>(R.id.progressContacts).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.statusTV).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.linkBT).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linkLayout).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.continueLayout).visibility = View.VISIBLE
                }
                else if (prefs.getBoolean("full_filtering_number", false)) {
                    requireView().findViewById<View>(R.id.progressContacts).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linkLayout).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.linkBT).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.statusTV).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.continueLayout).visibility = View.GONE
                } else {
                    // Filtering is still running, so the checking-duplicates progress is shown.
                    requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linkLayout).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.linkBT).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.statusTV).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.continueLayout).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).text =
                        getString(R.string.label_checking_duplicate_contacts)
                    requireView().findViewById<View>(R.id.progressContacts).visibility = View.VISIBLE
                }
            }
            else {
                Timber.d("Full filtering number: ${prefs.getBoolean("full_filtering_number", false)} ${
                    prefs.getBoolean("finish_filter_number", false)
                }")
                // After a partial pass, syncing turns on, so the adapter shows its "find more"
                // row. A full pass turns it off, and with neither flag the filter spinner replaces
                // select-all.
                if (!prefs.getBoolean("full_filtering_number", false) &&
                    prefs.getBoolean("finish_filter_number", false)) {
                    viewModel.syncing = true
                    requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).visibility = View.VISIBLE
                } else if (prefs.getBoolean("full_filtering_number", false)) {
                    viewModel.syncing = false
                    requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).visibility = View.VISIBLE
                } else {
                    viewModel.syncing = false
                    requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.filterProgress).visibility = View.VISIBLE
                }
                requireView().findViewById<ConstraintLayout>(R.id.continueLayout).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.progressContacts).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.statusTV).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linkLayout).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.linkBT).visibility = View.VISIBLE
                // totalGroups is the number of groups in the latest emitted list, not the number
                // of selected groups; isAllSelected() compares it against selectedNumberGroups, so it
                // must be set before the select-all icon below is computed.
                totalGroups = it.size

                requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isAllSelected()) R.drawable.ic_checked else R.drawable.ic_uncheck,
                    0
                )
                // This is the list the adapter was given in setupRecyclerView, so it is cleared
                // and refilled in place.
                viewModel.filteredGroups.clear()
                viewModel.filteredGroups.addAll(it)
                adapter.showFindMore = viewModel.syncing
                // The "find more" row is placed at the last group's index; for 5 groups this is 4.
                adapter.findMorePosition = viewModel.filteredGroups.size - 1
                adapter.notifyDataSetChanged()
            }
        }
        // Once a TYPE_NUMBER link completes, the selection is dropped and the controls are reset.
        // The link lock itself is released only through linkingInProgress or onPause.
        viewModel.linkedType.observeNotNull(viewLifecycleOwner) { type ->
            if (type == TYPE_NUMBER) {
                requireView().findViewById<AppCompatTextView>(R.id.statusTV).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linkLayout).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.linkBT).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.selectAllTV).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_uncheck,
                    0
                )
                viewModel.selectedNumberGroups.clear()
                viewModel.selectedRawIds.clear()
                updateLinkButton()
            }
        }
        viewModel.linkingInProgress.observeNotNull(viewLifecycleOwner) {
            linkInProgress = it
        }
        // Grouping is skipped while the view model is refreshing and for an empty contact list.
        viewModel.numberContacts.observeNotNull(viewLifecycleOwner) {
            if (!viewModel.refreshing && it.isNotEmpty()) {
                viewModel.getDuplicatedData(it, TYPE_NUMBER)
            }
        }
        // Each loading emission removes the progress view's background and shows or hides the
        // progress views together.
        viewModel.loadingStatus.observeNotNull(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.progressContacts).background = null
            requireView().findViewById<View>(R.id.progressContacts)
                .visibility = if (it) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.progressBarTV)
                .visibility = if (it) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.progressBarTV).text =
                getString(R.string.label_checking_duplicate_contacts)
        }
    }

    /**
     * The observers use viewLifecycleOwner and requireView(), and this callback runs after the
     * view has been created, so registering them here is valid.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        observeViewModel()
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
