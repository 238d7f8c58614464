/*
 * Shows contacts that are grouped as duplicates by name, lets the user tick whole groups, and
 * links the contacts in the ticked groups through a view model shared with the host activity. That
 * view model holds the shared state: the list of groups the adapter draws, the set of selected
 * group ids, and the link-in-progress flag. Data comes from the view model's LiveData in
 * observeData; the select-all, link and continue buttons change that shared state or start work.
 * Preference flags decide whether the screen shows a continue prompt, a status text or a progress
 * message while filtering.
 */
package com.obritra.android.ui.modules.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.button.MaterialButton
import com.obritra.android.adapter.DuplicateContactsAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.platform.works.FilterDuplicateContactsWorker
import com.obritra.android.util.nullToEmpty
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import kotlinx.android.synthetic.main.layout_duplicate_name.*
import timber.log.Timber

class DuplicateNameFragment : BaseFragment() {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.layout_duplicate_name

    /**
     * Scoped to the activity, so selection and group lists outlive this view and are shared with
     * other fragments of the same activity.
     */
    private val viewModel by lazy {
        getActivityViewModel(
            requireActivity(), DuplicateContactBaseViewModel::class.java
        )
    }

    private val adapter by lazy {
        // While a link runs, a tap only redraws the row, so its checkbox goes back to the
        // unchanged selection state.
        DuplicateContactsAdapter(onClick = { index, group ->
            if (!linkInProgress) {
                // A group is identified by the group field of its first contact, so every group
                // passed here must hold at least one contact.
                if (viewModel.selectedNameGroups.contains(group.first().group)) {
                    deselectGroup(index, group)
                } else {
                    selectGroup(index, group)
                }
            } else refreshItem(index)
        }, onClickDetail = {
            if (!linkInProgress) {
                // runCatching swallows a failed start, such as when no app handles ACTION_VIEW for
                // a raw contact URI.
                runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI,
                            nullToEmpty(it.rawID))
                    })
                }
            }
        }, isChecked = {
            viewModel.selectedNameGroups.contains(it.group)
        })
    }

    /**
     * Count of groups in the latest groupedContacts emission; isAllSelected compares it with the
     * number of selected ids.
     */
    private var totalGroups = 0

    /**
     * Local copy of viewModel.linkingInProgress; while true, row taps, detail taps and select-all
     * are ignored.
     */
    private var linkInProgress = false

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Leaving the screen clears the local link flag and asks the view model to filter again by
     * name.
     */
    override fun onPause() {
        super.onPause()
        linkInProgress = false
        viewModel.getFilterContacts(TYPE_NAME)
    }

    /**
     * observeData runs before super so its observers are registered with viewLifecycleOwner, which
     * already exists at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        observeData()
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * The selection is rebuilt from scratch with one id per group, so ids cannot repeat and the
     * count matches the group count.
     */
    private fun selectAll() {
        viewModel.selectedNameGroups.clear()
        viewModel.duplicateGroupList.forEach { group ->
            viewModel.selectedNameGroups.add(group.first().group)
        }
        adapter.notifyDataSetChanged()
        updateLinkButton()
    }

    private fun clearSelection() {
        viewModel.selectedNameGroups.clear()
        adapter.notifyDataSetChanged()
        updateLinkButton()
    }

    /**
     * The link button is dimmed to 0.36 alpha and made unclickable whenever no group is selected.
     */
    private fun updateLinkButton() {
        val isSelected = viewModel.selectedNameGroups.isNotEmpty()
        linkBT.alpha = if (isSelected) {
            1f
        } else 0.36f
        linkBT.isClickable = isSelected
        linkBT.isEnabled = isSelected
    }

    /**
     * For example, with 3 groups and 3 selected ids this is true. The size check keeps an empty
     * screen with 0 groups and 0 ids from counting as all selected.
     */
    private fun isAllSelected(): Boolean =
        viewModel.duplicateGroupList.size > 0 && totalGroups == viewModel.selectedNameGroups.size

    private fun refreshItem(pos: Int) {
        adapter.notifyItemChanged(pos)
    }

    private fun deselectGroup(index: Int, group: List<DuplicateContactModel>) {
        // Removes every selected id equal to the group id of this group's first contact.
        viewModel.selectedNameGroups.removeIf(SelectedGroupPredicate(group))
        adapter.notifyItemChanged(index)
        updateLinkButton()
        // After any deselection not all groups can be selected, so the select-all icon always
        // becomes unchecked.
        selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0,
            0,
            R.drawable.ic_uncheck,
            0)
    }

    private fun selectGroup(index: Int, group: List<DuplicateContactModel>) {
        viewModel.selectedNameGroups.add(group.first().group)
        adapter.notifyItemChanged(index)
        updateLinkButton()
        // Adding this group may have completed the set, for example the 4th of 4 groups, so the
        // select-all icon is checked again.
        val selectedIcon = if (isAllSelected()) {
            R.drawable.ic_checked
        } else R.drawable.ic_uncheck
        selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedIcon, 0)
    }

    private fun initViews() {
        recyclerView.adapter = adapter
        val mLayoutManager = LinearLayoutManager(context)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(SpaceItemDecoration(26))
        // This is the same list object that observeData later clears and refills in place before
        // calling notifyDataSetChanged.
        adapter.submitList(viewModel.duplicateGroupList)

        selectAllTV.setOnDebounceClick {
            if (!linkInProgress) {
                // With no groups there is nothing to select, so the status text replaces the link
                // controls.
                if (viewModel.duplicateGroupList.size == 0) {
                    statusTV.visibility = TextView.VISIBLE
                    linkLayout.visibility = LinearLayout.GONE
                    linkBT.visibility = MaterialButton.GONE
                } else {
                    statusTV.visibility = TextView.GONE
                    linkLayout.visibility = LinearLayout.VISIBLE
                    linkBT.visibility = MaterialButton.VISIBLE
                    // The icon shows the state after the toggle: if all groups were selected they
                    // are cleared and the icon is unchecked, otherwise all are selected and it is
                    // checked.
                    val isSelected = isAllSelected()
                    val selectedIcon = if (isSelected) {
                        R.drawable.ic_uncheck
                    } else R.drawable.ic_checked
                    selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedIcon, 0)
                    if (isSelected) {
                        clearSelection()
                    } else {
                        selectAll()
                    }
                }

            }
        }

        updateLinkButton()

        // The flag is set both locally and in the view model, so every observer of
        // linkingInProgress blocks further input until the link result arrives.
        linkBT.setOnDebounceClick {
            linkInProgress = true
            viewModel.linkingInProgress.value = linkInProgress
            val list = arrayListOf<DuplicateContactModel>()
            // Collects every contact of the selected groups in list order. For example, with
            // groups A of 2 contacts and B of 3, selecting only B sends 3 contacts.
            viewModel.duplicateGroupList.forEach {
                if (viewModel.selectedNameGroups.contains(it.first().group)) {
                    list.addAll(it)
                }
            }
            viewModel.linkSelectedData(TYPE_NAME, items = list)
        }

        // Hides the continue prompt and shows progress, then enqueues the duplicate-filter worker
        // with true.
        continueBT.setOnDebounceClick {
            progressContacts.visibility = View.VISIBLE
            continueLayout.visibility = ConstraintLayout.GONE
            FilterDuplicateContactsWorker.enqueue(requireContext(), true)
        }
    }

    private fun observeData() {
        viewModel.groupedContacts.observeNotNull(viewLifecycleOwner) {
            Timber.d("Contact name: ${viewModel.groupedContacts.value?.size}")
            // An empty result while a link runs falls through to the list branch, so the list
            // stays on screen during linking.
            if (it.isEmpty() && !linkInProgress) {
                recyclerView.visibility = RecyclerView.GONE
                // The filter is finished but not complete, so a continue prompt is shown. If full
                // filtering is set, the status text is shown instead. Otherwise filtering is still
                // running and a progress message is shown.
                if (prefs.getBoolean("finish_filter_name", false)
                    && !prefs.getBoolean("full_filtering_name", false)
                ) {
                    progressContacts.visibility = View.GONE
                    progressBarTV.visibility = TextView.GONE
                    statusTV.visibility = TextView.GONE
                    linkBT.visibility = MaterialButton.GONE
                    filterProgress.visibility = View.GONE
                    linkLayout.visibility = LinearLayout.GONE
                    continueLayout.visibility = ConstraintLayout.VISIBLE
                } else if (prefs.getBoolean("full_filtering_name", false)) {
                    progressContacts.visibility = View.GONE
                    progressBarTV.visibility = TextView.GONE
                    linkLayout.visibility = LinearLayout.GONE
                    linkBT.visibility = MaterialButton.GONE
                    statusTV.visibility = TextView.VISIBLE
                    continueLayout.visibility = ConstraintLayout.GONE
                } else {
                    filterProgress.visibility = View.GONE
                    linkLayout.visibility = LinearLayout.GONE
                    linkBT.visibility = MaterialButton.GONE
                    statusTV.visibility = TextView.GONE
                    continueLayout.visibility = ConstraintLayout.GONE
                    progressBarTV.visibility = TextView.VISIBLE
                    progressBarTV.text =
                        getString(R.string.label_checking_duplicate_contacts)
                    progressContacts.visibility = View.VISIBLE
                }
            } else {
                // The same two preference flags decide whether select-all is offered or the filter
                // progress indicator is shown while more groups may still arrive.
                if (!prefs.getBoolean("full_filtering_name", false)
                    && prefs.getBoolean("finish_filter_name", false)
                ) {
                    filterProgress.visibility = View.GONE
                    selectAllTV.visibility = View.VISIBLE
                } else if (prefs.getBoolean("full_filtering_name", false)) {
                    filterProgress.visibility = View.GONE
                    selectAllTV.visibility = View.VISIBLE
                } else {
                    selectAllTV.visibility = View.GONE
                    filterProgress.visibility = View.VISIBLE
                }
                continueLayout.visibility = ConstraintLayout.GONE
                recyclerView.visibility = RecyclerView.VISIBLE
                progressContacts.visibility = View.GONE
                statusTV.visibility = TextView.GONE
                linkLayout.visibility = LinearLayout.VISIBLE
                linkBT.visibility = MaterialButton.VISIBLE
                // totalGroups must be updated before isAllSelected runs, so the select-all icon
                // compares against the new group count.
                totalGroups = it.size
                val isSelected = isAllSelected()
                val selectedIcon = if (isSelected) {
                    R.drawable.ic_checked
                } else R.drawable.ic_uncheck
                selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedIcon, 0)
                // The list is refilled in place because the adapter was given this same object in
                // initViews.
                viewModel.duplicateGroupList.clear()
                viewModel.duplicateGroupList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        // The link controls return only for TYPE_NAME; results for other link types are ignored
        // here.
        viewModel.linkedType.observeNotNull(viewLifecycleOwner) {
            Timber.d("Receive linkStatus")
            // A name link has finished (or failed): selection is cleared and the
            // link controls return.
            if (it == TYPE_NAME) {
                statusTV.visibility = TextView.GONE
                linkLayout.visibility = LinearLayout.VISIBLE
                linkBT.visibility = MaterialButton.VISIBLE
                selectAllTV.setCompoundDrawablesWithIntrinsicBounds(0,
                    0,
                    R.drawable.ic_uncheck,
                    0)
                viewModel.selectedNameGroups.clear()
                updateLinkButton()
            }
        }

        viewModel.linkingInProgress.observeNotNull(viewLifecycleOwner) {
            linkInProgress = it
        }

        // Duplicate grouping starts only for a non-empty contact list, and only when the view
        // model is not already processing, so repeated emissions do not start overlapping runs.
        viewModel.nameContacts.observeNotNull(viewLifecycleOwner) {
            if (!viewModel.processing && it.isNotEmpty()) {
                viewModel.getDuplicatedData(it, TYPE_NAME)
            }
        }

        // Loading status alone switches the progress views, and the checking-duplicates label is
        // set on every emission.
        viewModel.loadingStatus.observeNotNull(viewLifecycleOwner) { status ->
            progressContacts.background = null
            progressContacts.visibility = if (status) View.VISIBLE else View.GONE
            progressBarTV.visibility =
                if (!status) TextView.GONE else TextView.VISIBLE
            progressBarTV.text =
                getString(R.string.label_checking_duplicate_contacts)
        }
    }

}
