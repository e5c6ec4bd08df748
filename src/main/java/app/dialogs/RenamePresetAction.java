/*
 * Save action of the rename prompt. It writes the edited text into the preset at the holder's
 * current position, saves the whole list and redraws only that row. It runs before the prompt is
 * dismissed, so getInputText can still reach the edit field.
 */
package app.dialogs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenamePresetAction extends Lambda<Unit> implements Function0<Unit> {
  public final ShowRenameDialog source;
  public final PromptDialogFragment dialog;

  @Override public Unit invoke() {
    source.holder.adapter.presets.get(source.holder.getAdapterPosition()).name = dialog.getInputText();
    Context context = dialog.requireContext();
    PresetAdapter.Preset.save(context, source.holder.adapter.presets);
    RecyclerView.Adapter adapter = PresetAdapter.recyclerAdapter(source.holder.adapter);
    int position = source.holder.getAdapterPosition();
    // A range of one item at this position refreshes just the renamed row; the list size does not
    // change.
    adapter.notifyItemRangeChanged(position, 1);
    return Unit.INSTANCE;
  }

  public RenamePresetAction(ShowRenameDialog source, PromptDialogFragment dialog) {
    super(0);
    this.source = source;
    this.dialog = dialog;
  }
}
