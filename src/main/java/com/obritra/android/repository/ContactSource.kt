/*
 * Declares contact operations keyed by scan id and type. observeContacts returns LiveData for
 * watching changes, while the others are one-shot suspend calls.
 */
package com.obritra.android.repository

import androidx.lifecycle.LiveData
import com.obritra.android.data.persistence.models.ContactModel

interface ContactSource {
    //  Contact
    fun observeContacts(scanId: Long, type: Int): LiveData<List<ContactModel>>
    suspend fun getContactsByScanIdAndType(scanId: Long, type: Int): List<ContactModel>



    suspend fun insertContacts(models: List<ContactModel>): List<Long>


    suspend fun deleteContacts(contacts: List<ContactModel>)
}
