/*
 * Robolectric tests that drive MainActivity through its views and the main looper, and read player
 * state through the s0 and z fields. Each test starts from a new activity. Calling start() again
 * inside a test builds a second activity that re-reads the saved preferences, which is how
 * persistence is checked.
 */
package dev.rahul.thakur4.unwind

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.dialogs.PromptDialogFragment

import com.google.android.material.textfield.TextInputLayout

import dev.rahul.thakur4.unwind.widget.CountdownTextView

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * Built when the test class is instantiated, which JUnit does again for each test method.
   */
  private var activity = start()

  /**
   * setup runs create, start, postCreate, resume and visible, so onStart has already registered
   * the activity on the bus.
   */
  private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  /**
   * Advances Robolectric's main-looper clock by the given seconds and runs every task due by then;
   * 0 runs only what is due now.
   */
  private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

  /**
   * Every click is followed by idling, so work posted by the click, such as dialogs and fragment
   * commits, is done before the next check.
   */
  private fun click(id: Int, root: View = activity.window.decorView) {
    root.findViewById<View>(id).performClick()
    idle()
  }

  /**
   * Looks the dialog up by a tag equal to its simple class name; the cast throws if no dialog is
   * shown.
   */
  private fun dialog() = activity.supportFragmentManager
    .findFragmentByTag(PromptDialogFragment::class.java.simpleName) as PromptDialogFragment

  private fun presetRow(position: Int): View {
    val list = activity.findViewById<RecyclerView>(R.id.list_presets)
    // Measures and lays out the list by hand so view holders exist; without a layout,
    // findViewHolderForAdapterPosition returns null and !! throws.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 1000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
  }

  @Test fun playFadesInThenPauseFadesOutAndStopsTheReplay() {
    // Destructured in Sound.ALL order: rain first, then bell.
    val (rain, bell) = activity.playbacks
    click(R.id.button_play)
    idle(1)
    for (playback in activity.playbacks) {
      assertTrue(playback.isPlaying)
      assertTrue(playback.player.a0())
      assertEquals(playback.volume / 20F, playback.player.D)
    }
    // 3 is z's STATE_READY, which is reached once the prepare message has been handled; rain's
    // repeat mode is 1.
    assertEquals(3, bell.player.X())
    assertEquals(1, rain.player.c.l)

    // Moves bell 5 s in, then lets 90 s pass. Back at 0 means something reset it, and d() and
    // z.c(true, ...) are the calls that do. The button still reads Pause.
    bell.player.e(0, 5000)
    idle(90)
    assertEquals(0L, bell.player.c.positionMs)
    assertEquals("Pause", activity.findViewById<Button>(R.id.button_play).text)

    click(R.id.button_play)
    // After a second the fade-out is done: no player wants to play and every gain is 0.
    idle(1)
    for (playback in activity.playbacks) {
      assertFalse(playback.isPlaying)
      assertFalse(playback.player.a0())
      assertEquals(0F, playback.player.D)
    }
    // Running bell's replay by hand after a pause must not start it again.
    bell.run()
    assertFalse(bell.player.a0())
  }

  @Test fun volumeBarSetsTheVolumeWhilePlaying() {
    click(R.id.button_play)
    idle(1)
    activity.findViewById<LinearLayout>(R.id.list_sound).getChildAt(0)
      .findViewById<SeekBar>(R.id.seekbar_volume).progress = 10
    assertEquals(10, activity.playbacks[0].volume)
    assertEquals(0.5F, activity.playbacks[0].player.D)
  }

  @Test fun savedPresetIsReadBackAfterRestartAndApplied() {
    // Row 1 is bell. Its volume of 7 is saved as 7 / 20 = 0.35, and the assertion message prints
    // the whole JSON on failure.
    activity.findViewById<LinearLayout>(R.id.list_sound).getChildAt(1)
      .findViewById<SeekBar>(R.id.seekbar_volume).progress = 7
    click(R.id.fab_save_preset)
    val saved = activity.getSharedPreferences("presets", 0).getString("presets", "")!!
    assertTrue(saved, saved.contains("{\"b\":0.35,\"c\":30,\"a\":\"bell\"}"))

    // A second activity reads the presets back. Its own bell bar starts at 4 while the preset
    // holds 7.
    activity = start()
    val preset = activity.presetAdapter.presets.single()
    assertEquals("Preset 1", preset.name)
    assertEquals(7, preset.playbacks.single { it.assetName == "bell" }.volume)
    assertEquals(4, activity.playbacks[1].volume)

    // Tapping the row applies the preset: bell's volume becomes 7, it becomes currentPreset, and
    // the subtitle shows its name.
    presetRow(0).performClick()
    assertEquals(7, activity.playbacks[1].volume)
    assertEquals(preset, activity.presetAdapter.currentPreset)
    assertEquals("Preset 1", activity.supportActionBar!!.subtitle)
  }

  @Test fun renameThroughTheDialog() {
    click(R.id.fab_save_preset)
    click(R.id.action_rename, presetRow(0))
    val view = dialog().requireView()
    val editText = view.findViewById<EditText>(R.id.editText)
    assertEquals("Preset 1", editText.text.toString())

    // A blank name disables OK and shows the error, so whitespace counts as empty.
    editText.setText(" ")
    assertFalse(view.findViewById<Button>(R.id.positive).isEnabled)
    assertEquals("The name can't be empty", view.findViewById<TextInputLayout>(R.id.textInputLayout).error)

    editText.setText("Night")
    click(R.id.positive, view)
    assertEquals("Night", activity.presetAdapter.presets[0].name)
    assertEquals("Night", presetRow(0).findViewById<TextView>(R.id.title).text)
    // A new activity shows the rename was saved, not only displayed.
    assertEquals("Night", start().presetAdapter.presets[0].name)
  }

  @Test fun textInputWithDefaultHintAndErrorShowsNeither() {
    click(R.id.fab_save_preset)
    click(R.id.action_rename, presetRow(0))
    // Reconfigures the open dialog as a text input with no hint or error resource given, so a
    // blank entry must show neither.
    PromptDialogFragment.showTextInput(dialog(), 0, null, 0, false, null, 0, 0x3F)
    val content = dialog().requireView().findViewById<LinearLayout>(R.id.content)
    // The new input is the last child of the content layout.
    val input = content.getChildAt(content.childCount - 1) as TextInputLayout
    input.findViewById<EditText>(R.id.editText).setText(" ")
    assertNull(input.hint)
    assertNull(input.error)
  }

  @Test fun deletingTheCurrentPresetClearsTheSubtitle() {
    click(R.id.fab_save_preset)
    // Applying the preset first makes the deleted preset the current one. The null currentPreset
    // and subtitle then show that the event reached onPresetsChanged, and a new activity shows
    // that the deletion was saved.
    presetRow(0).performClick()
    click(R.id.action_delete, presetRow(0))
    click(R.id.positive, dialog().requireView())
    assertTrue(activity.presetAdapter.presets.isEmpty())
    assertNull(activity.presetAdapter.currentPreset)
    assertNull(activity.supportActionBar!!.subtitle)
    assertTrue(start().presetAdapter.presets.isEmpty())
  }

  @Test fun sleepTimerCountsDownTheChosenDuration() {
    click(R.id.sleep_timer)
    // The list is the content layout's first child; item 0 is the first duration.
    val list = dialog().requireView().findViewById<LinearLayout>(R.id.content).getChildAt(0) as ListView
    shadowOf(list).performItemClick(0)
    idle()
    val countdown = activity.findViewById<CountdownTextView>(R.id.countdown_view)
    assertEquals("00h 05m 00s", countdown.text.toString())
    val running = countdown.currentTextColor
    idle(1)
    // Each tick lands a little after the whole second and the seconds are truncated.
    assertTrue(countdown.text.toString(), countdown.text.startsWith("00h 04m 5"))
    // After 300 more seconds the end has passed: the text stops at zero and its color changes from
    // the running color.
    idle(300)
    assertEquals("00h 00m 00s", countdown.text.toString())
    assertTrue(running != countdown.currentTextColor)
    // The choice is kept, so the dialog opens on it next time.
    assertEquals(0, activity.sleepTimerIndex)
  }

  @Test fun aboutPageShowsTheVersionAndOpensItsLinks() {
    // Clicking through the shadow calls onOptionsItemSelected, which adds the about fragment.
    shadowOf(activity).clickMenuItem(R.id.about)
    idle()
    val rows = activity.findViewById<LinearLayout>(R.id.about_providers)
    // Clicks the one TextView row with this text and returns the intent it started; single throws
    // if no row or several rows match.
    fun open(text: String): Intent {
      (0 until rows.childCount).map { rows.getChildAt(it) }
        .single { it is TextView && it.text == text }.performClick()
      return shadowOf(activity).nextStartedActivity
    }
    // The version appears exactly once among the rows.
    assertEquals(1, (0 until rows.childCount).count { (rows.getChildAt(it) as? TextView)?.text == "v1.0" })
    val license = open(activity.getString(R.string.app_copyright))
    assertEquals(Intent.ACTION_VIEW, license.action)
    assertEquals("https://www.example.com/license", license.dataString)
    assertEquals("http://www.example.com", open("Visit the website").dataString)
    val email = open("Send an e-mail")
    assertEquals(Intent.ACTION_SENDTO, email.action)
    assertEquals("mailto:", email.dataString)
    assertArrayEquals(arrayOf("author@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))

    // Back pops the about fragment off the back stack, which removes its views.
    activity.onBackPressed()
    idle()
    assertNull(activity.findViewById<View>(R.id.about_providers))
  }

  @Test fun interstitialIsLoadedAndShown() {
    // loadAd in onCreate sets loaded; only k's e() sets showRequested, so this passes only if
    // start-up code called it.
    assertTrue(activity.mInterstitialAd.loaded)
    assertTrue(activity.mInterstitialAd.showRequested)
  }
}
