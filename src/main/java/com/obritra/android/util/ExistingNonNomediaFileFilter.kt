/*
 * Accepts existing regular files unless the file is named .nomedia.
 */
package com.obritra.android.util

import java.io.File

internal object ExistingNonNomediaFileFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.exists() && file.name != ".nomedia" && file.isFile
    }
}
