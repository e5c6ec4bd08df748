// Stand-in for the media player library's analytics collector (no registry serves it): it tracks
// the media periods that it is told of and reports nothing.
package d.b.b.a.w0;

import java.util.ArrayList;

import d.b.b.a.h1.e_2;

public class a {
  public final Tracker e = new Tracker();

  public a(e_2 clock) {}

  /** A media period was released. */
  public void U(int windowIndex, Object mediaPeriodId) {
    e.a.removeIf(period -> period.c == windowIndex && period.a.equals(mediaPeriodId));
  }

  public static final class Tracker {
    public final ArrayList<PeriodInfo> a = new ArrayList<>();
  }

  public static final class PeriodInfo {
    public Object a;
    public int c;
  }
}
