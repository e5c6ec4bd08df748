// Stand-in for the ads library's initialiser (no registry serves it): there is nothing to set up,
// so it reports completion at once.
package d.b.b.b.a;

import android.content.Context;

import d.b.b.b.a.w.b_2;
import d.b.b.b.a.w.c_2;

public final class AdsInitializer {
  public static void initialize(Context context, c_2 listener) {
    listener.a(new b_2());
  }
}
