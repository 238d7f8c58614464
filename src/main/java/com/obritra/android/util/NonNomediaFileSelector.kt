/*
 * Same predicate: true for a regular file unless its name is .nomedia.
 */
package com.obritra.android.util

import java.io.File

internal object NonNomediaFileSelector : (File) -> (Boolean) {
    override fun invoke(file: File): Boolean {
        return file.name != ".nomedia" && file.isFile
    }
}
