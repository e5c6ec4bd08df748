// Stand-in for the about-page library's style resource ids (no registry serves it).
package g.a.a;

public final class k {
  public static final int about_groupTextAppearance = R.style.about_groupTextAppearance;
}
