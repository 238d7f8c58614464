package com.obritra.android.device

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.ContactsContract.AggregationExceptions
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import androidx.core.content.contentValuesOf
import org.robolectric.Robolectric
import java.io.File

/**
 * Stand-in for the device's contacts provider (authority `com.android.contacts`); test scope, never
 * registered by the app. It keeps raw contacts (with their account), data rows (structured name,
 * phone, email, photo) and aggregation exceptions in an in-memory SQLite database, and serves the
 * URIs the app reads: RawContacts, Contacts (name_raw_contact_id), Data (photo_uri), Contactables.
 * Each new raw contact is its own contact; a KEEP_TOGETHER exception written through applyBatch
 * joins the two contacts, so later queries show one contact_id. Photo bytes (data15) are served
 * from `raw_contacts/<id>/display_photo`. ContactsProviderStandIn.install registers it; for a try,
 * `-Ddevice.contacts="An Nguyen:0911111111;Binh Tran:0912345678,+84 912 345 678"` puts those
 * contacts on the device.
 */
object ContactsProviderStandIn : DeviceStandIn {
    override fun install(app: Application) {
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        System.getProperty("device.contacts")?.split(";")?.filter { it.isNotBlank() }?.forEach {
            val (name, numbers) = (it.split(":", limit = 2) + "").take(2)
            addContact(app, name.trim(), *numbers.split(",").map(String::trim).filter(String::isNotEmpty).toTypedArray())
        }
    }

    /** Adds a device contact (a raw contact with a name and phone numbers); returns its raw id. */
    fun addContact(app: Application, name: String, vararg numbers: String): String {
        val raw = ContentUris.parseId(app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI,
            contentValuesOf(ContactsContract.RawContacts.ACCOUNT_TYPE to "Device", ContactsContract.RawContacts.ACCOUNT_NAME to "Device"))!!)
        app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValuesOf(ContactsContract.Data.RAW_CONTACT_ID to raw,
            ContactsContract.Data.MIMETYPE to StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME to name))
        numbers.forEach {
            app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValuesOf(ContactsContract.Data.RAW_CONTACT_ID to raw,
                ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to it))
        }
        return raw.toString()
    }
}

class ContactsProvider : ContentProvider() {

    private companion object {
        const val RAW_CONTACTS = 1
        const val CONTACTS = 2
        const val DATA = 3
        const val CONTACTABLES = 4
        const val AGGREGATION_EXCEPTIONS = 5
        const val DISPLAY_PHOTO = 6
    }

    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS)
        addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS)
        addURI(ContactsContract.AUTHORITY, "data", DATA)
        addURI(ContactsContract.AUTHORITY, "data/contactables", CONTACTABLES)
        addURI(ContactsContract.AUTHORITY, "aggregation_exceptions", AGGREGATION_EXCEPTIONS)
        addURI(ContactsContract.AUTHORITY, "raw_contacts/#/display_photo", DISPLAY_PHOTO)
    }

    private lateinit var db: SQLiteDatabase
    private var nextContactId = 1L

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_name TEXT, account_type TEXT, display_name TEXT)")
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL, data1 TEXT, data15 BLOB)")
        db.execSQL("CREATE TABLE aggregation_exceptions (type INTEGER, raw_contact_id1 INTEGER, raw_contact_id2 INTEGER, PRIMARY KEY (raw_contact_id1, raw_contact_id2))")
        // The contact takes its name from its first raw contact.
        db.execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, MIN(_id) AS name_raw_contact_id, display_name FROM raw_contacts GROUP BY contact_id")
        db.execSQL("CREATE VIEW data_view AS SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id, r.contact_id AS contact_id, d.mimetype AS mimetype, d.data1 AS data1, r.display_name AS display_name, " +
                "CASE WHEN d.mimetype = '${Photo.CONTENT_ITEM_TYPE}' THEN '${ContactsContract.AUTHORITY_URI}/raw_contacts/' || d.raw_contact_id || '/display_photo' END AS photo_uri " +
                "FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id")
        db.execSQL("CREATE VIEW contactables AS SELECT * FROM data_view WHERE mimetype IN ('${Phone.CONTENT_ITEM_TYPE}', '${Email.CONTENT_ITEM_TYPE}')")
        return true
    }

    private fun table(uri: Uri) = when (matcher.match(uri)) {
        RAW_CONTACTS -> "raw_contacts"
        CONTACTS -> "contacts"
        DATA -> "data_view"
        CONTACTABLES -> "contactables"
        AGGREGATION_EXCEPTIONS -> "aggregation_exceptions"
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val id = when (matcher.match(uri)) {
            RAW_CONTACTS -> db.insertOrThrow("raw_contacts", null, row.apply { put(ContactsContract.RawContacts.CONTACT_ID, nextContactId++) })
            DATA -> db.insertOrThrow("data", null, row).also {
                if (row.getAsString(ContactsContract.Data.MIMETYPE) == StructuredName.CONTENT_ITEM_TYPE) {
                    db.execSQL("UPDATE raw_contacts SET display_name = ? WHERE _id = ?",
                        arrayOf(row.getAsString(StructuredName.DISPLAY_NAME), row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID)))
                }
            }
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        return ContentUris.withAppendedId(uri, id)
    }

    /** Aggregation exceptions: the row is stored, and KEEP_TOGETHER moves both raw contacts into one contact. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        require(matcher.match(uri) == AGGREGATION_EXCEPTIONS) { "Unknown URI $uri" }
        db.insertWithOnConflict("aggregation_exceptions", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (values!!.getAsInteger(AggregationExceptions.TYPE) == AggregationExceptions.TYPE_KEEP_TOGETHER) {
            val ids = listOf(AggregationExceptions.RAW_CONTACT_ID1, AggregationExceptions.RAW_CONTACT_ID2).map {
                db.rawQuery("SELECT contact_id FROM raw_contacts WHERE _id = ?", arrayOf(values.getAsString(it))).use { c ->
                    if (c.moveToFirst()) c.getLong(0) else return 0
                }
            }
            db.execSQL("UPDATE raw_contacts SET contact_id = ? WHERE contact_id = ?", arrayOf(ids.minOrNull(), ids.maxOrNull()))
        }
        return 1
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        require(matcher.match(uri) == DISPLAY_PHOTO) { "Unknown URI $uri" }
        val bytes = db.rawQuery("SELECT data15 FROM data WHERE raw_contact_id = ? AND mimetype = ?",
            arrayOf(uri.pathSegments[1], Photo.CONTENT_ITEM_TYPE)).use { if (it.moveToFirst()) it.getBlob(0) else null } ?: return null
        val file = File.createTempFile("display_photo", null, context!!.cacheDir).apply { writeBytes(bytes) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Deletes nothing and returns 0 for any URI, unlike the platform contacts provider, which
     * removes the matching rows and returns how many it deleted.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    /**
     * Always null here, whereas the platform contacts provider returns MIME types for its
     * contacts, raw contacts and data URIs.
     */
    override fun getType(uri: Uri): String? = null
}
