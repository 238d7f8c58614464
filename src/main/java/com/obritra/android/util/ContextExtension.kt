/*
 * Gathers Android helpers for a device cleaner and a duplicate-contact finder. It walks shared
 * storage for files, logs and leftover app-data folders, reads storage, memory and app sizes
 * (often through reflection on hidden platform methods, falling back to zero, empty or null), and
 * formats byte counts. For contacts, getDuplicateContactsGroups loads raw contacts with
 * getAllContacts, which attaches numbers from getAllPhoneNumbers. It then runs filterName and
 * filterNumber, which pass groups to onResult with increasing group numbers. filterNumber can
 * pause and return a raw ID for a later resumed call, and linkContacts joins a chosen group
 * through aggregation exceptions.
 */
package com.obritra.android.util

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.WallpaperColors
import android.app.WallpaperManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.ContentProviderClient
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.UserManager
import android.os.storage.StorageManager
import android.provider.ContactsContract
import android.provider.DocumentsContract
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.format.Formatter
import androidx.annotation.AttrRes
import com.obritra.android.util.duplicate.DuplicateContactModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat
import java.util.UUID
import java.util.Locale
import androidx.documentfile.provider.DocumentFile
import kotlin.math.round
import timber.log.Timber

/**
 * Returns the label the package manager shows for the package. Any failure, such as an unknown
 * package name, gives an empty string.
 */
fun Context.getAppName(packageName: String): String {
    return runCatching {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).loadLabel(packageManager).toString()
    }.getOrDefault("")
}

/**
 * Walks the primary shared storage path and /storage/<uuid> for every UUID from getSDCardUuid,
 * returning regular files only. The hidden test looks at each file's own name, and the walk still
 * enters hidden folders, so a file such as .thumbs/a.jpg is kept even when hidden files are
 * excluded.
 */
fun Context.listFiles(includeHiddenFiles: Boolean = false): List<File> {
    val listPathStorage = arrayListOf("emulated/0")
    // The primary volume reports no UUID, so only other volumes add entries here.
    listPathStorage.addAll(applicationContext.getSDCardUuid())
    return listPathStorage.map { currentPathStorage ->
        File("/storage/$currentPathStorage").walk().filter {
            includeHiddenFiles || !it.isHidden
        }.filter {
            it.isFile
        }.toList()
    }.flatten()
}

/**
 * Works like listFiles, but onEnter refuses to descend into any directory whose absolute path
 * equals /storage/<volume>/<path> on any volume, pruning that whole subtree. The comparison is
 * exact: with path "Android", /storage/emulated/0/Android is skipped, but "Android/" would match
 * nothing.
 */
fun Context.listFilesExclude(path: String, includeHiddenFiles: Boolean = false): List<File> {
    val listPathStorage = arrayListOf("emulated/0").apply {
        addAll(applicationContext.getSDCardUuid())
    }
    val listExclude = listPathStorage.map {
        "/storage/$it/$path"
    }
    return listPathStorage.map { currentPathStorage ->
        File("/storage/$currentPathStorage").walk().onEnter { file ->
            !listExclude.any { exclude -> file.absolutePath == exclude }
        }.filter {
            includeHiddenFiles || !it.isHidden
        }.filter {
            it.isFile
        }.toList()
    }.flatten()
}

/**
 * Walks the public Download folder recursively, so files in subfolders and hidden files are
 * included.
 */
fun Context.listDownloadFiles(): List<File> {
    return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path).walk().filter {
        it.isFile
    }.toList()
}

/**
 * Collects .log files found anywhere on shared storage, plus every file under /data/log. Any
 * exception during the walk gives an empty list.
 */
fun Context.scanLogFiles(): List<File> {
    return try {
        // Passing true keeps hidden files, since the filter keeps everything when
        // includeHiddenFiles is true.
        val storageLogs = applicationContext.listFiles(true).filter {
            // The test is a plain prefix match, so files under /storage/emulated/0/logs or
            // /storage/emulated/0/logcat are dropped as well as those under
            // /storage/emulated/0/log.
            !it.parent.startsWith("/storage/emulated/0/log") && it.name.endsWith(".log")
        }
        // Files from /data/log come first in the result, followed by the shared-storage logs.
        File("/data/log").walk().filter { it.isFile }.toList().toMutableList().apply {
            addAll(storageLogs)
        }.toList()
    } catch (e: Exception) {
        listOf()
    }
}

/**
 * Reports folders directly under Android/data on each volume that belong to no installed package.
 * Folders matching a name from getVBoardPackages are excluded as well.
 */
fun Context.scanResidualFiles(): List<File> {
    val listPathStorage = arrayListOf("emulated/0")
    listPathStorage.addAll(applicationContext.getSDCardUuid())
    val folders = listPathStorage.map { currentPathStorage ->
        val dataFolder = File("/storage/$currentPathStorage/Android/data")
        // maxDepth(1) yields the data folder itself plus its direct children, so the path test
        // drops the root.
        dataFolder.walk().maxDepth(1).filter {
            it.path != dataFolder.path && it.name != ".nomedia"
        }.toList()
    }.flatten().filter { folder ->
        !getVBoardPackages().any { folder.name.contains(it) }
    }
    // Package names installed for every user on the device
    val installedPackages = applicationContext.getUserIdList().map { userId ->
        applicationContext.getInstalledApplicationsAsUser(0, userId).map {
            // Keeps only the text before the first slash. Package names without a slash pass
            // through unchanged.
            it.packageName.split("/").first()
        }
    }.flatten().toSet()
    // Matching uses contains, so a folder named com.example.app.extra counts as belonging to
    // com.example.app. If getUserIdList returns an empty list, the installed set is empty and
    // every remaining folder is reported.
    return folders.filter { folder ->
        !installedPackages.any { folder.name.contains(it) }
    }
}

fun Context.isPackageExisted(targetPackage: String): Boolean {
    return packageManager.getInstalledApplications(0).any {
        it.packageName == targetPackage
    }
}

/**
 * True when the FLAG_SYSTEM bit is set. A package that cannot be looked up gives false.
 */
fun Context.isSystemApp(packageName: String): Boolean {
    return runCatching {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).flags and ApplicationInfo.FLAG_SYSTEM != 0
    }.getOrDefault(false)
}

/**
 * Returns the account name and account type of one raw contact. A failed query, a missing row or
 * null columns each give empty strings in the pair.
 */
fun Context.queryAccountDetails(rawID: String): Pair<String, String> {
    return runCatching {
        contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(
                ContactsContract.RawContacts.ACCOUNT_NAME,
                ContactsContract.RawContacts.ACCOUNT_TYPE
            ),
            "${ContactsContract.RawContacts._ID} = ?", arrayOf(rawID), null
        )
    }.getOrNull()?.let { cursor ->
        val out = if (cursor.moveToFirst()) Pair(
            cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)) ?: "",
            cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)) ?: ""
        ) else Pair("", "")
        cursor.close()
        out
    } ?: Pair("", "")
}

/**
 * Returns the photo URI stored on the raw contact's photo data row, or an empty string when there
 * is none.
 */
fun Context.queryPhoto(rawID: String): String {
    return queryFirstString(
        ContactsContract.Data.CONTENT_URI,
        "${ContactsContract.Data.RAW_CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
        arrayOf(rawID, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
        ContactsContract.CommonDataKinds.Photo.PHOTO_URI
    )
}

/**
 * Runs a one-column query and returns the value from the first row. A null cursor, no rows or an
 * unreadable column gives an empty string. The query itself is not wrapped, so its exceptions
 * reach the caller.
 */
private fun Context.queryFirstString(
    uri: Uri,
    selection: String,
    args: Array<String>,
    column: String
): String {
    return contentResolver.query(uri, arrayOf(column), selection, args, null).let { cursor ->
        val result = if (cursor?.moveToFirst() == true) {
            runCatching {
                cursor.getString(cursor.getColumnIndex(column))
            }.getOrNull() ?: ""
        } else ""
        cursor?.close()
        result
    }
}

/**
 * Only two-letter ISO values are accepted, upper-cased in the default locale. For example, a SIM
 * value of "us" gives "US", while an empty SIM value falls through to the network value.
 */
@SuppressLint("ServiceCast")
fun Context.getCountryCode(): String {
    return try {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // First check SIM country
        val simCountry = telephonyManager.simCountryIso
        if (simCountry != null && simCountry.length == 2) {
            return simCountry.uppercase(Locale.getDefault())
        }

        // If SIM country is not available, check the network operator
        val networkCountry = telephonyManager.networkCountryIso
        if (networkCountry != null && networkCountry.length == 2) {
            return networkCountry.uppercase(Locale.getDefault())
        }

        // If none of the above works, return the default VN code
        return "VN"
    } catch (e: Exception) {
        return "VN"
    }
}

/**
 * Calls the hidden getVolumes method by reflection and drops null entries. The elements are
 * platform volume objects typed as Any, which callers inspect further by reflection. Any failure
 * gives an empty list.
 */
fun StorageManager.getVolumes(): List<Any> {
    return try {
        (StorageManager::class.java.getMethod("getVolumes").invoke(this) as? List<*>)?.filterNotNull()
            ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

// Without a file system UUID the primary storage size is used, otherwise the size of the volume's disk
fun StorageManager.getTotalBytes(volume: Any?, fsUuid: String?): Long {
    // Negative sizes are clamped to 0. A volume with no disk, or any reflection failure, also
    // gives 0.
    return try {
        if (fsUuid == null) {
            val size = javaClass.getMethod("getPrimaryStorageSize").invoke(this) as? Long ?: 0L
            return if (size >= 0L) size else 0L
        }
        if (volume == null) {
            return 0L
        }
        val disk = volume.javaClass.getMethod("getDisk").invoke(volume)
        var totalSize = 0L
        if (disk != null) {
            val size = disk.javaClass.getField("size").getLong(disk)
            if (size >= 0L) {
                totalSize = size
            }
        }
        totalSize
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}

/**
 * Reads the public path field of VolumeInfo from the given object. It gives null when the class or
 * field is missing, when the value is not a String, or when volume is not a VolumeInfo.
 */
fun getVolumePath(volume: Any?): String? {
    return try {
        val field = findClass("android.os.storage.VolumeInfo")?.getField("path")
        field?.get(volume) as? String
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun findClass(name: String): Class<*>? {
    return runCatching {
        Class.forName(name)
    }.getOrNull()
}

/**
 * Calls the hidden convert(String) method to turn a file-system UUID string into the UUID that
 * StorageStatsManager methods take. Failure gives null.
 */
fun StorageManager.convert(fsUuid: String?): UUID? {
    return try {
        javaClass.getMethod("convert", String::class.java).invoke(this, fsUuid) as? UUID
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Does the same as the StorageManager version, but fetches the service first. If the service is
 * missing, invoking on a null receiver throws, and the catch returns null.
 */
fun Context.convert(fsUuid: String?): UUID? {
    return try {
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as? StorageManager
        StorageManager::class.java.getMethod("convert", String::class.java)
            .invoke(storageManager, fsUuid) as? UUID
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Finds a volume by its ID through the hidden findVolumeById method and returns its file-system
 * UUID. If no volume matches, reading its class throws, and the catch turns that into null.
 */
fun Context.getFsUuid(id: String): String? {
    return try {
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as? StorageManager
        val volume = StorageManager::class.java.getMethod("findVolumeById", String::class.java)
            .invoke(storageManager, id)
        volume.javaClass.getMethod("getFsUuid").invoke(volume) as? String
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns the summed total bytes and free bytes over all volumes. A volume whose type cannot be
 * read gets -1 and matches no branch. Failures inside one volume are swallowed, so the other
 * volumes still count.
 */
fun Context.getAllStorageData(): Pair<Long, Long> {
    return try {
        var totalFreeBytes = 0L
        var totalBytes = 0L

        val storageManager = getSystemService(StorageManager::class.java)
        val statsManager = getSystemService(StorageStatsManager::class.java)
        val volumes = storageManager.getVolumes()
        if (volumes.isEmpty()) {
            return 0L to 0L
        }
        volumes.forEach { volume ->
            val currentType = volume.javaClass.getMethod("getType").invoke(volume) as? Int ?: -1
            val currentUuid = volume.javaClass.getMethod("getFsUuid").invoke(volume) as? String
            try {
                when (currentType) {
                    // Public volume
                    0 -> {
                        // getTotalBytes uses the primary storage size when currentUuid is null,
                        // and the disk size otherwise.
                        val totalSize = storageManager.getTotalBytes(volume, currentUuid)
                        totalBytes += totalSize
                        // Free space comes from StatFs on the volume's mount path. When the path
                        // cannot be read, -1 is added instead.
                        val freeBytes = getVolumePath(volume)?.let {
                            StatFs(it).freeBytes
                        } ?: -1L
                        totalFreeBytes += freeBytes
                    }

                    // Private volume
                    1 -> {
                        val totalSize = storageManager.getTotalBytes(volume, currentUuid)
                        totalBytes += totalSize
                        // Free space comes from StorageStatsManager, keyed by the UUID converted
                        // from the file-system UUID. When conversion gives null, 0 is added.
                        val freeBytes = storageManager.convert(currentUuid)?.let {
                            statsManager.getFreeBytes(it)
                        } ?: 0L
                        totalFreeBytes += freeBytes
                    }
                }
            } catch (ignore: Exception) {
            }
        }
        totalBytes to totalFreeBytes
    } catch (e: Exception) {
        e.printStackTrace()
        0L to 0L
    }
}

// Rounds to the nearest half megabyte below 1 GB and to the nearest half gigabyte below 1 TB, larger sizes give 0
fun roundSize(bytes: Long): Long {
    if (bytes == 0L) {
        return 0L
    }
    val unit = 1000.0
    val mb = 1000.0 * unit
    val gb = unit * mb
    val tb = unit * gb
    val size = bytes.toDouble()
    try {
        // Units are decimal. For example, 734,300,000 bytes gives 734.3 MB, doubled to 1468.6,
        // rounded to 1469, halved to 734.5, and so returns 734,500,000. Likewise, 1,234,567,890
        // bytes gives 1.2346 GB, doubled to 2.47, rounded to 2, and so returns 1,000,000,000.
        val rounded = if (size < gb) {
            round(size / mb * 2) / 2 * mb
        } else {
            if (!(size < tb)) {
                return 0L
            }
            round(size / gb * 2) / 2 * gb
        }
        return rounded.toLong()
    } catch (ignore: Exception) {
    }
    return 0L
}

/**
 * Formats with decimal units and always two decimals. For example, 512 gives "512.00 B" and
 * 1,536,000 gives "1.54 MB". DecimalFormat follows the default locale, so the separator may be a
 * comma.
 */
fun formatSize(bytes: Long): String {
    if (bytes == 0L) {
        return "0 B"
    }
    val unit = 1000.0
    val mb = unit * 1000.0
    val gb = unit * mb
    val tb = unit * gb
    val format = DecimalFormat("#0.00")
    return runCatching {
        val size = bytes.toDouble()
        when {
            size < 1000.0 -> format.format(bytes) + " B"
            size < mb -> format.format(size / 1000.0) + " KB"
            size < gb -> format.format(size / mb) + " MB"
            size < tb -> format.format(size / gb) + " GB"
            else -> format.format(size / tb) + " TB"
        }
    }.getOrDefault("0 B")
}

/**
 * Builds a document URI from the path and asks DocumentFile for its type. When the path contains a
 * volume UUID, the first matching UUID selects the SD-card form of the URI. Any failure or unknown
 * type gives an empty string.
 */
fun Context.getMimeType(file: String): String {
    return runCatching {
        val sdCardUuids = getSDCardUuid()
        if (sdCardUuids.isNotEmpty()) {
            val matchingUuids = sdCardUuids.filter {
                file.contains(it)
            }
            if (matchingUuids.isNotEmpty()) DocumentFile.fromSingleUri(
                this,
                file.toDocumentSDCardUri(matchingUuids[0])
            )?.type ?: ""
            else DocumentFile.fromSingleUri(this, file.toDocumentUri())?.type ?: ""
        } else {
            DocumentFile.fromSingleUri(this, file.toDocumentUri())?.type ?: ""
        }
    }.getOrDefault("")
}

fun Context.getMimeType(file: File): String {
    return runCatching {
        // Delegates to the String overload with the file's absolute path.
        getMimeType(file.absolutePath)
    }.getOrDefault("")
}

/**
 * Calls the hidden ContentResolver.getTypeDrawable method for the MIME type. Failure gives null.
 */
fun Context.getTypeDrawable(mimeType: String): Drawable? {
    return try {
        ContentResolver::class.java.getMethod("getTypeDrawable", String::class.java)
            .invoke(contentResolver, mimeType) as? Drawable
    } catch (ignore: Exception) {
        null
    }
}

/**
 * Returns the aggregate contact ID of one raw contact, or an empty string if the raw contact is
 * missing.
 */
fun Context.getContactID(rawContactID: String): String {
    return contentResolver.query(
        ContactsContract.RawContacts.CONTENT_URI,
        arrayOf(ContactsContract.RawContacts.CONTACT_ID),
        "${ContactsContract.RawContacts._ID} = ?", arrayOf(rawContactID), null
    )?.let { cursor ->
        val out = if (cursor.moveToFirst()) {
            runCatching {
                cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
            }.getOrNull() ?: ""
        } else ""
        cursor.close()
        out
    } ?: ""
}

/**
 * Returns the raw contact ID that supplies the aggregate's display name. A null value throws
 * through the !!, and runCatching turns that into an empty string.
 */
fun Context.getNameRawContact(contactID: String): String {
    return contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        arrayOf(ContactsContract.Contacts.NAME_RAW_CONTACT_ID),
        "${ContactsContract.Contacts._ID} = ?", arrayOf(contactID), null
    )?.let { cursor ->
        val out = if (cursor.moveToFirst()) {
            runCatching {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.NAME_RAW_CONTACT_ID))!!
            }.getOrDefault("")
        } else ""
        cursor.close()
        out
    } ?: ""
}

@SuppressLint("MissingPermission")
fun Context.isConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // True only when an active network exists and reports that it is connected.
    return activeNetwork?.isConnected == true
}

fun Context.isDarkTheme(): Boolean {
    // Above Android P the night bit of the UI mode decides. On P and older, the system wallpaper's
    // color hints decide instead, and any failure gives false.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    } else {
        try {
            val mode = getWallpaperColorHints(
                getSystemService(WallpaperManager::class.java).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            )
            // Hint 2 marks wallpaper colors that suit a dark theme
            mode != 0 && (mode and WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0
        } catch (ignore: Exception) {
            false
        }
    }
}

fun Context.languageTag(): String {
    return try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // Uses the first locale in the configuration on Android N and later, and the
                // single deprecated locale field before that. Any exception gives "en-US".
                resources.configuration.locales[0].toLanguageTag()
            }
            else                                           -> {
                resources.configuration.locale.toLanguageTag()
            }
        } ?: return "en-US"
    } catch (ignore: Exception) {
        "en-US"
    }
}

fun Context.getTotalAndAvailableRam(): Pair<Long, Long> {
    return try {
        // If the activity service is missing, memoryInfo keeps its default zero fields, so the
        // pair is 0 to 0. Otherwise it is total memory to available memory.
        val memoryInfo = ActivityManager.MemoryInfo()
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
        memoryInfo.totalMem to memoryInfo.availMem
    } catch (e: Exception) {
        e.printStackTrace()
        0L to 0L
    }
}

fun Context.getUserIdList(): List<Int> {
    return try {
        val userManager = getSystemService(Context.USER_SERVICE) as? UserManager
        // Reads the user list through the hidden getUsers method, then reads the public id field
        // of each entry. Entries whose id cannot be read are skipped. A total failure gives an
        // empty list, which makes scanResidualFiles treat no package as installed.
        val userHandles = UserManager::class.java.getMethod("getUsers").invoke(userManager) as? List<*>

        userHandles?.filterNotNull()?.mapNotNull { userHandle ->
            try {
                // Read the user ID field using reflection
                userHandle.javaClass.getField("id").get(userHandle) as? Int
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

/**
 * Resolves one theme attribute to a color, falling back to light gray when it cannot be resolved.
 * The TypedArray is recycled inside apply, after the color has been read and before it is
 * returned.
 */
fun Context.getColorAttr(@AttrRes attr: Int) = obtainStyledAttributes(intArrayOf(attr)).let {
    it.getColor(0, Color.LTGRAY).apply {
        it.recycle()
    }
}

/**
 * Returns the UUIDs of the storage volumes, dropping those with none. Callers use them as the
 * segment in /storage/<uuid> paths.
 */
fun Context.getSDCardUuid(): List<String> {
    return (getSystemService(Context.STORAGE_SERVICE) as? StorageManager)?.let {
        it.storageVolumes
    }?.mapNotNull {
        it.uuid
    } ?: emptyList()
}

/**
 * Builds a model for one raw contact with scanId 0, filling its contact ID, name and account.
 * Phone numbers are not loaded here. A missing row, a null contact ID or a read failure gives a
 * default model.
 */
fun Context.getMainContact(rawID: String): DuplicateContactModel {
    val contactsUri: Uri = ContactsContract.RawContacts.CONTENT_URI
    val columnsToReturn = arrayOf(
        ContactsContract.RawContacts._ID,
        ContactsContract.RawContacts.CONTACT_ID,
        ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY,
        ContactsContract.RawContacts.ACCOUNT_NAME,
        ContactsContract.RawContacts.ACCOUNT_TYPE
    )

    return contentResolver.query(
        contactsUri,
        columnsToReturn,
        "${ContactsContract.RawContacts._ID} = ?", arrayOf(rawID), null
    )?.let { cursor ->
        val contact = if (cursor.moveToFirst()) {
            runCatching {
                val columnIndex = cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID)
                val contactID = cursor.getString(columnIndex) ?: return@runCatching DuplicateContactModel()
                val columnIndexName =
                    cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY)
                val name = cursor.getString(columnIndexName) ?: ""
                val columnIndexAccountName =
                    cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)
                val accountName = cursor.getString(columnIndexAccountName) ?: ""
                val columnIndexAccountType =
                    cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)
                val accountType = cursor.getString(columnIndexAccountType) ?: ""
                DuplicateContactModel(
                    scanId = 0L,
                    contactID = contactID,
                    rawID = rawID,
                    name = name,
                    accountName = accountName,
                    accountType = accountType
                )
            }.getOrDefault(DuplicateContactModel())
        } else DuplicateContactModel()
        cursor.close()
        contact
    } ?: DuplicateContactModel()
}

fun toCompareModel(
    model: DuplicateContactModel,
    valueCompare: String,
    type: Int,
    group: Int
): DuplicateContactModel {
    // Copies the scan, contact and raw IDs, the name and the phone numbers, blanks three string
    // arguments, and adds type, valueCompare and group. Callers here pass type 0 for name groups
    // and 1 for number groups.
    return DuplicateContactModel(
        model.scanId,
        model.contactID,
        model.rawID,
        model.name,
        "",
        "",
        model.phoneNumbers,
        "",
        type,
        valueCompare,
        group
    )
}

suspend fun filterName(
    list: List<DuplicateContactModel>,
    onResult: suspend (List<DuplicateContactModel>) -> Unit,
    groupID: Int
) {
    var group = groupID
    // Groups on the exact name string, so every contact stored with an empty name falls into one
    // shared group.
    list.groupBy {
        it.name
    }.filter { it.value.size > 1 }.map { it.value }.forEach { sameNameContacts ->
        val ids = mutableListOf<String>()
        val contacts = mutableListOf<DuplicateContactModel>()
        // Keeps only the first raw contact of each aggregate, so raw contacts that are already
        // joined count once.
        sameNameContacts.forEach { contact ->
            if (!ids.contains(contact.contactID)) {
                ids.add(contact.contactID)
                contacts.add(toCompareModel(contact, contact.name, 0, group))
            }
        }
        group++
        if (contacts.size in 2..99) {
            onResult.invoke(contacts)
        }
    }
}

/**
 * Returns 1 to (0 to empty) when the whole list is done. It returns 2 to (raw ID, numbers reported
 * in this call) when paused, and that raw ID is the one to resume at.
 */
suspend fun Context.filterNumber(
    list: List<DuplicateContactModel>,
    isRestore: Boolean,
    rawIDLastRestore: Int,
    phoneNumberExclude: List<String>,
    onResult: suspend (List<DuplicateContactModel>) -> Unit,
    groupID: Int
): Pair<Int, Pair<Int, List<String>>> {
    var group = groupID
    val numbersInserted = mutableListOf<String>()
    // Dial codes are read from the asset once per call. The country code drives the fixed-line
    // test on every number.
    val dialCodes = getAllDialCodes()
    val countryCode: String = getCountryCode()
    val startTime = System.currentTimeMillis()

    // When resuming, scanning restarts at the contact whose raw ID was returned last time; if that
    // ID is no longer in the list, it restarts from the first contact.
    val startIndex = if (isRestore) {
        // indexOfFirst gives -1 when the raw ID is gone, and coerceAtLeast turns that into 0.
        list.indexOfFirst { it.rawID == rawIDLastRestore.toString() }.coerceAtLeast(0)
    } else 0
    Timber.d("Continue from: $startIndex")

    for (index in startIndex..list.size - 1) {
        val mainContact = list[index]
        // The pause check runs before the contact at this index is processed, so the reported
        // contact is handled in full on resume. The limits are more than 60 seconds elapsed, or a
        // 31st reported number.
        if (System.currentTimeMillis() - startTime > 60000 || numbersInserted.size > 30) {
            Timber.d("Previous ID: ${mainContact.rawID} $index")
            // Time or result limit reached: report the raw ID to continue from
            return 2 to (mainContact.rawID.toInt() to numbersInserted)
        }
        // Skips numbers excluded by the caller, numbers already reported in this call, and
        // fixed-line numbers for the current country.
        val numbers = mainContact.phoneNumbers.filter {
            !phoneNumberExclude.containsPhone(it)
                    && !numbersInserted.containsPhone(it)
                    && !it.isFixedLineNumber(countryCode)
        }
        for (number in numbers) {
            val duplicates = mutableListOf<DuplicateContactModel>()
            var duplicateNumber = number
            // Leaves out both the same raw contact and any raw contact already in the same
            // aggregate. The list is rebuilt for each number.
            val otherContacts = list.filter {
                it.rawID != mainContact.rawID && it.contactID != mainContact.contactID
            }
            for (otherContact in otherContacts) {
                val otherNumbersPhones =
                    otherContact.phoneNumbers.filter {
                        !it.isFixedLineNumber(
                            countryCode
                        )
                    }
                val match = matchPhoneNumber(
                    duplicateNumber,
                    otherNumbersPhones,
                    dialCodes
                )
                if (!match.first) {
                    continue
                }
                // When the match returns a number starting with +, the group switches to that
                // form. Members already collected are rechecked against it: each one that still
                // matches has its value updated, and each one that no longer matches is removed.
                if (match.second.startsWith("+")) {
                    duplicateNumber = match.second
                    for (model in duplicates.toList()) {
                        if (matchPhoneNumber(
                                duplicateNumber,
                                model.phoneNumbers,
                                dialCodes
                            ).first
                        ) {
                            model.valueDuplicate = duplicateNumber
                        } else {
                            duplicates.remove(model)
                        }
                    }
                }
                val model = toCompareModel(otherContact, duplicateNumber, 1, group)
                // The duplicate check relies on the model's own equality.
                if (!duplicates.contains(model)) {
                    duplicates.add(model)
                }
            }
            // A group is reported when 1 to 99 other contacts matched. The main contact is added
            // last, and the final form of the number is recorded so later contacts skip it.
            if (duplicates.size in 1..99) {
                duplicates.add(toCompareModel(mainContact, duplicateNumber, 1, group))
                onResult(duplicates)
                numbersInserted.add(duplicateNumber)
                group++
            }
        }
    }
    return 1 to (0 to arrayListOf())
}

/**
 * Returns whether phoneCompare matches any number in the list, and the form of the number to use
 * for the group. Strings that are not phone numbers match only by exact membership.
 */
fun matchPhoneNumber(
    phoneCompare: String,
    listCompare: List<String>,
    dialCodes: List<String>
): Pair<Boolean, String> {
    if (phoneCompare.isPhoneNumber()) {
        for (number in listCompare.filter { it.isPhoneNumber() }) {
            if (!PhoneNumberUtils.compare(phoneCompare, number)) {
                continue
            }
            // Numbers that compare equal and share a leading + or a leading 0 match directly, and
            // the list's number is returned.
            if (phoneCompare.startsWith("+") && number.startsWith("+")
                || phoneCompare.startsWith("0") && number.startsWith("0")
            ) {
                return true to number
            }
            // The remainder after removing the local number must be a known dial code
            if (phoneCompare.contains("+")) {
                // Here phoneCompare is the international form, so it is returned when the match is
                // confirmed. replaceFirst removes the first "0" anywhere in the number, not only a
                // leading one.
                val localNumber = number.replaceFirst("0", "").replace(" ", "").replace("-", "")
                if (dialCodes.contains(
                        phoneCompare.replace(" ", "").replace("-", "").replace(localNumber, "")
                    )
                ) {
                    return true to phoneCompare
                }
                continue
            }
            // For example, with phoneCompare "0912 345 678" and number "+84 912 345 678",
            // localNumber is "912345678". Stripping it from "+84912345678" leaves "+84", so the +
            // form is returned if "+84" is among the dial codes.
            val localNumber = phoneCompare.replaceFirst("0", "").replace(" ", "").replace("-", "")
            if (dialCodes.contains(number.replace(" ", "").replace("-", "").replace(localNumber, ""))) {
                return true to number
            }
        }
    } else if (listCompare.contains(phoneCompare)) {
        return true to phoneCompare
    }
    return false to ""
}

/**
 * Returns the group number of the last contact paired with the contact that names the linked
 * aggregate. A default model means linking failed, and null means the list was empty.
 */
fun Context.linkSelectedContacts(contacts: List<DuplicateContactModel>): Pair<Int, DuplicateContactModel>? {
    if (contacts.isEmpty()) {
        return null
    }
    val response = linkContacts(contacts)
    val group = contacts.last().group
    val model =
        if (response.first) response.second else DuplicateContactModel()
    return group to model
}

fun Context.linkContacts(linkContacts: List<DuplicateContactModel>): Pair<Boolean, DuplicateContactModel> {
    val rawContacts = linkContacts.map {
        it.rawID
    }
    val mainContact: DuplicateContactModel? = if (linkContacts.isNotEmpty()) {
        // The main raw contact is picked by string order, so "10" is chosen over "9".
        linkContacts.minByOrNull { it.rawID }
    } else null
    if (mainContact == null) {
        return false to DuplicateContactModel()
    }
    val idRawContact = mainContact.rawID
    val rawContactsLink = rawContacts.filter { it != idRawContact }
    // Each other raw contact gets one KEEP_TOGETHER aggregation exception with the main raw
    // contact, and all of them are applied in a single batch.
    val operations = rawContactsLink.map { idRawContactLink ->
        ContentProviderOperation.newUpdate(ContactsContract.AggregationExceptions.CONTENT_URI)
            .withValue(ContactsContract.AggregationExceptions.TYPE, ContactsContract.AggregationExceptions.TYPE_KEEP_TOGETHER)
            .withValue(ContactsContract.AggregationExceptions.RAW_CONTACT_ID1, idRawContact)
            .withValue(ContactsContract.AggregationExceptions.RAW_CONTACT_ID2, idRawContactLink)
            .build()
    }
    // When every entry shares the main raw ID, there is nothing to link and the result is false.
    if (operations.isEmpty()) {
        return false to mainContact
    }
    // A failed batch becomes an empty array, so the method falls through to return false.
    val batchResult = kotlin.runCatching {
        contentResolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(operations))
    }.getOrDefault(emptyArray())
    if (batchResult.isNotEmpty()) {
        // After linking, the aggregate may carry a different contact ID. If the old ID no longer
        // resolves, the contact ID is looked up again from the main raw ID.
        var nameRaw = getNameRawContact(mainContact.contactID)
        if (nameRaw == "") {
            nameRaw = getNameRawContact(getContactID(mainContact.rawID))
        }
        if ("" != nameRaw) {
            val listContact = linkContacts.filter {
                it.rawID == nameRaw
            }
            // Prefers the input model for the raw contact that supplies the name, taking the last
            // if several share it. Otherwise the model is loaded with getMainContact.
            val contact = if (listContact.isNotEmpty()) {
                listContact[listContact.size - 1]
            } else getMainContact(nameRaw)
            Timber.v("Contacts: %s", "Finish link contact ${linkContacts.last().group} true")
            return true to contact
        }
    }
    return false to mainContact
}

/**
 * Calls the hidden getCacheQuotaBytes(String, int) method for the volume UUID and user. Failure
 * gives 0.
 */
fun StorageStatsManager.getCachedQuotaBytes(
    uuid: String?,
    user: Int
): Long {
    return try {
        javaClass.getMethod("getCacheQuotaBytes", String::class.java, Int::class.java)
            .invoke(this, uuid, user) as? Long ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        return 0L
    }
}

/**
 * Returns the app's code size (appBytes) on the internal private volume for user 0. It resolves
 * the volume ID "private" to a file-system UUID and then to a UUID. Any null hit by !!, or any
 * other failure, leaves the result at 0.
 */
fun Context.getAppSize(packageName: String): Long {
    var appSize = 0L
    try {
        val storageStatsManager =
            getSystemService(Context.STORAGE_STATS_SERVICE) as? StorageStatsManager
        val currentUUID: String? = getFsUuid("private")
        val storageInternalId: UUID? = applicationContext.convert(currentUUID)
        val userHandle = createUserHandle(0)
        val storageStats: StorageStats? = storageStatsManager?.queryStatsForPackage(
            storageInternalId!!,
            packageName,
            userHandle!!
        )
        if (storageStats != null) {
            appSize = storageStats.appBytes
        }
    } catch (ignore: Exception) {
    }
    return appSize
}

fun Context.getInstalledApplicationsAsUser(
    flags: Int,
    user: Int
): List<ApplicationInfo> {
    return try {
        // Calls the hidden getInstalledApplicationsAsUser method, keeping only ApplicationInfo
        // entries. Failure gives an empty list.
        PackageManager::class.java.getMethod(
            "getInstalledApplicationsAsUser",
            Int::class.java,
            Int::class.java
        ).invoke(packageManager, flags, user).let {
            it as? List<*>
        }?.mapNotNull {
            it as? ApplicationInfo
        } ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

fun Context.getAppOnLauncher(userID: Int = 0): List<LauncherActivityInfo> {
    return try {
        val launcherApps = this.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        // Lists launcher activities of every package for the given user, leaving out this app's
        // own package. Any failure gives an empty list.
        launcherApps.getActivityList(null, createUserHandle(userID)).filter {
            it.applicationInfo.packageName != packageName
        }
    } catch (e: Exception) {
        emptyList()
    }
}

suspend fun Context.getDuplicateContactsGroups(
    lastScanId: Long,
    isRestore: Boolean,
    rawIDLastRestore: Int,
    phoneNumberExclude: String,
    onResult: suspend (List<DuplicateContactModel>) -> Unit,
    onProgress: (Pair<Int, List<String>>) -> Unit,
    onFinished: (Int) -> Unit,
) {
    try {
        // Contacts are loaded on the caller's dispatcher, before the switch to IO.
        val contacts = getAllContacts(lastScanId)
        withContext(Dispatchers.IO) {
            // Name groups run only on a fresh scan, and onFinished(0) marks their end. A resumed
            // scan goes straight to number matching.
            if (!isRestore) {
                filterName(contacts, onResult, 0)
                onFinished(0)
            }
            // The exclude string is split on commas and trimmed of brackets and quotes, so
            // ["a","b"] gives two numbers and "[]" gives none. Number groups start at
            // contacts.size plus rawIDLastRestore. On a fresh scan this stays clear of name
            // groups, which number fewer than contacts.size.
            val result = filterNumber(
                contacts,
                isRestore,
                rawIDLastRestore,
                phoneNumberExclude.split(",").map { it.trim('[', ']', '"') }.filter { it.isNotBlank() },
                onResult,
                contacts.size + rawIDLastRestore
            )
            // A pause hands (resume raw ID, reported numbers) to onProgress. Completion calls
            // onFinished with 1.
            if (result.first == 2) {
                onProgress(result.second)
            } else {
                onFinished(result.first)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The caller's own failure path tells its listeners that the scan ended.
        throw e
    }
}

/**
 * Cancels the notification when the service exists and does nothing otherwise.
 */
fun Context.cancelNotification(notificationId: Int) {
    (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
        notificationId
    )
}

fun Context.acquireUnstableProvider(authority: String): ContentProviderClient? {
    return try {
        // Returns null when the call throws.
        contentResolver.acquireUnstableContentProviderClient(authority)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.deleteDownloadFile(documentId: String) {
    // Builds a document URI in the downloads documents provider and deletes through an unstable
    // client. Nothing happens when the provider is unavailable.
    val uri = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", documentId)
    acquireUnstableProvider("com.android.providers.downloads.documents")?.deleteDocument(this, uri)
}

fun Context.deleteBugReportFile(documentId: String) {
    // Does the same as deleteDownloadFile, but against the shell documents provider.
    val uri = DocumentsContract.buildDocumentUri("com.android.shell.documents", documentId)
    acquireUnstableProvider("com.android.shell.documents")?.deleteDocument(this, uri)
}

fun Context.deleteCachedFiles(packageName: String, complete: IPackageDataObserver) {
    try {
        // Calls the hidden deleteApplicationCacheFiles method with the observer. Reflection
        // failures are only logged.
        PackageManager::class.java.getMethod(
            "deleteApplicationCacheFiles",
            String::class.java,
            IPackageDataObserver::class.java
        ).invoke(packageManager, packageName, complete)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.formatBytes(
    bytes: Long,
    flags: Int
): MutableList<String> {
    return try {
        // Calls the hidden Formatter.formatBytes method and reads its public value and units
        // fields. It returns them as [value, units], or as two empty strings on any failure.
        val bytesResult =
            Formatter::class.java.getMethod(
                "formatBytes",
                Resources::class.java,
                java.lang.Long.TYPE,
                Integer.TYPE
            ).invoke(null, resources, bytes, flags)

        val fieldValue = bytesResult!!.javaClass.getField("value").get(bytesResult) as? String ?: ""
        val fieldUnit = bytesResult.javaClass.getField("units").get(bytesResult) as? String ?: ""
        mutableListOf<String>().apply {
            add(0, fieldValue)
            add(1, fieldUnit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mutableListOf<String>().apply {
            add("")
            add("")
        }
    }
}

fun Context.isApkFile(file: File): Boolean {
    // An .apk extension is enough. Other files must be zip archives that PackageManager can parse
    // as a package.
    if (file.extension == "apk") {
        return true
    }
    if (!file.isZipFile()) {
        return false
    }
    return packageManager.getPackageArchiveInfo(file.absolutePath, 0) != null
}

fun Context.isSupportScanSecurity(packageName: String, activity: String): Boolean {
    val intent = Intent()
    intent.component = ComponentName(packageName, activity)
    // True when an activity with exactly this component resolves for a default-category intent.
    return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}

fun Context.getIconForAccount(account: Account, accountManager: AccountManager): Drawable? {
    // Uses the small icon of the first authenticator registered for the account's type. It gives
    // null when no authenticator matches.
    val description = accountManager.authenticatorTypes.firstOrNull {
        it.type == account.type
    }
    return description?.let {
        packageManager.getDrawable(it.packageName, it.smallIconId, null)
    }
}


// Phone number
fun Context.getAllPhoneNumbers(): List<Pair<String, List<String>>> {
    // Groups phone data rows by raw contact ID and removes exact duplicate strings while keeping
    // their order. Differently formatted copies, such as "0912 345" and "0912345", are both kept.
    val contactList = mutableListOf<Pair<String, List<String>>>()
    queryColumns(
        ContactsContract.CommonDataKinds.Contactables.CONTENT_URI,
        arrayOf(
            ContactsContract.CommonDataKinds.Contactables.DATA,
            ContactsContract.CommonDataKinds.Contactables.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Contactables.MIMETYPE
        ),
        "${ContactsContract.CommonDataKinds.Contactables.MIMETYPE} = ?",
        arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
        listOf(
            ContactsContract.CommonDataKinds.Contactables.RAW_CONTACT_ID,
            ContactsContract.CommonDataKinds.Contactables.DATA
        )
    ).groupBy {
        it.first
    }.forEach { entry ->
        val numberList = mutableListOf<String>()
        // The first element of any row in the group equals the group key, so taking the last row
        // gives the raw contact ID.
        val idRawContact = entry.value.last().first
        entry.value.forEach {
            if (!numberList.contains(it.second)) {
                numberList.add(it.second)
            }
        }
        contactList.add(Pair(idRawContact, numberList))
    }
    return contactList
}

private fun Context.queryColumns(
    uri: Uri,
    projection: Array<String>,
    selection: String,
    selectionArgs: Array<String>,
    column: List<String>
): List<Pair<String, String>> {
    return contentResolver.query(uri, projection, selection, selectionArgs, null)?.let { cursor ->
        val rows = mutableListOf<Pair<String, String>>()
        // Reads the first two named columns as strings. A null value fails the non-null String
        // type, and that row is logged and skipped.
        while (cursor.moveToNext()) {
            try {
                val first: String = cursor.getString(cursor.getColumnIndex(column[0]))
                val second: String = cursor.getString(cursor.getColumnIndex(column[1]))
                rows.add(Pair(first, second))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        rows
    } ?: emptyList()
}

/**
 * Loads every raw contact, skipping rows whose contact ID or raw ID is null, with the name
 * defaulting to empty. getAllPhoneNumbers runs once, only when the query returns a cursor.
 */
fun Context.getAllContacts(
    lastScanId: Long
): List<DuplicateContactModel> {
    val columnsToReturn = arrayOf(
        ContactsContract.RawContacts._ID,
        ContactsContract.RawContacts.CONTACT_ID,
        ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
    )
    val contactsUri: Uri = ContactsContract.RawContacts.CONTENT_URI
    return contentResolver.query(
        contactsUri,
        columnsToReturn,
        null, null, null
    )?.let { cursor ->
        val numbersByRawId = getAllPhoneNumbers()
        val contacts = mutableListOf<DuplicateContactModel>()
        while (cursor.moveToNext()) {
            try {
                val contactID =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                        ?: continue
                val rawID =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID))
                        ?: continue
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY))
                        ?: ""
                // Phone numbers are found by scanning the whole number list for each raw contact,
                // so the cost grows with contacts times number entries.
                val numbers =
                    numbersByRawId.filter { it.first == rawID }.let { if (it.isEmpty()) emptyList() else it[0].second }
                contacts.add(
                    DuplicateContactModel(
                        scanId = lastScanId,
                        contactID = contactID,
                        rawID = rawID,
                        name = name,
                        phoneNumbers = numbers.toMutableList()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        contacts
    } ?: mutableListOf()
}

fun Context.addListDuplicateContactsData(data: List<DuplicateContactModel>): List<DuplicateContactModel> {
    // Each model is updated in place and returned as the same object. Every contact costs two
    // extra queries.
    return data.map {
        val accountDetails = queryAccountDetails(it.rawID)
        val photo = queryPhoto(it.rawID)
        it.accountName = accountDetails.first
        it.accountType = accountDetails.second
        it.photo = photo
        it
    }
}

fun Context.getAllDialCodes(): List<String> {
    val dialCodes = mutableListOf<String>()

    try {
        // Reads the region_codes.json asset and collects each dial_code with spaces removed, so
        // "+1 684" becomes "+1684".
        val inputStream = this.assets.open("region_codes.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)
        // A parse error keeps the codes read before it. A missing asset gives an empty list, and
        // then matchPhoneNumber never matches numbers in mixed formats.
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                val dialCode = jsonObject.getString("dial_code")
                dialCodes.add(dialCode.replace(" ", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (ignore: Exception) {
    }
    return dialCodes
}
