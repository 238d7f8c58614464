/*
 * Lets Room store List<String> fields as JSON text through Gson: toJson writes the column, and
 * fromJson rebuilds the list, returning null for a null column.
 */
package com.obritra.android.data.persistence.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    @TypeConverter
    fun toJson(list: List<String>?): String {
        return Gson().toJson(list) ?: "[]"
    }

    @TypeConverter
    fun fromJson(data: String?):  List<String>? {
        if (data == null) return null
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(data, type)
    }
}
