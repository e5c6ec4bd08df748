// Stand-in for the about-page library's id resource ids (no registry serves it).
package g.a.a;

public final class h_2 {
  public static final int about_providers = R.id.about_providers;
  public static final int description = R.id.description;
  public static final int image = R.id.image;
}
