/*
 * Orders files by name ascending, ignoring case through default-locale lowercasing; a null name
 * throws NullPointerException.
 */
package com.obritra.android.ui.modules.storage

import com.obritra.android.data.persistence.models.FileModel
import java.util.Comparator
import java.util.Locale

internal class FileNameComparator : Comparator<FileModel> {
    override fun compare(o1: FileModel, o2: FileModel) =
        compareValues(o1.name!!.lowercase(Locale.getDefault()), o2.name!!.lowercase(Locale.getDefault()))
}
