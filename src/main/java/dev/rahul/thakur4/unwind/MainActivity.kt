/*
 * The app's single screen. onCreate starts the ads and builds one Playback and one row per Sound,
 * whose volume and interval bars write straight into that Playback. It then wires the play toggle,
 * the sleep-timer dialog, and the presets list with its save button. The playbacks list and the
 * children of soundList share one order, which applyPreset relies on. The activity listens on the
 * preset adapter's bus only while started, and the sleep-timer dialog reports back through the
 * static onIntResult.
 */
package dev.rahul.thakur4.unwind

import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.media.AudioAttributesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.InterstitialAdListener
import app.ads.NoOpAdListener
import app.ads.ShowSleepTimerDialog
import app.core.media.audio.sound.Sound
import app.dialogs.AboutFragment
import app.dialogs.PresetAdapter
import app.dialogs.PromptDialogFragment
import app.events.PresetsChangedEvent

import d.b.b.b.a.AdsInitializer
import d.b.b.b.a.k

import dev.rahul.thakur4.unwind.sound.Playback
import dev.rahul.thakur4.unwind.widget.CountdownTextView

import org.greenrobot.eventbus.Subscribe

import java.util.concurrent.TimeUnit

/** The one screen: the sounds, play and pause, the sleep timer, the presets and the about page. */
class MainActivity : AppCompatActivity() {

  /**
   * Set in onCreate, given an InterstitialAdListener and asked to load at once; reading it before
   * onCreate throws.
   */
  lateinit var mInterstitialAd: k

  /** The sleep-timer duration chosen last, checked when the dialog opens again. */
  @JvmField var sleepTimerIndex = 0

  /**
   * Index i here is the same sound as child i of soundList; applyPreset turns one index into the
   * other, so the two must never be reordered apart.
   */
  val playbacks = ArrayList<Playback>()

  lateinit var presetAdapter: PresetAdapter

  private lateinit var soundList: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)

    AdsInitializer.initialize(this, NoOpAdListener.INSTANCE)
    mInterstitialAd = k(this)
    mInterstitialAd.setAdListener(InterstitialAdListener(this))
    mInterstitialAd.loadAd()

    // Every Playback gets these same attributes: media usage and music content.
    val attributes = AudioAttributesCompat.Builder()
      .setUsage(AudioAttributesCompat.USAGE_MEDIA)
      .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
      .build()
    soundList = findViewById(R.id.list_sound)
    for (sound in Sound.ALL) {
      val playback = Playback(this, sound, attributes)
      playbacks += playback
      val row = layoutInflater.inflate(R.layout.item_sound, soundList, false)
      row.findViewById<TextView>(R.id.title).text = sound.name
      row.findViewById<SeekBar>(R.id.seekbar_volume).apply {
        // The progress is set before the listener is attached, so seeding the bar from the
        // playback does not call back into it.
        progress = playback.volume
        setOnSeekBarChangeListener(OnProgress {
          playback.volume = it
          // The player gain is progress / 20, so progress 10 gives 0.5. While paused only the
          // stored volume changes, and play fades in from there.
          if (playback.isPlaying) playback.player.h(it / 20F)
        })
      }
      row.findViewById<SeekBar>(R.id.seekbar_time_period).apply {
        progress = playback.intervalSeconds
        // 0 on the bar is stored as 1, so the stored interval is always at least 1.
        setOnSeekBarChangeListener(OnProgress { playback.intervalSeconds = maxOf(1, it) })
        // Looping sounds hide this bar, but it is still seeded here and still set by applyPreset.
        if (sound.loop) visibility = View.GONE
      }
      soundList.addView(row)
    }

    val play = findViewById<Button>(R.id.button_play)
    play.setOnClickListener {
      // A click starts every sound only when none is playing; if even one is playing, the click
      // pauses them all.
      val start = playbacks.none { it.isPlaying }
      for (playback in playbacks) {
        if (!start) {
          playback.pause(true)
          continue
        }
        playback.isPlaying = true
        // The gain starts at 0 and fadeIn raises it; the test sees volume / 20 one second later.
        playback.player.h(0F)
        playback.player.g(true)
        playback.fadeIn()
        // no repeat mode: replay the sound now and then
        if (playback.player.c.l == 0) playback.handler.post(playback)
      }
      // The label names what the next click does: Pause after starting, Play after pausing.
      play.setText(if (start) R.string.pause else R.string.play)
    }

    findViewById<View>(R.id.sleep_timer).setOnClickListener {
      // A new dialog each time; the chosen index comes back through onIntResult.
      PromptDialogFragment().showDialog(supportFragmentManager, ShowSleepTimerDialog(this))
    }

    presetAdapter = PresetAdapter(this)
    findViewById<RecyclerView>(R.id.list_presets).apply {
      layoutManager = LinearLayoutManager(this@MainActivity)
      adapter = presetAdapter
    }
    findViewById<View>(R.id.fab_save_preset).setOnClickListener {
      val presets = presetAdapter.presets
      // The name uses the count before the append, plus one, so with none saved the first preset
      // is Preset 1.
      presets += PresetAdapter.Preset.of(getString(R.string.preset_name, presets.size + 1), playbacks)
      PresetAdapter.Preset.save(this, presets)
      // The preset is saved first, and the insert is reported at the last index because it was
      // appended.
      presetAdapter.notifyItemInserted(presets.size - 1)
    }
  }

  override fun onStart() {
    super.onStart()
    // Registered only while started, so a PresetsChangedEvent posted while the activity is stopped
    // is not delivered here.
    presetAdapter.eventBus.register(this)
  }

  override fun onStop() {
    presetAdapter.eventBus.unregister(this)
    super.onStop()
  }

  /** Sets the preset's volumes and intervals on the sounds of the same asset, through their bars. */
  fun applyPreset(preset: PresetAdapter.Preset) {
    presetAdapter.currentPreset = preset
    for (saved in preset.playbacks) {
      // Matching is by asset name, not position, so presets apply across different sound orders.
      // Saved sounds with no match are skipped, and sounds missing from the preset keep their
      // settings.
      val index = playbacks.indexOfFirst { it.assetName == saved.assetName }
      if (index < 0) continue
      val row = soundList.getChildAt(index)
      // Setting progress fires OnProgress, so volume, the gain while playing and the interval's
      // minimum of 1 all apply as for a drag. For example, bell goes from 4 to 7 in the test.
      row.findViewById<SeekBar>(R.id.seekbar_volume).progress = saved.volume
      row.findViewById<SeekBar>(R.id.seekbar_time_period).progress = saved.intervalSeconds
    }
    // The subtitle names the applied preset until onPresetsChanged clears it.
    supportActionBar?.subtitle = preset.name
  }

  /**
   * Uses EventBus's default posting mode, so it runs on the thread that posted the event.
   */
  @Subscribe
  fun onPresetsChanged(event: PresetsChangedEvent) {
    presetAdapter.currentPreset = null
    supportActionBar?.subtitle = null
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.main, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the about item is handled here; every other item goes to the default handling.
    if (item.itemId != R.id.about) return super.onOptionsItemSelected(item)
    // The about page replaces fragment_container and goes on the back stack, so Back removes it
    // again.
    supportFragmentManager.beginTransaction()
      .replace(R.id.fragment_container, AboutFragment())
      .addToBackStack(null)
      .commit()
    return true
  }

  private class OnProgress(val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
    /**
     * This fires on every change, whether from the user or from code, which is how applyPreset's
     * progress updates reach the playbacks.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
  }

  companion object {
    /** Starts the sleep-timer countdown for the duration chosen at index i. */
    @JvmStatic fun onIntResult(activity: MainActivity, i: Int) {
      activity.sleepTimerIndex = i
      val minutes = activity.resources.getIntArray(R.array.sleep_timer_minutes)[i]
      val countdown = activity.findViewById<CountdownTextView>(R.id.countdown_view)
      // Measured on the uptime clock. For example, index 0 gives 5 minutes, so endTime is now plus
      // 300000 ms and the view shows 00h 05m 00s.
      countdown.endTime = SystemClock.uptimeMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())
      // Called so the view shows the new end right away.
      countdown.updateCountdown()
    }
  }
}
