/*
 * Revalidates the prompt's text field on every edit. afterTextChanged runs the validator on the
 * full text, enables the positive button only for valid text, and sets or clears the field error.
 * The other two callbacks do nothing.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.ads.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

public final class ValidatingTextWatcher implements TextWatcher {
  public final View view;
  public final PromptDialogFragment dialog;
  public final Function1<String, Boolean> validator;
  public final int errorResId;

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable editable) {
    // String.valueOf keeps the validator input non-null. With NotBlankValidator, three typed
    // spaces give false, which disables the button and shows the errorResId message.
    boolean valid = validator.invoke(String.valueOf(editable)).booleanValue();
    View root = dialog.requireView();
    Button positiveButton = (Button) root.findViewById(ResourceIds.positive);
    positiveButton.setEnabled(valid);

    TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(ResourceIds.textInputLayout);
    // A null error clears the message. Otherwise the text comes from errorResId; the default, id 0,
    // shows no message.
    textInputLayout.setError(valid || errorResId == 0 ? null : dialog.getString(errorResId));
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  public ValidatingTextWatcher(View view, PromptDialogFragment dialog, int hintResId, int inputType,
      boolean singleLine, CharSequence preFillValue, Function1<String, Boolean> validator, int errorResId) {
    this.view = view;
    this.dialog = dialog;
    this.validator = validator;
    this.errorResId = errorResId;
  }
}
