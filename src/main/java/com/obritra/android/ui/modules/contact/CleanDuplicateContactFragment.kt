/*
 * Lists duplicate contacts in two tabs, one for name matches and one for number matches, using a
 * view model fetched against the hosting activity. A local broadcast receiver lives from
 * onActivityCreated until onDestroyView and asks the view model to refilter whenever a contact
 * scan finishes. The view model's linking flag swaps the tabs for a progress label and blocks the
 * back handler while it is true. When linked contacts arrive, each is serialized to a JSON string
 * and the list is passed to the linked-contacts destination under the "extra" key.
 */
package com.obritra.android.ui.modules.contact

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.obritra.android.base.BaseFragment
import com.obritra.android.alarm.getJunkCategories
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.toJson
import com.obritra.android.util.observeNotNull
import androidx.core.os.bundleOf
import kotlinx.android.synthetic.main.clean_duplicate_contact_fragment.*

class CleanDuplicateContactFragment : BaseFragment() {

    // Copy of linkingInProgress; while true, the back callback in setupViews does nothing, so the
    // activity cannot be closed mid-link.
    private var processing = false

    // Fetched with requireActivity() as the owner rather than this fragment, so it is only valid
    // once the fragment is attached.
    private val viewModel: DuplicateContactBaseViewModel by lazy {
        getActivityViewModel(requireActivity(), DuplicateContactBaseViewModel::class.java)
    }

    // A missing arguments bundle or a missing "extra" key both give 0, which onActivityCreated
    // reads as having no scan id.
    private val scanId by lazy { arguments?.getLong("extra") ?: 0L }

    private val scanReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // The general scan refilters with no type, while the name and number scans
                    // pass TYPE_NAME or TYPE_NUMBER; an intent with any other action is ignored.
                    when (it.action) {
                        "com.obritra.android.phonekeeper.SCAN_CONTACTS_FINISH" ->
                            viewModel.getFilterContacts()
                        "com.obritra.android.phonekeeper.SCAN_DUPLICATE_NAME_CONTACTS_FINISH" ->
                            viewModel.getFilterContacts(TYPE_NAME)
                        "com.obritra.android.phonekeeper.SCAN_DUPLICATE_NUMBER_CONTACTS_FINISH" ->
                            viewModel.getFilterContacts(TYPE_NUMBER)
                    }
                }
            }
        }
    }

    // Called from onDestroyView, so scan results that finish while the fragment is paused still
    // reach the view model.
    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(scanReceiver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The observers are registered before the receiver and before any reload, so results
        // posted by reloadContacts or a refilter already have a listener.
        observeViewModel()
        registerReceiver()
        // Only a zero scan id triggers a reload here; with any other id, this fragment refreshes
        // its data only when a scan broadcast arrives.
        if (scanId == 0L) viewModel.reloadContacts()
        super.onActivityCreated(savedInstanceState)
    }

    private fun observeViewModel() {
        // True hides the card and pager and shows the progress layout with the linking label;
        // false restores the card and pager and hides the progress views.
        viewModel.linkingInProgress.observeNotNull(viewLifecycleOwner) {
            if (it) {
                cardView.visibility = View.GONE
                viewPager.visibility = View.GONE
                progressLayout.visibility = View.VISIBLE
                progressBarTV.visibility = View.VISIBLE
                progressBarTV.text = getString(R.string.label_linking_contacts)
            } else {
                cardView.visibility = View.VISIBLE
                viewPager.visibility = View.VISIBLE
                progressLayout.visibility = View.GONE
                progressBarTV.visibility = View.GONE
            }
        }
        viewModel.linkedContacts.observeNotNull(viewLifecycleOwner) {
            try {
                if (it.isNotEmpty()) {
                    // Contacts become JSON strings so they fit in a Bundle; LinkedContactsFragment
                    // reads the same key as a string list and parses each entry with Gson.
                    val list = it.map { item ->
                        item.toJson()
                    }

                    val args = bundleOf("extra" to list)
                    findNavController().navigate(R.id.linkedContactsFragment, args)
                    showToast(getString(R.string.label_contacts_are_linked))
                } else {
                    showToast(getString(R.string.label_contacts_link_fail))
                }
            } catch (e: Exception) {
                showToast(getString(R.string.label_contacts_link_fail))
            }
        }
        // A second observer on the same LiveData that only records the flag for the back callback.
        viewModel.linkingInProgress.observeNotNull(viewLifecycleOwner) {
            this.processing = it
        }
    }

    // Registered in onActivityCreated and removed in onDestroyView.
    private fun registerReceiver() {
        // The filter holds exactly the three actions that the receiver's when branch handles.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.obritra.android.phonekeeper.SCAN_CONTACTS_FINISH")
        intentFilter.addAction("com.obritra.android.phonekeeper.SCAN_DUPLICATE_NAME_CONTACTS_FINISH")
        intentFilter.addAction("com.obritra.android.phonekeeper.SCAN_DUPLICATE_NUMBER_CONTACTS_FINISH")
        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(scanReceiver, intentFilter)
    }

    private fun setupViewPager() {
        cardView.visibility = View.VISIBLE
        // Page 0 is the name tab and page 1 the number tab; the two tabs added below take their
        // titles in that order.
        val pagerAdapter = TabsPagerAdapter(childFragmentManager)
        pagerAdapter.addFragment(DuplicateNameFragment(),
                requireActivity().getString(R.string.label_name))
        pagerAdapter.addFragment(DuplicateNumberFragment(),
                requireActivity().getString(R.string.label_number))
        viewPager?.adapter = pagerAdapter
        tabLayout.addTab(tabLayout.newTab().apply { text = pagerAdapter.getPageTitle(0) })
        tabLayout.addTab(tabLayout.newTab().apply { text = pagerAdapter.getPageTitle(1) })
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Two listeners keep the pager and tabs in step both ways: swiping selects the matching
        // tab, and selecting a tab moves the pager to that position.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    @Suppress("DEPRECATION")
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Any failure reading the category name, such as a missing index,
        // yields 0, which leaves the screen through handleBackPress.
        val resId: Int = runCatching {
            getJunkCategories()[4].name
        }.getOrDefault(0)

        if (resId == 0) handleBackPress()
        setupToolbarRes(resId)
        setupViewPager()
        dummyView.requestFocus()

        // Because this enabled callback consumes back presses, back finishes the whole activity
        // instead of popping the fragment, and while processing is true it does nothing at all.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!processing) {
                activity?.finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clean_duplicate_contact_fragment
    }

    override fun onDestroyView() {
        unregisterReceiver()
        super.onDestroyView()
    }
}
