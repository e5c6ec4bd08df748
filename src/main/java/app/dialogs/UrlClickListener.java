/*
 * Opens a URL held in a string resource, resolving the resource on each click. It starts an
 * ACTION_VIEW intent from the fragment's context, so the fragment must be attached.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.StringRes;

public final class UrlClickListener implements View.OnClickListener {
  public final AboutFragment fragment;
  public final int urlResId;

  public UrlClickListener(AboutFragment fragment, @StringRes int urlResId) {
    this.fragment = fragment;
    this.urlResId = urlResId;
  }

  @Override public final void onClick(View view) {
    fragment.requireContext().startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(urlResId))));
  }
}
