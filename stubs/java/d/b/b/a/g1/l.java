// Stand-in for the media player library's bandwidth meter (no registry serves it): nothing to
// measure.
package d.b.b.a.g1;

import android.content.Context;

public class l {
  public static l j(Context context) {
    return new l();
  }
}
