/*
 * Implements ContactSource on ContactDao by passing calls through, and reshapes only the delete
 * request.
 */
package com.obritra.android.repository

import androidx.lifecycle.LiveData
import com.obritra.android.data.persistence.dao.ContactDao
import com.obritra.android.data.persistence.models.ContactModel

class ContactRepository(private val dao: ContactDao) : ContactSource {

    override suspend fun insertContacts(models: List<ContactModel>): List<Long> = dao.insertAll(models)

    /**
     * Deletion matches contacts only by raw ID, each converted to Int, so the other fields of the
     * passed models play no part.
     */
    override suspend fun deleteContacts(contacts: List<ContactModel>) = dao.deleteListRawID(contacts.map { it.rawID.toInt() })

    override fun observeContacts(scanId: Long, type: Int) = dao.getContactsLiveData(scanId, type)

    override suspend fun getContactsByScanIdAndType(scanId: Long, type: Int): List<ContactModel> {
        return dao.getContactsByScanIdAndType(scanId,type)
    }
}
