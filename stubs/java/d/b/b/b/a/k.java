// Stand-in for the ads library's interstitial ad (no registry serves it): it serves no ad and
// shows nothing; a load completes at once, empty.
package d.b.b.b.a;

import android.content.Context;

public class k {
  private c_2 listener;
  public boolean loaded;
  public boolean showRequested;

  public k(Context context) {}

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  public void loadAd() {
    loaded = true;
    if (listener != null) {
      listener.f();
    }
  }

  /** Shows the ad: there is none to show. */
  public void e() {
    showRequested = true;
  }
}
