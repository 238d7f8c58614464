/*
 * Holds a file path and a flag for whether it has an icon.
 */
package com.obritra.android.util

data class FileIconModel(
        val filePath: String = "",
        val hasIcon: Boolean = true
)
