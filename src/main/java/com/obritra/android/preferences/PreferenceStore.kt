/*
 * Wraps an encrypted SharedPreferences in a small typed key-value store. Every write goes through
 * putValue, which chooses the typed put from the value's runtime type and stores strings that
 * parse as booleans or numbers under that type. The typed getters read back and fall back to the
 * caller's default when the read throws.
 */
package com.obritra.android.preferences

import android.app.Application
import android.content.SharedPreferences

class PreferenceStore(application: Application) {

    private val prefs: SharedPreferences = com.securepreferences.SecurePreferences(application, "com.obritra.android.data", "pk_preference_file")
    /**
     * One editor is made at construction and shared by every write. Each put commits at once and
     * returns the commit result, while remove uses apply and finishes in the background.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    private fun putString(key: String, value: String) = editor.putString(key, value).commit()

    private fun putInt(key: String, value: Int) = editor.putInt(key, value).commit()

    /**
     * Example: "TRUE" gives true, "yes" gives null.
     */
    private fun parseBooleanOrNull(value: String): Boolean? {
        return when {
            value.equals("true", ignoreCase = true) -> true
            value.equals("false", ignoreCase = true) -> false
            else -> null
        }
    }

    /**
     * A null value removes the key. Strings are tried as boolean, then Int, Long and Float, so
     * "TRUE" is stored as true, "42" as Int, "3000000000" as Long because it overflows Int, and
     * "1.5" as Float. Any other type, such as Double, throws IllegalArgumentException.
     */
    fun <T> putValue(key: String, value: T) {
        if (value == null) {
            remove(key);
        } else {
            when (value) {
                is String -> {
                    // Strings holding a boolean or a number are stored with that type
                    when {
                        parseBooleanOrNull(value) != null -> putBoolean(key, value.toBoolean())
                        value.toIntOrNull() != null -> putInt(key, value.toInt())
                        value.toLongOrNull() != null -> putLong(key, value.toLong())
                        value.toFloatOrNull() != null -> putFloat(key, value.toFloat())
                        else -> putString(key, value)
                    }
                }
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("the type $value is not support")
            }
        }

    }

    private fun putFloat(key: String, value: Float) = editor.putFloat(key, value).commit()

    private fun putBoolean(key: String, value: Boolean) = editor.putBoolean(key, value).commit()

    private fun putLong(key: String, value: Long) = editor.putLong(key, value).commit()

    fun getString(key: String, defValue: String?): String? {
        // Any Throwable from the read yields defValue, and the other getters follow the same rule.
        return try {
            prefs.getString(key, defValue)
        } catch (e: Throwable) {
            defValue
        }
    }

    fun getInt(key: String, defValue: Int): Int {
        return try {
            prefs.getInt(key, defValue)
        } catch (e: Throwable) {
            defValue
        }
    }

    fun getLong(key: String, defValue: Long): Long {
        return try {
            prefs.getLong(key, defValue)
        } catch (e: Throwable) {
            defValue
        }
    }


    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return try {
            prefs.getBoolean(key, defValue)
        } catch (e: Throwable) {
            defValue
        }
    }

    private fun remove(key: String) {
        editor.remove(key).apply()
    }
}
