/*
 * Checks that loadAppIcon puts a package's launcher icon into an ImageView through Glide, and that
 * Glide hands out the project's GlideRequestManager for the view. Robolectric installs a package
 * whose icon is a solid red 8x8 bitmap. The test then polls the main looper until the view shows a
 * red pixel.
 */
package com.obritra.android.util

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obritra.android.platform.glide.GlideRequestManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppIconLoadTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun appIconLoadsThroughTheProjectsGlideModule() {
        val app = RuntimeEnvironment.getApplication()
        val pkg = "com.example.game"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(app.packageManager).setApplicationIcon(pkg, BitmapDrawable(app.resources, icon))

        // The view is laid out at 48x48 so it has a size, because Glide waits for a view target's
        // size before it loads.
        val view = ImageView(app).apply { layout(0, 0, 48, 48) }
        view.loadAppIcon(pkg)
        // Glide decodes on its own threads and posts the result to the main looper
        var tries = 0
        // Loops at most 500 times with 10 ms sleeps, about five seconds in all. Each pass idles
        // the main looper so posted results reach the view. Pixel (4, 4) sits inside the 8x8 icon,
        // so the loop ends as soon as the red icon is drawn and not a placeholder.
        while ((view.drawable as? BitmapDrawable)?.bitmap?.getPixel(4, 4) != Color.RED && tries++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Color.RED, (view.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
        assertTrue(Glide.with(view) is GlideRequestManager)
    }
}
