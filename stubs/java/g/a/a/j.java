// Stand-in for the about-page library's string resource ids (no registry serves it).
package g.a.a;

public final class j {
  public static final int about_website = R.string.about_website;
  public static final int about_play_store = R.string.about_play_store;
  public static final int about_github = R.string.about_github;
}
