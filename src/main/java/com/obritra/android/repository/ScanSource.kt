/*
 * Declares a single non-suspend operation that inserts a scan and returns a Long.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.models.ScanModel

interface ScanSource {
    //  Scan
    fun insertScan(model: ScanModel): Long
}
