/*
 * Content callback for renaming a preset. It adds a text field pre-filled with the preset's
 * current name and wires Save to RenamePresetAction, which reads the edited text back.
 */
package app.dialogs;

import dev.rahul.thakur4.unwind.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowRenameDialog extends Lambda<Unit> implements Function1<PromptDialogFragment, Unit> {
  public final PresetAdapter.PresetViewHolder holder;

  private static void populate(PromptDialogFragment dialog, ShowRenameDialog source) {
    // Since 28 = 4 + 8 + 16, the 0, false and null passed below are discarded. A blank name shows
    // the preset_name_cannot_be_empty message and keeps Save disabled.
    dialog.setTitle(R.string.rename);
    // Mask 28 keeps the default input type, single-line mode and validator.
    PromptDialogFragment.showTextInput(dialog, R.string.name, source.holder.adapter.presets.get(source.holder.getAdapterPosition()).name, 0, false,
        null, R.string.preset_name_cannot_be_empty, 28);

    PromptDialogFragment.addNegativeButton(dialog, R.string.cancel, null, 2);
    dialog.setPositiveButton(R.string.save, new RenamePresetAction(source, dialog));
  }

  @Override public Unit invoke(PromptDialogFragment dialog) {
    populate(dialog, this);
    return Unit.INSTANCE;
  }

  public ShowRenameDialog(PresetAdapter.PresetViewHolder holder) {
    super(1);
    this.holder = holder;
  }
}
