// Stand-in for the about-page library's color resource ids (no registry serves it).
package g.a.a;

public final class e_2 {
  public static final int about_item_icon_color = R.color.about_item_icon_color;
  public static final int about_play_store_color = R.color.about_play_store_color;
  public static final int about_github_color = R.color.about_github_color;
}
