package com.obritra.android.memory

import android.app.Application
import android.os.Looper
import com.android.internal.os.BatterySipper
import com.android.internal.os.BatteryStatsHelper
import com.android.internal.os.PowerProfile
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.ui.modules.optimize.EmptyUidStats
import com.obritra.android.ui.modules.optimize.OptimizeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The battery step of one-tap optimize: which apps count as draining most. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptimizeStepsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideDatabase(app)

    @After
    fun tearDown() {
        db.close()
        // The device usage is static, so it is cleared for the tests that follow.
        BatteryStatsHelper.setDeviceUsage(emptyList(), 0, null)
    }

    private fun highDrainCount(): Int {
        // A new view model per call, so each run starts from nothing.
        val viewModel = OptimizeViewModel(app,
            com.obritra.android.di.database.DatabaseModule().providePinAppStore(db))
        viewModel.optimizeSystemNow()
        // Polls with no limit until the optimize steps report completion.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.completeLive.value != true)
        return viewModel.highDrainCount
    }

    @Test
    fun appsAboveAFifthOfTheDischargeDrainMostOnceTheDeviceHasPowerData() {
        val usage = listOf(
            BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(10001), 300.0),
            BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(10002), 100.0),
            // system uids and the screen never count as apps; the system's use is left out of the total
            BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(1000), 400.0),
            BatterySipper(BatterySipper.DrainType.SCREEN, null, 100.0))
        val profile = object : PowerProfile() {
            // Any non-null profile will do; every figure it gives is 200.
            override fun getAveragePower(type: String) = 200.0
        }
        // 300 of the 500 mAh the apps and screen used, with 40% discharged: 24%; the other 8%
        BatteryStatsHelper.setDeviceUsage(usage, 40, profile)
        // A fifth of the 40% discharged is 8%. Uid 10001 at 24% is above it, while the other app
        // sits exactly on 8% and is not.
        assertEquals(1, highDrainCount())

        // without a power profile the figures are not trusted
        BatteryStatsHelper.setDeviceUsage(usage, 40, null)
        assertEquals(0, highDrainCount())
    }
}
