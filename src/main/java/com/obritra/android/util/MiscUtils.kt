/*
 * Standalone helpers for files, MD5 hashing, rounded-rect paths and hidden platform calls. Many of
 * them reach UserHandle, ActivityManager, DocumentsContract and WallpaperColors methods by
 * reflection. On any exception these print the stack trace and return a fallback of -1, 0, null or
 * false instead of throwing. Deletion runs from deleteRecursive to deleteFile, which picks a
 * document URI, and then to Context.deleteDocument, which swallows failures, so callers get no
 * result.
 */
package com.obritra.android.util

import android.app.ActivityManager
import android.app.WallpaperColors
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.UserHandle
import android.provider.DocumentsContract
import android.system.Os
import android.telephony.PhoneNumberUtils
import androidx.annotation.FloatRange
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import kotlin.math.ceil
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * declaringClass is null for top-level classes, so those classes and a null obj both give "null".
 */
fun <T> getDeclaringClassName(obj: T): String {
    return (obj as Any?)?.javaClass?.declaringClass?.simpleName ?: "null"
}

fun Any.toJson(): String {
    return Gson().toJson(this) ?: "null"
}

fun getUserId(uid: Int): Int {
    return try {
        val method = UserHandle::class.java.getMethod("getUserId", Int::class.java)
        // A non-Int result and any reflection failure both map to -1.
        method.invoke(null, uid) as? Int ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun File.isZipFile(): Boolean {
    // Only checks whether the file opens as a zip; the ZipFile is closed right away.
    return runCatching { ZipFile(this).close() }.isSuccess
}

fun createUserHandle(userId: Int): UserHandle? {
    return try {
        val method = UserHandle::class.java.getMethod("of", Int::class.java)
        method.invoke(null, userId) as? UserHandle
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getMonthsSince(time: Long): Int {
    val accessDiff = System.currentTimeMillis() - time
    // toDays truncates to whole days, so 23 hours counts as 0 days.
    val dayDiff = TimeUnit.MILLISECONDS.toDays(accessDiff).toDouble()
    // Partial months round up: 45 days gives 45/30 = 1.5, and ceil makes it 2. A time in the
    // future gives zero or a negative count.
    return ceil(dayDiff / 30).roundToInt()
}

fun sharedAppGidToAppId(gid: Int): Int {
    return try {
        val method = UserHandle::class.java.getMethod("getAppIdFromSharedAppGid", Int::class.java)
        method.invoke(null, gid) as? Int ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun Path.addNewRoundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    @FloatRange(from = 0.0) xRadius: Float,
    @FloatRange(from = 0.0) yRadius: Float,
    squareBottom: Boolean
) {
    // reset discards any earlier contours, so the path holds only this shape.
    reset()

    val width = right - left
    val height = bottom - top

    // Each radius is clamped to the range 0 to half its side: a width of 100 with xRadius 80 gives
    // rx 50, which turns the left and right ends into semicircles.
    val rx = (if (xRadius < 0) 0f else xRadius).let {
        val maxRx = width / 2
        if (it > maxRx) maxRx else it
    }
    val ry = (if (yRadius < 0) 0f else yRadius).let {
        val maxRy = height / 2
        if (it > maxRy) maxRy else it
    }

    val cornerWidth = 2 * rx
    val widthMinusCorners = width - cornerWidth
    val cornerHeight = 2 * ry
    val heightMinusCorners = height - cornerHeight

    // The outline is traced counter-clockwise. It starts on the right edge just below the
    // top-right corner, arcs onto the top edge, then runs across the top, round the top-left
    // corner and down the left side.
    moveTo(right, top + ry) // Top right
    arcTo(right - cornerWidth, top, right, top + cornerHeight, 0f, -90f, false)
    rLineTo(-widthMinusCorners, 0f) // Top
    arcTo(left, top, left + cornerWidth, top + cornerHeight, 270f, -90f, false)
    rLineTo(0f, heightMinusCorners) // Left
    if (!squareBottom) {
        arcTo(left, bottom - cornerHeight, left + cornerWidth, bottom, 180f, -90f, false)
        rLineTo(widthMinusCorners, 0f) // Bottom
        arcTo(right - cornerWidth, bottom - cornerHeight, right, bottom, 90f, -90f, false)
    } else {
        // With squareBottom the bottom corners are sharp: the path goes down the remaining ry,
        // across the full width, and back up ry, ending where the bottom-right arc would have
        // ended.
        rLineTo(0f, ry)
        rLineTo(width, 0f)
        rLineTo(0f, -ry)
    }
    // The right edge runs back up to the start point, and close joins any remaining gap.
    rLineTo(0f, -heightMinusCorners)

    close()
}

fun File.getLastAccess(): Long {
    try {
        return if (exists()) {
            val structStat = Os.lstat(path)
            // lstat reports on a symlink itself, not its target. The newest of the access,
            // status-change and modify times is returned, in the seconds that StructStat uses; a
            // missing file or any error gives 0.
            listOf(structStat.st_atime, structStat.st_ctime, structStat.st_mtime).maxOrNull() ?: 0L
        } else {
            0L
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return 0L
}

fun File.getFolderSize(): Long {
    return runCatching {
        // walk also visits subfolders. reduce throws on an empty sequence, so a folder with no
        // files ends in the 0 default.
        walk()
            .filter { it.isFile }
            .map { it.length() }
            .reduce { acc, size -> acc + size }
    }.getOrDefault(0L)
}

fun setProcessLimit(limit: Int) {
    try {
        // getService returns the activity manager service object, and setProcessLimit is then
        // looked up on its runtime class. Any failure is only logged.
        var method = ActivityManager::class.java.getMethod("getService")
        val iActivityManager = method.invoke(null)
        method = iActivityManager.javaClass.getMethod("setProcessLimit", Int::class.java)
        method.invoke(iActivityManager, limit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun File.calculateMD5(): String? {
    val digest: MessageDigest
    try {
        digest = MessageDigest.getInstance("MD5")
    } catch (e: NoSuchAlgorithmException) {
        Timber.d("Exception while getting digest: " + e.message)
        return null
    }

    val inputStream: FileInputStream
    try {
        inputStream = FileInputStream(this)
    } catch (e: FileNotFoundException) {
        Timber.d("Exception while getting FileInputStream " + e.message)
        return null
    }

    // The file is read in 8 KB chunks, and a read of 0 or -1 ends the loop.
    val buffer = ByteArray(8192)
    var read: Int

    try {
        while (true) {
            read = inputStream.read(buffer)
            if (read <= 0) break
            digest.update(buffer, 0, read)
        }

        val md5sum = digest.digest()
        val bigInt = BigInteger(1, md5sum)
        var output = bigInt.toString(16)
        // Fill to 32 chars
        output = String.format("%32s", output).replace(' ', '0')
        return output
    } catch (e: Exception) {
        Timber.d("Unable to process file for MD5: " + e.message)
        return null
    } finally {
        try {
            inputStream.close()
        } catch (e: IOException) {
            Timber.d("Exception on closing MD5 input stream: " + e.message)
        }
    }
}

fun File.deleteRecursive(context: Context) {
    // Children are deleted first, so each directory is already empty when its own delete runs.
    if (isDirectory)
        listFiles()?.forEach { it.deleteRecursive(context) }
    deleteFile(context)
}

fun File.calculateMD5WithLimit(maxSize: Long): String? {
    val digest: MessageDigest
    try {
        digest = MessageDigest.getInstance("MD5")
    } catch (e: NoSuchAlgorithmException) {
        Timber.d("Exception while getting digest: " + e.message)
        return null
    }

    val inputStream: FileInputStream
    try {
        inputStream = FileInputStream(this)
    } catch (e: FileNotFoundException) {
        Timber.d("Exception while getting FileInputStream " + e.message)
        return null
    }

    val buffer = ByteArray(8192)
    var read: Int

    try {
        // maxSize bounds the number of buffers that get hashed
        var counter = 0
        while (true) {
            read = inputStream.read(buffer)
            if (read <= 0) break
            digest.update(buffer, 0, read)

            if (counter > maxSize) break
            counter++
        }

        val md5sum = digest.digest()
        val bigInt = BigInteger(1, md5sum)
        var output = bigInt.toString(16)
        // Fill to 32 chars
        output = String.format("%32s", output).replace(' ', '0')
        return output
    } catch (e: Exception) {
        Timber.d("Unable to process file for MD5: " + e.message)
        return null
    } finally {
        try {
            inputStream.close()
        } catch (e: IOException) {
            Timber.d("Exception on closing MD5 input stream: " + e.message)
        }
    }
}

fun ContentProviderClient.deleteDocument(context: Context, uri: Uri?): Boolean {
    return try {
        // Above Android P the ContentResolver overload is used; on P and older it is the
        // ContentProviderClient overload with this client. Both are called by reflection. A null
        // or non-Boolean result, or any exception, gives false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val method = DocumentsContract::class.java.getMethod("deleteDocument", ContentResolver::class.java, Uri::class.java)
            method.invoke(null, context.contentResolver, uri) as? Boolean ?: false
        } else {
            val method =
                    DocumentsContract::class.java.getMethod("deleteDocument", ContentProviderClient::class.java, Uri::class.java)
            method.invoke(null, this, uri) as? Boolean ?: false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context.deleteDocument(uri: Uri) {
    runCatching {
        // Any exception is swallowed and the Boolean result is discarded.
        DocumentsContract.deleteDocument(contentResolver, uri)
    }
}

fun getWallpaperColorHints(wallpaperColors: WallpaperColors?): Int {
    return try {
        val method = WallpaperColors::class.java.getMethod("getColorHints")
        // The method is invoked with wallpaperColors as the receiver. A null receiver makes invoke
        // throw, so that case ends in the 0 fallback.
        method.invoke(wallpaperColors) as? Int ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun getCurrentUserId(): Int {
    return try {
        val method = ActivityManager::class.java.getMethod("getCurrentUser")
        // getCurrentUser is called statically, so invoke gets a null receiver.
        method.invoke(null) as? Int ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun Context.hasPrivateSpaceFeature(): Boolean {
    return runCatching {
        // An exception from the feature query gives false.
        packageManager.hasSystemFeature("net.obritra.privatespace")
    }.getOrDefault(false)
}

fun getUid(userHandleId: Int, appId: Int): Int {
    return try {
        val method = UserHandle::class.java.getMethod("getUid", Int::class.java, Int::class.java)
        // Argument order matters: userHandleId goes first and appId second.
        method.invoke(null, userHandleId, appId) as? Int ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun getAppId(uid: Int): Int {
    return try {
        val method = UserHandle::class.java.getMethod("getAppId", Int::class.java)
        method.invoke(null, uid) as? Int ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun List<String>.containsPhone(phoneNumber: String): Boolean {
    // Phone-like input is matched with PhoneNumberUtils.compare, which tolerates formatting
    // differences. Any other input needs an exact string match.
    if (phoneNumber.isPhoneNumber()) {
        return any { PhoneNumberUtils.compare(it, phoneNumber) }
    }
    return any { phoneNumber == it }
}

fun nullToEmpty(value: String?): String {
    return value ?: ""
}

fun File.deleteFile(context: Context) {
    val sdCardUuids = context.getSDCardUuid()
    // If there are no SD card UUIDs, or none of them appears in the path, the default document URI
    // is used. Otherwise the first UUID found in the path selects the SD card URI.
    val uri = if (sdCardUuids.isEmpty()) {
        path.toDocumentUri()
    } else {
        val matchingUuids = sdCardUuids.filter { path.contains(it) }
        if (matchingUuids.isEmpty()) {
            path.toDocumentUri()
        } else {
            path.toDocumentSDCardUri(matchingUuids[0])
        }
    }
    context.deleteDocument(uri)
}

fun isSameNonSystemUid(uid1: Int, uid2: Int): Boolean {
    // Any uid1 below 500 is rejected even when both uids match; uid2 is only checked for equality.
    if (uid1 < 500) return false
    return uid1 == uid2
}
