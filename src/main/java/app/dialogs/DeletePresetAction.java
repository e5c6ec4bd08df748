/*
 * Delete action wired to the positive button by ShowDeleteDialog. It removes the preset at the
 * holder's current adapter position and saves the shortened list. It posts an event when the
 * active preset was the one removed, then refreshes the list and shows a snackbar.
 */
package app.dialogs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dev.rahul.thakur4.unwind.R;

import app.events.PresetsChangedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletePresetAction extends Lambda<Unit> implements Function0<Unit> {
  public final ShowDeleteDialog source;
  public final PromptDialogFragment dialog;

  @Override public Unit invoke() {
    // The preset is removed at the index from holder.getAdapterPosition(), then the shortened list is saved.
    Object removed = source.holder.adapter.presets.remove(source.holder.getAdapterPosition());
    PresetAdapter.Preset preset = (PresetAdapter.Preset) removed;

    // This runs from the button click before the prompt is dismissed, so requireContext and
    // requireView on the dialog still succeed.
    Context context = dialog.requireContext();
    PresetAdapter.Preset.save(context, source.holder.adapter.presets);

    // Intrinsics.areEqual is a null-tolerant equals. A PresetsChangedEvent is posted only when the
    // deleted preset is the adapter's current one.
    if (Intrinsics.areEqual(preset, source.holder.adapter.currentPreset)) {
      source.holder.adapter.eventBus.post(new PresetsChangedEvent());
    }

    RecyclerView.Adapter adapter = PresetAdapter.recyclerAdapter(source.holder.adapter);
    // The whole list is redrawn because every row after the removed one shifts up by one.
    adapter.notifyDataSetChanged();
    Snackbar snackbar = Snackbar.make(dialog.requireView(), R.string.preset_deleted, Snackbar.LENGTH_LONG);
    snackbar = snackbar.setAction(R.string.dismiss, NoOpClickListener.instance);
    snackbar.show();

    return Unit.INSTANCE;
  }

  public DeletePresetAction(ShowDeleteDialog source, PromptDialogFragment dialog) {
    super(0);
    this.source = source;
    this.dialog = dialog;
  }
}
