// Stand-in for the about-page library's item (no registry serves it).
package g.a.a;

import android.content.Intent;
import android.view.View;

public class c_2 {
  public String a;
  public Integer b;
  public int c = R.color.about_item_icon_color;
  public Intent d;
  public View.OnClickListener f;

  public c_2() {}

  public c_2(String title, Integer icon) {
    a = title;
    b = icon;
  }
}
