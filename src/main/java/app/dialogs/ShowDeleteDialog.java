/*
 * Content callback passed to PromptDialogFragment.showDialog. Once the sheet's view exists, it
 * adds a message naming the preset, a cancel button and a delete button. DeletePresetAction
 * receives this object to reach the same holder.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textview.MaterialTextView;

import dev.rahul.thakur4.unwind.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a shown PromptDialogFragment with a delete confirmation for the preset at holder.getAdapterPosition().
 */
public final class ShowDeleteDialog extends Lambda<Unit> implements Function1<PromptDialogFragment, Unit> {
  public final PresetAdapter.PresetViewHolder holder;

  @Override public Unit invoke(PromptDialogFragment dialog) {
    populate(dialog);
    return Unit.INSTANCE;
  }

  private void populate(PromptDialogFragment dialog) {
    dialog.setTitle(R.string.delete);

    // The name is read when the sheet is built, while DeletePresetAction reads the position again
    // at click time.
    Object[] formatArgs = { holder.adapter.presets.get(holder.getAdapterPosition()).name };

    TextView materialTextView = new MaterialTextView(dialog.requireContext(), null);

    TypedValue typedValue = new TypedValue();

    Dialog shownDialog = dialog.getDialog();
    // getDialog() is null until the DialogFragment has created its Dialog. The dialog's themed
    // context is needed here, so a null value throws.
    if (shownDialog == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    Context context = shownDialog.getContext();
    // Use the dialog theme's text appearance for the message.
    context.getTheme().resolveAttribute(android.R.attr.textAppearance, typedValue, true);
    // With resolveRefs true, typedValue.data holds the referenced style id, which
    // setTextAppearance takes.
    TextViewCompat.setTextAppearance(materialTextView, typedValue.data);

    // The preset name fills the placeholder in the preset_delete_confirmation format string.
    Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
    materialTextView.setText(
        dialog.getResources().getString(R.string.preset_delete_confirmation, args));

    dialog.addContentView(materialTextView);
    // Mask 2 swaps the null action for NoOpAction, so Cancel only dismisses.
    PromptDialogFragment.addNegativeButton(dialog, R.string.cancel, null, 2);
    dialog.setPositiveButton(R.string.delete, new DeletePresetAction(this, dialog));
  }

  public ShowDeleteDialog(PresetAdapter.PresetViewHolder holder) {
    super(1);
    this.holder = holder;
  }
}
