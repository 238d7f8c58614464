/*
 * Orders files by size, largest first, because the arguments are compared in reverse.
 */
package com.obritra.android.ui.modules.storage

import com.obritra.android.data.persistence.models.FileModel
import java.util.Comparator

internal class FileSizeComparator : Comparator<FileModel> {
    override fun compare(o1: FileModel, o2: FileModel) = compareValues(o2.size, o1.size)
}
