// Stand-in for the media player library's utilities (no registry serves it).
package d.b.b.a.h1;

import java.util.Objects;

public final class a0 {
  public static boolean a(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
