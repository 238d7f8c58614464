/*
 * Room entity for a contact found as a duplicate, keyed by scan_id. It keeps the group number and
 * the duplicate type and value alongside the contact's ids, account, photo and phone numbers.
 * phoneNumbers is a List<String>, so it is stored as JSON text through the database's
 * StringListConverter. The companion converts lists between this entity and DuplicateContactModel
 * in both directions, and it supplies the DiffUtil callback for list adapters.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obritra.android.util.duplicate.DuplicateContactModel

@Entity(tableName = ContactModel.TABLE_NAME)
data class ContactModel (
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @PrimaryKey
    @ColumnInfo(name = "scan_id")
    var scanID: Long = 0,

    @ColumnInfo(name = "contact_id")
    var contactID: String = "",

    @ColumnInfo(name = "raw_id")
    var rawID: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "account_name")
    var accountName: String = "",

    @ColumnInfo(name = "account_type")
    var accountType: String = "",

    @ColumnInfo(name = "phone_numbers")
    var phoneNumbers: List<String> = arrayListOf(),

    @ColumnInfo(name = "photo")
    var photo: String = "",

    @ColumnInfo(name = "type_duplicate")
    var typeDuplicate: Int = 0,

    @ColumnInfo(name = "value_duplicate")
    var valueDuplicate: String = "",

    @ColumnInfo(name = "group")
    var group: Int = 0
) {


    companion object {
        const val TABLE_NAME = "contact_table"

        /**
         * Builds a new list in the same order as the input, with one model per element. Every
         * model gets id 0, and empty input yields an empty list. The phone number list is assigned
         * as given, not copied.
         */
        fun convertFromDuplicateContact(duplicateContacts: List<DuplicateContactModel>): MutableList<ContactModel> {
            val models = mutableListOf<ContactModel>()
            duplicateContacts.forEach { duplicateContact ->
                val contactModel = ContactModel(
                    id = 0,
                    scanID = duplicateContact.scanId,
                    contactID = duplicateContact.contactID,
                    rawID = duplicateContact.rawID,
                    name = duplicateContact.name,
                    accountName = duplicateContact.accountName,
                    accountType = duplicateContact.accountType,
                    phoneNumbers = duplicateContact.phoneNumbers,
                    photo = duplicateContact.photo,
                    typeDuplicate = duplicateContact.typeDuplicate,
                    valueDuplicate = duplicateContact.valueDuplicate,
                    group = duplicateContact.group
                )
                models.add(contactModel)
            }
            return models
        }

        /**
         * DuplicateContactModel is built from positional arguments, so their order must match its
         * constructor parameters. id is not passed, so converting there and back resets id to 0.
         * toMutableList gives each result its own new list of phone numbers, so changes to it
         * leave the entity's list untouched.
         */
        fun convertToDuplicateContact(contacts: MutableList<ContactModel>): MutableList<DuplicateContactModel> {
            val duplicateContacts = mutableListOf<DuplicateContactModel>()
            contacts.forEach { contact ->
                duplicateContacts.add(
                    DuplicateContactModel(
                        contact.scanID,
                        contact.contactID,
                        contact.rawID,
                        contact.name,
                        contact.accountName,
                        contact.accountType,
                        contact.phoneNumbers.toMutableList(),
                        contact.photo,
                        contact.typeDuplicate,
                        contact.valueDuplicate,
                        contact.group
                    )
                )
            }
            return duplicateContacts
        }

        /**
         * Identity uses id rather than the scanID primary key. Because converted models all have
         * id 0, they match one another as the same item. Contents use data class equality, which
         * compares phoneNumbers element by element.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContactModel>() {
            override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
