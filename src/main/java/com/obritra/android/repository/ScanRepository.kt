/*
 * Implements ScanSource by forwarding insertScan to ScanDao as a plain call, not a suspend one.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.ScanDao
import com.obritra.android.data.persistence.models.ScanModel

class ScanRepository(private val dao: ScanDao) : ScanSource {
    override fun insertScan(model: ScanModel) = dao.insertScan(model)

}
