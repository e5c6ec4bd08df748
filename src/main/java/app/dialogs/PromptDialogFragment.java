/*
 * Reusable bottom-sheet prompt. A caller creates it and calls showDialog with a content callback,
 * which runs from onViewCreated to set the title, content and buttons. Every filler method calls
 * requireView() and needs the inflated fragment_dialog__base layout, so it can only run once the
 * view exists. Content views are appended to the content LinearLayout. setButton makes a button
 * visible, and its click runs the action and then dismisses the sheet. The static helpers build
 * text-input and list content, and the defaultsMask parameters let bits stand for omitted
 * arguments.
 */
package app.dialogs;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import app.ads.ResourceIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.rahul.thakur4.unwind.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromptDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
  public PromptDialogFragment() {}

  /**
   * Defaults to the no-op callback so onViewCreated can always invoke it; showDialog replaces it
   * before show().
   */
  public Function1<? super PromptDialogFragment, Unit> onShown = NoOpCallback.instance;

  public final void setTitle(@StringRes int titleResId) {
    View root = requireView();
    TextView title = (TextView) root.findViewById(ResourceIds.title);
    title.setText(getResources().getString(titleResId));
  }

  public final void addContentView(View view) {
    View root = requireView();
    LinearLayout content = (LinearLayout) root.findViewById(ResourceIds.content);
    content.addView(view);
  }

  // Bit 2 of defaultsMask replaces onClick with a no-op action.
  public static void addNegativeButton(PromptDialogFragment dialog, @StringRes int titleResId,
      Function0<Unit> onClick, int defaultsMask) {
    if ((defaultsMask & 2) != 0) {
      onClick = NoOpAction.instance;
    }
    // Example: ShowDeleteDialog and ShowRenameDialog pass a null onClick with mask 2, which gives
    // a cancel button whose click only dismisses.
    dialog.setButton(R.id.negative, titleResId, onClick);
  }

  public final void setPositiveButton(@StringRes int titleResId, Function0<Unit> onClick) {
    setButton(R.id.positive, titleResId, onClick);
  }

  public final void setButton(@IdRes int buttonId, @StringRes int titleResId, Function0<Unit> onClick) {
    // The view must already exist, and buttonId must name a Button in the inflated layout, or the
    // calls below fail on a null view.
    Button button = (Button) requireView().findViewById(buttonId);
    button.setVisibility(View.VISIBLE);
    button.setText(getResources().getString(titleResId));
    button.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        // The caller's action runs before dismiss() is called on this fragment.
        onClick.invoke();
        PromptDialogFragment.this.dismiss();
      }
    });
  }

  public final void showDialog(FragmentManager manager, Function1<? super PromptDialogFragment, Unit> onShown) {
    // Stored before show() because show() commits a fragment transaction, and the view is created
    // later, when onViewCreated reads this field.
    this.onShown = onShown;
    // Every instance uses the same tag, the class's simple name.
    String tag = PromptDialogFragment.class.getSimpleName();
    show(manager, tag);
  }

  /**
   * Retaining the instance keeps onShown, a plain field never written to the Bundle, across
   * configuration changes. This lets the content callback run again for the recreated view.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keep this fragment instance across configuration changes.
    setRetainInstance(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog__base, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Runs once per view creation, so on a retained instance the callback fills each fresh view.
    onShown.invoke(this);
  }

  // Each set bit of defaultsMask replaces the matching argument with its default value.
  public static void showTextInput(PromptDialogFragment dialog,
      @StringRes int hintResId, CharSequence preFillValue, int inputType, boolean singleLine,
      Function1<String, Boolean> validator, @StringRes int errorResId, int defaultsMask) {
    // Bit values: 1 hint, 2 pre-fill, 4 input type, 8 single line, 0x10 validator, 0x20 error
    // message. For example, mask 28 = 4 + 8 + 16 replaces the input type, the single-line flag and
    // the validator.
    if ((defaultsMask & 1) != 0) {
      hintResId = 0;
    }
    if ((defaultsMask & 2) != 0) {
      preFillValue = "";
    }
    if ((defaultsMask & 4) != 0) {
      inputType = InputType.TYPE_CLASS_TEXT;
    }
    if ((defaultsMask & 8) != 0) {
      singleLine = true;
    }
    if ((defaultsMask & 0x10) != 0) {
      validator = NotBlankValidator.instance;
    }
    if ((defaultsMask & 0x20) != 0) {
      errorResId = 0;
    }

    View root = dialog.requireView();
    Button positiveButton = (Button) root.findViewById(ResourceIds.positive);
    // The button starts disabled; only ValidatingTextWatcher enables it, after an edit passes the
    // validator.
    positiveButton.setEnabled(false);

    LayoutInflater layoutInflater = dialog.getLayoutInflater();
    View contentRoot = dialog.requireView();
    LinearLayout container = (LinearLayout) contentRoot.findViewById(ResourceIds.content);
    // The content container is passed for layout params with attachToRoot false; addContentView
    // attaches the view at the end.
    View view =
        layoutInflater.inflate(R.layout.fragment_dialog__text_input, container, false);
    TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(ResourceIds.textInputLayout);
    // The default hint, id 0, leaves the field without a hint.
    textInputLayout.setHint(hintResId == 0 ? null : dialog.getResources().getString(hintResId));
    TextInputEditText editText = (TextInputEditText) view.findViewById(ResourceIds.editText);
    editText.setInputType(inputType);
    editText.setSingleLine(singleLine);

    // setText runs before the watcher is attached, so the pre-filled value is not validated and
    // the positive button stays disabled until the first edit.
    editText.setText(preFillValue);

    editText.addTextChangedListener(
        new ValidatingTextWatcher(
            view, dialog, hintResId, inputType, singleLine, preFillValue,
            validator, errorResId));

    dialog.addContentView(view);
  }

  // Adds a single-choice list of items with selectedIndex checked; a click selects and dismisses.
  public static void showList(PromptDialogFragment dialog, String[] items, int selectedIndex,
      Function1<Integer, Unit> onSelect) {
    ListView listView = new ListView(dialog.requireContext());
    // Single-choice mode is what lets setItemChecked show the check mark on selectedIndex.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    listView.setAdapter(new ArrayAdapter<>(dialog.requireContext(),
        android.R.layout.simple_list_item_single_choice, items));
    listView.setItemChecked(selectedIndex, true);
    listView.setOnItemClickListener(new ItemClickListener(dialog, items, selectedIndex, onSelect));
    dialog.addContentView(listView);
  }

  /**
   * Usable only after showTextInput has added the edit field; otherwise findViewById returns null
   * here.
   */
  public final String getInputText() {
    View view = requireView();
    TextInputEditText editText = (TextInputEditText) view.findViewById(ResourceIds.editText);
    return String.valueOf(editText.getText());
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }
}
