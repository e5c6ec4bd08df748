/*
 * Shows the saved presets as a RecyclerView list. The adapter loads them from SharedPreferences
 * when it is built, and each row is bound to its preset's name. Each view holder wires the row tap
 * to MainActivity.applyPreset and the rename and delete buttons to a new PromptDialogFragment. The
 * presets list, currentPreset and eventBus are shared with MainActivity, which appends and saves
 * presets and clears currentPreset when a PresetsChangedEvent arrives. Preset turns to and from
 * JSON with a Gson that keeps only @Expose fields.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose

import dev.rahul.thakur4.unwind.MainActivity
import dev.rahul.thakur4.unwind.R
import dev.rahul.thakur4.unwind.sound.Playback

import org.greenrobot.eventbus.EventBus

/** The saved presets, as the rows of the presets list: a tap applies one, its buttons rename or delete it. */
class PresetAdapter(private val activity: MainActivity) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {

  /**
   * Read once when the adapter is built. MainActivity appends to this same list, saves it, then
   * notifies the adapter, so the list, the saved JSON and the rows must be changed together.
   */
  @JvmField val presets: MutableList<Preset> = Preset.load(activity)

  /**
   * The preset that applyPreset last applied; onPresetsChanged sets it back to null.
   */
  @JvmField var currentPreset: Preset? = null

  /**
   * The default bus; MainActivity is registered on it only between onStart and onStop.
   */
  @JvmField val eventBus: EventBus = EventBus.getDefault()

  override fun getItemCount() = presets.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    PresetViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.item_preset, parent, false))

  override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
    holder.itemView.findViewById<TextView>(R.id.title).text = presets[position].name
  }

  private fun showDialog(onShown: (PromptDialogFragment) -> Unit) =
    PromptDialogFragment().showDialog(activity.supportFragmentManager, onShown)

  class PresetViewHolder(@JvmField val adapter: PresetAdapter, view: View) : RecyclerView.ViewHolder(view) {
    init {
      // adapterPosition is read when the tap happens, not at bind time, so a row applies whichever
      // preset sits there after inserts or removals.
      view.setOnClickListener { adapter.activity.applyPreset(adapter.presets[adapterPosition]) }
      // Each button shows a new PromptDialogFragment and hands it a callback built from this
      // holder.
      view.findViewById<View>(R.id.action_rename).setOnClickListener { adapter.showDialog(ShowRenameDialog(this)) }
      view.findViewById<View>(R.id.action_delete).setOnClickListener { adapter.showDialog(ShowDeleteDialog(this)) }
    }
  }

  /** A saved mix: its name and each sound's asset, volume and interval. */
  class Preset(@JvmField @Expose var name: String, @Expose val playbacks: List<Playback>) {
    companion object {
      private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

      /** Saves the presets as JSON in the app's preferences. */
      @JvmStatic fun save(context: Context, presets: List<Preset>) =
        prefs(context).edit().putString("presets", gson.toJson(presets)).apply()

      /**
       * When the key is absent the default "[]" is used, so a first run gives an empty list that
       * can still be appended to.
       */
      fun load(context: Context): MutableList<Preset> =
        gson.fromJson(prefs(context).getString("presets", "[]"), Array<Preset>::class.java).toMutableList()

      /** A preset of the live mix, copied through the JSON form that presets are saved in. */
      fun of(name: String, playbacks: List<Playback>) =
        Preset(name, gson.fromJson(gson.toJson(playbacks), Array<Playback>::class.java).toList())

      /**
       * A private preferences file named presets; the key inside it is also presets.
       */
      private fun prefs(context: Context) = context.getSharedPreferences("presets", Context.MODE_PRIVATE)
    }
  }

  companion object {
    /**
     * Returns the same object, typed as a plain RecyclerView.Adapter.
     */
    @JvmStatic fun recyclerAdapter(adapter: PresetAdapter): RecyclerView.Adapter<*> = adapter
  }
}
