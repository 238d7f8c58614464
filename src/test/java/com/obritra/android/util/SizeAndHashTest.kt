/*
 * Pins down the size helpers and the MD5 helpers on File against fixed examples. formatSize and
 * roundSize are checked on decimal sizes, and formatBytes on how the platform formatter splits
 * number from unit. calculateMD5 and calculateMD5WithLimit are checked against a local MD5 of the
 * same bytes, written to temporary files.
 */
package com.obritra.android.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeAndHashTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sizesAreFormattedInSteppedDecimalUnits() {
        // Zero prints with no decimals while 999 keeps two, and each factor of 1000 moves to the
        // next unit.
        assertEquals("0 B", formatSize(0))
        assertEquals("999.00 B", formatSize(999))
        assertEquals("1.00 KB", formatSize(1_000))
        assertEquals("1.50 MB", formatSize(1_500_000))
        assertEquals("2.50 GB", formatSize(2_500_000_000))
        assertEquals("3.00 TB", formatSize(3_000_000_000_000))
        // home rounds to half units: MB below 1 GB, GB below 1 TB, nothing beyond
        assertEquals(1_000_000L, roundSize(1_234_567))
        assertEquals(1_500_000L, roundSize(1_300_000))
        assertEquals(2_500_000_000L, roundSize(2_300_000_000))
        assertEquals(0L, roundSize(1_000_000_000_000))
        // the platform's formatter (hidden API) gives value and unit apart
        assertEquals(listOf("1.50", "MB"), RuntimeEnvironment.getApplication().formatBytes(1_500_000, 0))
    }

    private fun md5(bytes: ByteArray) =
        String.format("%32s", BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)).toString(16)).replace(' ', '0')

    @Test
    fun md5WithLimitHashesOnlyTheFirstLimitPlusTwoBuffers() {
        val small = Random(1).nextBytes(50_000)
        val smallFile = folder.newFile("small").apply { writeBytes(small) }
        assertEquals(md5(small), smallFile.calculateMD5())
        // With a limit of 16, the 18 buffers (147,456 bytes) cover the whole 50,000-byte file, so
        // the limited hash equals the full one.
        assertEquals(md5(small), smallFile.calculateMD5WithLimit(16))

        // 16 -> 18 buffers of 8192 bytes: files that share those 147456 bytes hash alike
        val large = Random(2).nextBytes(300_000)
        val largeFile = folder.newFile("large").apply { writeBytes(large) }
        assertEquals(md5(large.copyOf(18 * 8192)), largeFile.calculateMD5WithLimit(16))
        assertNotEquals(largeFile.calculateMD5(), largeFile.calculateMD5WithLimit(16))

        assertNull(File(folder.root, "missing").calculateMD5WithLimit(16))
    }
}
