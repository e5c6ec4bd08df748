/*
 * Listener set by PromptDialogFragment.showList on its ListView. The position it reports is the
 * zero-based index into the items array given to the ArrayAdapter.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
  public final PromptDialogFragment dialog;
  public final Function1<Integer, Unit> onSelect;

  public ItemClickListener(
      PromptDialogFragment dialog, String[] items, int selectedIndex, Function1<Integer, Unit> onSelect) {
    this.dialog = dialog;
    this.onSelect = onSelect;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // onSelect receives the clicked position before dismiss() is called on the dialog.
    onSelect.invoke(Integer.valueOf(position));
    dialog.dismiss();
  }
}
