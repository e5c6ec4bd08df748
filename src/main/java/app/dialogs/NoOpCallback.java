package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Do nothing when the dialog fragment has been shown
 */
public final class NoOpCallback extends Lambda<Unit> implements Function1<PromptDialogFragment, Unit> {
  /**
   * Shared default for onShown, so a dialog shown without a callback still has something non-null
   * to invoke.
   */
  public static final NoOpCallback instance = new NoOpCallback();

  public NoOpCallback() {
    super(1);
  }

  @Override public Unit invoke(PromptDialogFragment receiver) {
    return Unit.INSTANCE;
  }
}
