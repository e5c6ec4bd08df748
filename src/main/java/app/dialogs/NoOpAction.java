/*
 * Shared stateless action returning Unit. addNegativeButton uses it when mask bit 2 is set, so the
 * click only dismisses.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpAction instance = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override public Unit invoke() {
    return Unit.INSTANCE;
  }
}
