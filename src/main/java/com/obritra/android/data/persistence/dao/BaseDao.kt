package com.obritra.android.data.persistence.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Base for the DAOs here; concrete DAOs get insert, update and upsert for their entity.
 */
abstract class BaseDao<T > {
    // only return inserted item id if its success
    // else is equal to -1
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item : T): Long

    /**
     * The result has one id per item in input order, and -1 marks a conflicting row that was
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(items : List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAll(items : List<T>)

    // items whose insert was ignored (id -1) already exist and get updated instead
    @Transaction
    open suspend fun upsertAll(list : List<T>) {
        val insertResult = insertAll(list)
        val updateList : MutableList<T> = arrayListOf()

        // An index maps each result back to its item, so the list must not be changed between
        // insert and this loop.
        insertResult.withIndex().forEach {
            if (it.value == -1L)
                updateList.add(list[it.index])
        }

        if (updateList.isNotEmpty())
            updateAll(updateList)
    }
}
