/*
 * Shared click listener that does nothing, used as a snackbar action.
 */
package app.dialogs;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener instance = new NoOpClickListener();

  @Override public final void onClick(View it) {

  }
}
