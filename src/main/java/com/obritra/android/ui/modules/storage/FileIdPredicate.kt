/*
 * Matches a FileModel by id rather than by object equality, for use with removeIf.
 */
package com.obritra.android.ui.modules.storage

import com.obritra.android.data.persistence.models.FileModel
import java.util.function.Predicate

internal class FileIdPredicate(private val file: FileModel) : Predicate<FileModel> {
    override fun test(t: FileModel) = t.id == file.id
}
