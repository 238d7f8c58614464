/*
 * Holds a package name and an integer type as a value object, and loadAppIcon hands it to Glide as
 * the model for an app icon.
 */
package com.obritra.android.util

class PackageModel(val packageName: String = "", private val type: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PackageModel) {
            return false
        }
        // Both fields take part, matching hashCode.
        return packageName == other.packageName && type == other.type
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackageModel(packageName=$packageName, type=$type)"
    }
}
