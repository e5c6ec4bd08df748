package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotBlankValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
  public static final NotBlankValidator instance = new NotBlankValidator();

  public NotBlankValidator() {
    super(1);
  }

  // Valid when the text holds at least one character that is neither whitespace nor a space character.
  @Override public Boolean invoke(String it) {
    // An empty string never enters the loop and is invalid. A non-breaking space fails
    // isWhitespace but passes isSpaceChar, so it counts as blank.
    boolean blank = true;
    for (int index = 0; index < it.length(); index++) {
      char c = it.charAt(index);
      if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
        blank = false;
        break;
      }
    }
    return !blank;
  }
}
