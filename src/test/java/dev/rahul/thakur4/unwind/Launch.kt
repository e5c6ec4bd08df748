/*
 * Builds MainActivity through Robolectric's full setup and lets queued main-thread work run. It
 * then draws the window's decor view into a bitmap and saves that as a PNG.
 */
package dev.rahul.thakur4.unwind

import android.graphics.Bitmap
import android.graphics.Canvas

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

import java.io.File

/** Starts the app in Robolectric and writes its screen to target/screenshot.png; asserts nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
  @Test fun launch() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Runs posted main-looper work first, so the drawing shows the settled screen.
    ShadowLooper.idleMainLooper()
    val view = activity.window.decorView
    // createBitmap throws if the decor view has zero width or height, which fails the test.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is relative to the working directory; if the target folder does not exist, opening
    // the stream throws.
    File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}
