package com.obritra.android.contacts

import android.app.Application
import android.content.ContentUris
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import androidx.core.content.contentValuesOf

/** Adds a device contact (a raw contact with a name and phone numbers) to the contacts provider; returns its raw id. */
fun Application.addContact(name: String, vararg numbers: String): String {
    val raw = ContentUris.parseId(contentResolver.insert(RawContacts.CONTENT_URI,
        contentValuesOf(RawContacts.ACCOUNT_TYPE to "Device", RawContacts.ACCOUNT_NAME to "Device"))!!)
    contentResolver.insert(Data.CONTENT_URI, contentValuesOf(Data.RAW_CONTACT_ID to raw,
        Data.MIMETYPE to StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME to name))
    numbers.forEach {
        contentResolver.insert(Data.CONTENT_URI, contentValuesOf(Data.RAW_CONTACT_ID to raw,
            Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to it))
    }
    return raw.toString()
}
