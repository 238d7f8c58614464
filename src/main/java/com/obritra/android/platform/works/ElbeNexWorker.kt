/*
 * Requests a scan from a background work job and logs what comes back. doWork calls logErrorCode,
 * which gets an ElbeNexClient instance, passes a new ScanListener and the value 0 to requestScan,
 * and logs the returned code. The job then returns success right away without waiting for any
 * listener callback, so callbacks can arrive after the work has finished.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import elbenex.aidl.ScanningListener
import elbenex.service.ElbeNexClient
import timber.log.Timber

class ElbeNexWorker(application: Application, workerParams: WorkerParameters):
        CoroutineWorker(application, workerParams) {

    private fun logErrorCode() {
        val client = ElbeNexClient.getInstance(applicationContext)
        val errorCode = client.requestScan(applicationContext, 0, ScanListener())
        Timber.d("errorCode = $errorCode")
    }

    override suspend fun doWork(): Result {
        logErrorCode()
        return Result.success()
    }

    companion object

    /**
     * Each callback only writes a debug log line; the Bundle given to onScanResult is never read.
     */
    class ScanListener : ScanningListener.ScanningListenerStub() {

        override fun onScanItem(textProgress: String, percent: Int) {
            Timber.d("onProgress textProgress=$textProgress, percentProgress=$percent")
        }

        override fun onScanFinished(threatCount: Int) {
            Timber.d("onDetected numThreats=$threatCount")
        }

        override fun onScanResult(status: Int, result: Bundle) {
            Timber.d("onFinish status=$status")
        }
    }
}
