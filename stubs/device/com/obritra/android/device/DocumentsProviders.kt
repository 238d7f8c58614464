/*
 * Stand-ins for the device's system documents providers, which the storage jobs list and delete
 * through: com.android.externalstorage.documents (every file on external storage),
 * com.android.providers.downloads.documents (the "downloads" root listing the public Download
 * folder) and com.android.shell.documents (the "bugreport" root listing the shell's bug reports).
 * Document ids map to real files and deleteDocument deletes them. Registered by tests and by the
 * start through install(), never by the app.
 */
package com.obritra.android.device

import android.Manifest
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.DocumentsContract.Root
import android.provider.DocumentsProvider
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Paths

/** A documents provider whose document ids name files; children of a directory are its files. */
abstract class FileDocumentsProvider : DocumentsProvider() {

    abstract val columns: Array<String>

    abstract fun fileOf(documentId: String): File

    abstract fun idOf(file: File): String

    override fun onCreate() = true

    /**
     * No root rows, unlike the platform providers, which list their roots; only the column exists.
     */
    override fun queryRoots(projection: Array<out String>?): Cursor = MatrixCursor(arrayOf(Root.COLUMN_ROOT_ID))

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor =
        MatrixCursor(columns).apply { addRow(row(documentId, existing(documentId))) }

    /**
     * projection and sortOrder are ignored; children always come newest first.
     */
    override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(columns).apply {
            existing(parentDocumentId).listFiles()?.sortedByDescending { it.lastModified() }?.forEach { addRow(row(idOf(it), it)) }
        }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(existing(documentId), ParcelFileDescriptor.parseMode(mode))

    override fun deleteDocument(documentId: String) {
        if (!existing(documentId).deleteRecursively()) throw FileNotFoundException("cannot delete $documentId")
    }

    private fun existing(documentId: String) =
        fileOf(documentId).takeIf { it.exists() } ?: throw FileNotFoundException("no document $documentId")

    private fun row(documentId: String, file: File): Array<Any?> = columns.map {
        when (it) {
            Document.COLUMN_DOCUMENT_ID -> documentId
            Document.COLUMN_MIME_TYPE -> if (file.isDirectory) Document.MIME_TYPE_DIR
                else MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
            Document.COLUMN_DISPLAY_NAME -> file.name
            Document.COLUMN_LAST_MODIFIED -> file.lastModified()
            // Only delete is flagged, while the platform's external storage provider also flags
            // write and rename.
            Document.COLUMN_FLAGS -> Document.FLAG_SUPPORTS_DELETE
            Document.COLUMN_SIZE -> file.length()
            else -> null
        }
    }.toTypedArray()

    companion object {
        val DEFAULT_COLUMNS = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE)

        /**
         * Registers the three providers with the content resolver of the running (Robolectric) app;
         * the device's public folders (Download) are under /storage/emulated/0, as its paths are.
         */
        fun install(context: Context) {
            ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("/storage/emulated/0"))
            listOf(
                ExternalStorageDocumentsProvider::class.java to ExternalStorageDocumentsProvider.AUTHORITY,
                DownloadsDocumentsProvider::class.java to DownloadsDocumentsProvider.AUTHORITY,
                ShellDocumentsProvider::class.java to ShellDocumentsProvider.AUTHORITY
            ).forEach { (type, authority) ->
                val info = ProviderInfo().apply {
                    this.authority = authority
                    name = type.name
                    packageName = context.packageName
                    exported = true
                    grantUriPermissions = true
                    readPermission = Manifest.permission.MANAGE_DOCUMENTS
                    writePermission = Manifest.permission.MANAGE_DOCUMENTS
                }
                Robolectric.buildContentProvider(type).create(info)
            }
        }
    }
}

/** "primary:<path>" is a path under /storage/emulated/0, "<uuid>:<path>" one under /storage/<uuid>. */
class ExternalStorageDocumentsProvider : FileDocumentsProvider() {
    override val columns = DEFAULT_COLUMNS

    override fun fileOf(documentId: String): File {
        val volume = documentId.substringBefore(':')
        val path = documentId.substringAfter(':').trimStart('/')
        return File(if (volume == "primary") "/storage/emulated/0" else "/storage/$volume", path)
    }

    override fun idOf(file: File) = file.absolutePath.removePrefix("/storage/").let {
        if (it.startsWith("emulated/0")) "primary:" + it.removePrefix("emulated/0").trimStart('/')
        else it.substringBefore('/') + ":" + it.substringAfter('/', "")
    }

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
    }
}

/** Root "downloads" is the public Download folder; its files are "raw:<absolute path>". */
class DownloadsDocumentsProvider : FileDocumentsProvider() {
    override val columns = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME,
        Document.COLUMN_SUMMARY, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE)

    override fun fileOf(documentId: String) =
        if (documentId == "downloads") Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        else File(documentId.removePrefix("raw:"))

    override fun idOf(file: File) = "raw:" + file.absolutePath

    companion object {
        const val AUTHORITY = "com.android.providers.downloads.documents"
    }
}

/** Root "bugreport" is the shell's bug report folder; a bug report's id is its file name. */
class ShellDocumentsProvider : FileDocumentsProvider() {
    override val columns = DEFAULT_COLUMNS

    override fun fileOf(documentId: String) = if (documentId == "bugreport") DIRECTORY else File(DIRECTORY, documentId)

    override fun idOf(file: File): String = file.name

    companion object {
        const val AUTHORITY = "com.android.shell.documents"
        val DIRECTORY = File("/data/user_de/0/com.android.shell/files/bugreports")
    }
}
