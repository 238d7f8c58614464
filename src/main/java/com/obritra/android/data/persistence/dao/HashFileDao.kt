/*
 * Room DAO for HashFileModel with only BaseDao's insert, update and upsert.
 */
package com.obritra.android.data.persistence.dao

import androidx.room.Dao
import com.obritra.android.data.persistence.models.HashFileModel

@Dao
abstract class HashFileDao: BaseDao<HashFileModel>()
