// Stand-in for the about-page library's dimen resource ids (no registry serves it).
package g.a.a;

public final class f_2 {
  public static final int about_group_text_padding = R.dimen.about_group_text_padding;
}
