/*
 * Shows the contacts created by linking, which arrive as JSON strings in the "extra" argument and
 * are parsed with Gson into DuplicateContactModel items. The list keeps one entry per contact id,
 * shows that count in the header and is sorted by name. Tapping an entry sends ACTION_VIEW for
 * that raw contact's URI.
 */
package com.obritra.android.ui.modules.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obritra.android.adapter.DuplicateContactAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.nullToEmpty
import com.obritra.android.util.duplicate.DuplicateContactModel
import kotlinx.android.synthetic.main.linked_contacts_fragment.*

class LinkedContactsFragment : BaseFragment() {

    private val contactHelper by lazy {
        getViewModel(ContactHelper::class.java)
    }

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private val contactJsonList by lazy { arguments?.getStringArrayList("extra") }

    private val adapter: DuplicateContactAdapter by lazy {
        DuplicateContactAdapter {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Any failure, such as no app handling the intent, is swallowed, so the tap simply
                // does nothing.
                val uri = Uri.withAppendedPath(ContactsContract.RawContacts.CONTENT_URI, nullToEmpty(it.rawID))
                intent.data = uri
                startActivity(intent)
            } catch (t: Throwable) {
                // ignore
            }
        }
    }

    private fun loadLinkedContacts() {
        try {
            // A missing argument gives an empty list and a header count of 0, while one malformed
            // string throws and skips the whole setup below.
            val list = contactJsonList?.map {
                Gson().fromJson(it, DuplicateContactModel::class.java)
            } ?: emptyList()

            run {
                recyclerView.let {
                    it.adapter = adapter
                    it.setRecycledViewPool(recycledViewPool)
                    it.layoutManager = LinearLayoutManager(context)
                    it.addItemDecoration(ContactItemDecoration(requireContext(), R.drawable.vertical_divider))
                }

                // keep only the first entry of each contact
                val filter = ArrayList<DuplicateContactModel>()
                // Ids are matched by equals in a list, so null ids count as one key: ids a, b, a,
                // null, null keep the first a, the b and the first null, giving 3.
                val linkedIds = ArrayList<String?>()
                list.forEach { contact ->
                    if (!linkedIds.contains(contact.contactID)) {
                        filter.add(contact)
                        linkedIds.add(contact.contactID)
                    }
                }

                // The count is taken after duplicates are removed and before sorting, so it
                // matches the number of rows shown.
                describeLinkedInfo(filter.size)
                adapter.submitList(filter.sortedBy { it.name })
                dummyView.requestFocus()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun describeLinkedInfo(count: Int) {
        linkedContactsTV.text = getString(R.string.label_linked_contacts_created,
                count)
    }

    override fun getLayoutId() = R.layout.linked_contacts_fragment

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_linked_contacts)
        loadLinkedContacts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
