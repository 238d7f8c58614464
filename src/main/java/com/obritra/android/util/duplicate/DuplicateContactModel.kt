/*
 * Holds one contact record with its raw ID, account, phone numbers, photo and duplicate type,
 * value and group, and gives it value equality over every field. DIFF_CALLBACK lets a RecyclerView
 * list diff these records: rows match by contact ID, and any field change marks a row for
 * rebinding.
 */
package com.obritra.android.util.duplicate

import androidx.recyclerview.widget.DiffUtil

class DuplicateContactModel(
        val scanId: Long = (0),
        val contactID: String = "",
        val rawID: String = "",
        val name: String = "",
        var accountName: String = "",
        var accountType: String = "",
        val phoneNumbers: MutableList<String> = mutableListOf(),
        var photo: String = "",
        val typeDuplicate: Int = 0,
        var valueDuplicate: String = "",
        val group: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DuplicateContactModel) {
            return false
        }
        return scanId == other.scanId && contactID == other.contactID && rawID == other.rawID &&
                name == other.name &&
                accountName == other.accountName &&
                accountType == other.accountType &&
                phoneNumbers == other.phoneNumbers &&
                photo == other.photo &&
                typeDuplicate == other.typeDuplicate &&
                valueDuplicate == other.valueDuplicate &&
                group == other.group
    }

    /**
     * Folds each field in the same order as equals with the usual 31 multiplier, so equal records
     * hash alike; changing a var field or the phoneNumbers list after the record is stored in a
     * hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = scanId.hashCode()
        result = 31 * result + contactID.hashCode()
        result = 31 * result + rawID.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + typeDuplicate.hashCode()
        result = 31 * result + valueDuplicate.hashCode()
        result = 31 * result + group.hashCode()
        return result
    }

    override fun toString(): String {
        return "DuplicateContactModel(scanId=$scanId, contactID=$contactID, rawID=$rawID," +
                " name=$name, accountName=$accountName, accountType=$accountType, phoneNumbers=$phoneNumbers, photo=$photo, " +
                "typeDuplicate=$typeDuplicate, valueDuplicate=$valueDuplicate, group=$group)"
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DuplicateContactModel> = object : DiffUtil.ItemCallback<DuplicateContactModel>() {
            override fun areItemsTheSame(oldItem: DuplicateContactModel, newItem: DuplicateContactModel): Boolean {
                // Only contactID is compared, so two records for the same contact with a different
                // rawID or group count as one item that moved or changed.
                return oldItem.contactID == newItem.contactID
            }

            override fun areContentsTheSame(oldItem: DuplicateContactModel, newItem: DuplicateContactModel): Boolean {
                // Uses the full equals, so a changed accountName or phone list alone triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }
}
