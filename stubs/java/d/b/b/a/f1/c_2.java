// Stand-in for the media player library's track selector (no registry serves it): nothing to set.
package d.b.b.a.f1;

import android.content.Context;

public class c_2 {
  public c_2(Context context) {}
}
