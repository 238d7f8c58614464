/*
 * Builds external-storage document URIs from file paths and classifies phone number strings. The
 * emulated-storage helpers return Uri.EMPTY for any other path, and the folder variants drop the
 * last path segment before rewriting the prefix.
 */
package com.obritra.android.util

import android.net.Uri
import android.provider.DocumentsContract
import android.util.Patterns
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String.isPhoneNumber(): Boolean {
    // Only text starting with "+" or "0" is tested, and then the whole string must match the
    // platform phone pattern; anything else, including an empty string, gives false.
    if (this.startsWith("+") || this.startsWith("0")) {
        return Patterns.PHONE.matcher(this).matches()
    }
    return false
}

fun String.toDocumentUri(): Uri {
    // For example "/storage/emulated/0/Download/a.txt" becomes the document ID
    // "primary:Download/a.txt".
    if (this.startsWith("/storage/emulated/0/")) {
        return DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents",
                this.replace("/storage/emulated/0/", "primary:"))
    }
    return Uri.EMPTY
}

fun String.toFolderDocumentUri(): Uri {
    if (this.startsWith("/storage/emulated/0/")) {
        val folderPath = this.split("/")
                .let { it.subList(0, it.size - 1) }
                .joinToString("/")
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", folderPath.replace("/storage/emulated/0", "primary:"))
    }
    return Uri.EMPTY
}

/**
 * There is no prefix check here: with sdcardPath "sd1", "/storage/sd1/Music/x.mp3" becomes
 * "sd1:Music/x.mp3", and a path without that prefix is used unchanged as the document ID.
 */
fun String.toDocumentSDCardUri(sdcardPath: String): Uri {
    return DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents",
            this.replace("/storage/$sdcardPath/", "$sdcardPath:")
    )
}

fun String.toFolderDocumentSDCardUri(sdcardPath: String): Uri {
    return this.split("/")
            .let { it.subList(0, it.size - 1) }
            .joinToString("/")
            .let { DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", it.replace("/storage/$sdcardPath", "$sdcardPath:")) }
}

fun String.isFixedLineNumber(countryCode: String): Boolean {
    // Vietnamese fixed-line area code prefixes
    val fixedLinePrefixes = listOf("0296", "0254", "0209", "0204", "0291", "0222", "0275", "0256", "0274", "0271", "0252", "0290", "0292", "0206", "0236", "0262", "0261", "0215", "0251", "0277", "0269", "0226", "024", "0239", "0220", "0225", "0293", "028", "0221", "0258", "0297", "0260", "0213", "0263", "0205", "0214", "0272", "0228", "0238", "0259", "0229", "0257", "0232", "0235", "0255", "0203", "0233", "0299", "0212", "0276", "0227", "0208", "0237", "0234", "0273", "0294", "0207", "0270", "0216")
    // For Vietnam the prefix list alone decides, so a number written in international "+84" form
    // gives false.
    if ("VN" == countryCode) {
        if (this.startsWith("0")) {
            return fixedLinePrefixes.any { this.startsWith(it) }
        }
        return false
    }
    // Other regions use libphonenumber with countryCode as the default region, and only the
    // FIXED_LINE type counts, not FIXED_LINE_OR_MOBILE.
    val phoneUtil = PhoneNumberUtil.getInstance()
    // A text that the library can't read as a number, such as "*101#", is no fixed-line number.
    return runCatching { phoneUtil.getNumberType(phoneUtil.parse(this, countryCode)) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE }.getOrDefault(false)
}
