/*
 * Wraps one sound asset in a player that is built, given a repeat mode and audio attributes, and
 * prepared with an asset URI, all in the constructor. After that, fadeIn and fadeOut move the
 * level step by step by reposting themselves on handler. pause stops playback and, when the repeat
 * mode is 0, cancels the replay loop. run replays the sound at random delays while isPlaying is
 * true. assetName, volume and intervalSeconds are saved under short Gson keys, and these three
 * fields also define equality.
 */
package dev.rahul.thakur4.unwind.sound

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.media.AudioAttributesCompat

import d.b.b.a.d1.s
import d.b.b.a.g1.l
import d.b.b.a.h1.a0
import d.b.b.a.h1.e_2
import d.b.b.a.s0
import d.b.b.a.u
import d.b.b.a.w
import d.b.b.a.x0.i
import d.b.b.a.z
import d.b.b.a.z0.m
import d.b.b.a.z0.o
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import app.core.media.audio.sound.Sound
import app.core.media.audio.sound.SoundDataSourceFactory

import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.random.Random

class Playback(context: Context, sound: Sound, audioAttributes: AudioAttributesCompat) : Runnable {

  var isPlaying = false

  var isFading = false

  /**
   * Stored as an integer number of twentieths, so 4 means a level of 0.2. VolumeSerializer and
   * fadeIn convert it by dividing by 20.
   */
  @Expose
  @JsonAdapter(VolumeSerializer::class)
  @SerializedName("b")
  var volume = 4

  /**
   * Upper bound of the random extra delay in run. It must be positive, because Random.nextInt
   * rejects a bound of zero or less.
   */
  @Expose
  @SerializedName("c")
  var intervalSeconds = 30

  @Expose
  @SerializedName("a")
  val assetName: String = sound.name

  /**
   * Assigned once, at the end of init. Every step before that works on the local exoPlayer.
   */
  val player: s0

  init {
    val renderersFactory = w(context)
    val trackSelector = d.b.b.a.f1.c_2(context)
    val loadControl = u()
    val bandwidthMeter = l.j(context)
    // myLooper() is null on a thread without a Looper, so the main looper is used as a fallback.
    val looper = Looper.myLooper() ?: Looper.getMainLooper()
    val analyticsCollector = d.b.b.a.w0.a(e_2.a)
    val clock = e_2.a
    check(true)
    val exoPlayer = s0(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, looper)

    // 0.2 volume
    exoPlayer.h(4f / 20f)

    // repeat the track when the sound loops
    val repeatMode = if (sound.loop) 1 else 0
    exoPlayer.j()
    val internalPlayer = exoPlayer.c
    // The field is written and message 12 is sent only when the mode actually changes. pause later
    // reads c.l back to decide whether to cancel the scheduled replays.
    if (internalPlayer.l != repeatMode) {
      internalPlayer.l = repeatMode
      internalPlayer.e.h.a.obtainMessage(12, repeatMode, 0).sendToTarget()
      internalPlayer.k { listener -> z.j(repeatMode, listener) }
    }

    // apply the audio attributes to the audio renderers and listeners
    val exoAttributes = i(
      audioAttributes.contentType, audioAttributes.flags,
      audioAttributes.usage, 1,
      null
    )
    exoPlayer.j()
    // When J is true, the whole block is skipped. Otherwise the attributes are compared with a0.a.
    // Only when they differ are they stored in C, sent as message type 3 to each renderer whose
    // u() is 1, and passed to every listener in g.
    if (!exoPlayer.J) {
      if (!a0.a(exoPlayer.C, exoAttributes)) {
        exoPlayer.C = exoAttributes
        for (renderer in exoPlayer.b) {
          if (renderer.u() == 1) {
            val message = exoPlayer.c.b(renderer)
            message.e(3)
            check(!message.j)
            message.e = exoAttributes
            message.c()
          }
        }
        for (listener in exoPlayer.g) {
          listener.j(exoAttributes)
        }
      }
      val audioFocusManager = exoPlayer.o
      // d_4 is cleared and f is reset to 0 only when d_4 is not already null.
      if (!a0.a(audioFocusManager.d_4, null)) {
        audioFocusManager.d_4 = null
        audioFocusManager.f = 0
        require(true) {
          "Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME." }
      }
      val playWhenReady = exoPlayer.a0()
      exoPlayer.i(playWhenReady, exoPlayer.o.e(playWhenReady, exoPlayer.X()))
    }

    val dataSourceFactory = SoundDataSourceFactory(sound, audioAttributes, context)
    val extractorsFactory = d.b.b.a.a1.f_2()
    val drmSessionManager: m<o> = m.a
    val loadErrorHandlingPolicy = d.b.b.a.g1.m()
    val mediaSource = s(
      Uri.parse("asset:///${sound.name}.mp3"), dataSourceFactory,
      extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576, null
    )

    // replace any previous media source and prepare the new one
    exoPlayer.j()
    val previousSource = exoPlayer.E
    if (previousSource != null) {
      previousSource.f(exoPlayer.m_2)
      val collector = exoPlayer.m_2
      // The loop runs over a copy of collector.e.a, so U may change that list while the loop is
      // running.
      for (periodInfo in ArrayList(collector.e.a)) {
        collector.U(periodInfo.c, periodInfo.a)
      }
    }
    // The new source is stored in E before g attaches it. It is then sent in message 0 to c's
    // handler, after counter n has been incremented.
    exoPlayer.E = mediaSource
    mediaSource.g(exoPlayer.d_4, exoPlayer.m_2)
    val playWhenReady = exoPlayer.a0()
    exoPlayer.i(playWhenReady, exoPlayer.o.e(playWhenReady, 2))
    val preparingPlayer = exoPlayer.c
    val playbackInfo = preparingPlayer.c(true, true, true, 2)
    preparingPlayer.o = true
    preparingPlayer.n++
    preparingPlayer.e.h.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget()
    preparingPlayer.o(playbackInfo, false, 4, 1, false)

    player = exoPlayer
  }

  /**
   * Handler() binds to the Looper of the thread that builds this object, and every fade and replay
   * callback runs on that thread.
   */
  val handler = Handler()

  inner class VolumeSerializer : com.google.gson.JsonSerializer<Int>, com.google.gson.JsonDeserializer<Int> {

    // 4 / 20 = 0.2 volume
    override fun deserialize(json: com.google.gson.JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Int {
      // A null value falls back to 4. Otherwise the float is multiplied by 20 and truncated, so
      // 0.2 gives 4 and 0.33 gives 6.
      return if (json == null) 4 else (json.asFloat * 20).toInt()
    }

    override fun serialize(src: Int, typeOfSrc: Type, context: com.google.gson.JsonSerializationContext): com.google.gson.JsonElement {
      // Turns twentieths back into a float, so 4 is written as 0.2.
      return JsonPrimitive(src / 20F)
    }
  }

  /**
   * Raises the level read from D by 0.01 every 25 ms until it reaches volume/20, then sets it
   * exactly to that target. Going from 0 to 0.2 takes about 20 steps, roughly 500 ms, and isFading
   * stays true the whole time.
   */
  fun fadeIn() {
    val currentVolume = player.D
    val volume = this.volume / 20F
    if (currentVolume >= volume) {
      isFading = false
      player.h(volume)
      return
    }
    isFading = true
    player.h(currentVolume + 0.01F)
    handler.postDelayed(::fadeIn, 25L)
  }

  /**
   * Lowers the level by 0.02 every 12 ms, so going from 0.2 takes about 10 steps. The last step
   * can go below zero; the next call then sets it to 0 and calls g(false) and d().
   */
  fun fadeOut() {
    val currentVolume = player.D
    if (currentVolume <= 0) {
      isFading = false
      player.h(0F)
      player.g(false)
      player.d()
      return
    }
    isFading = true
    player.h(currentVolume - 0.02F)
    handler.postDelayed(::fadeOut, 12L)
  }

  fun pause(withFade: Boolean) {
    isPlaying = false
    // The fade is used only when a0() returns true. Otherwise g(false) is called at once.
    if (withFade && player.a0()) {
      fadeOut()
    } else {
      player.g(false)
    }
    player.j()
    // no repeat mode: stop the scheduled replays
    if (player.c.l == 0) {
      handler.removeCallbacks(this)
    }
  }

  // replay after 30 seconds plus a random part of the interval
  override fun run() {
    // This check comes first, so a replay that was already posted before pause does nothing.
    if (!isPlaying) {
      return
    }
    player.e(player.f0(), 0L)
    player.g(true)
    // With intervalSeconds at 30, the next replay comes 30 to 59 seconds later.
    handler.postDelayed(this, (30 + Random.nextInt(intervalSeconds))*1000L)
  }

  /**
   * isPlaying, isFading and player are left out, so two instances with the same asset and settings
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (javaClass != other?.javaClass) {
      false
    } else {
      other as Playback
      assetName == other.assetName && volume == other.volume && intervalSeconds == other.intervalSeconds
    }
  }

  override fun hashCode(): Int {
    // With volume 4 and intervalSeconds 30 this gives 154, and the next step gives 4774 plus the
    // hash of assetName.
    var result = volume*31 + intervalSeconds
    result = 31 * result + assetName.hashCode()
    return result
  }
}
