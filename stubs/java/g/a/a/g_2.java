// Stand-in for the about-page library's drawable resource ids (no registry serves it).
package g.a.a;

public final class g_2 {
  public static final int about_icon_link = R.drawable.about_icon_link;
  public static final int about_icon_google_play = R.drawable.about_icon_google_play;
  public static final int about_icon_github = R.drawable.about_icon_github;
  public static final int about_icon_email = R.drawable.about_icon_email;
}
