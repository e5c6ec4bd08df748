/*
 * MainActivity builds one sound row and one Playback for each entry here, in list order.
 */
package app.core.media.audio.sound

/** A sound: its asset is `<name>.mp3`; one that loops repeats, one that doesn't is replayed. */
data class Sound(val name: String, val loop: Boolean) {
  companion object {
    val ALL = listOf(Sound("rain", true), Sound("bell", false))
  }
}
