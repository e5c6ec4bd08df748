/*
 * Opens a media URI as a stream from the app's assets; the sound and attributes only travel with
 * the factory.
 */
package app.core.media.audio.sound

import android.content.Context
import android.net.Uri

import androidx.media.AudioAttributesCompat

import d.b.b.a.g1.DataSourceFactory

import java.io.InputStream

/** Opens a sound's `asset:///` URI from the app's assets for the media player. */
class SoundDataSourceFactory(
  val sound: Sound, val audioAttributes: AudioAttributesCompat, private val context: Context
) : DataSourceFactory {
  override fun open(uri: Uri): InputStream = context.assets.open(uri.path!!.removePrefix("/"))
}
