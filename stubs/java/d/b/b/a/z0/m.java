// Stand-in for the media player library's DRM session manager (no registry serves it): no DRM.
package d.b.b.a.z0;

public class m<T extends o> {
  public static final m<o> a = new m<>();
}
