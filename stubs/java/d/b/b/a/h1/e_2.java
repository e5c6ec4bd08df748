// Stand-in for the media player library's clock (no registry serves it).
package d.b.b.a.h1;

public class e_2 {
  public static final e_2 a = new e_2();
}
