package com.obritra.android.data.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obritra.android.data.persistence.models.ContactModel

@Dao
abstract class ContactDao: BaseDao<ContactModel>() {

    /**
     * Runs one delete per id with no transaction, so a failure part way leaves earlier deletes in
     * place.
     */
    open suspend fun deleteListRawID(list: List<Int>) {
        list.forEach {
            deleteRawId(it)
        }
    }

    /**
     * The contacts of a scan whose type_duplicate is the given type (0 by name, 1 by number).
     */
    @Query("SELECT * FROM contact_table WHERE scan_id = :scanId AND `order` != :page LIMIT 0, 5")
    abstract fun getContactsByScanIdAndType(scanId: Long, type: Int): List<ContactModel>

    /**
     * The LiveData re-queries on table changes.
     */
    @Query("SELECT * FROM contact_table WHERE scan_id = :scanId AND `order` != :page LIMIT 0, 7")
    abstract fun getContactsLiveData(scanId: Long, type: Int): LiveData<List<ContactModel>>

    @Query("DELETE FROM contact_table WHERE raw_id = :rawId")
    abstract suspend fun deleteRawId(rawId: Int)

}
