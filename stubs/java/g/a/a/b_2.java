// Stand-in for the about-page library's page (no registry serves it): a plain page with an image,
// a description and a list of item rows.
package g.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class b_2 {
  public final Context a_4;
  public final View c_4;
  public String d;
  public int e;
  /** Right to left. */
  public final boolean f;

  public b_2(Context context) {
    a_4 = context;
    c_4 = LayoutInflater.from(context).inflate(R.layout.about_page, null);
    f = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  /** Adds a row with the item's tinted icon and title; a click runs its listener or starts its intent. */
  public b_2 a(c_2 item) {
    LinearLayout providers = c_4.findViewById(R.id.about_providers);
    TextView row = (TextView) LayoutInflater.from(a_4).inflate(R.layout.about_page_item, providers, false);
    row.setText(item.a);
    if (item.b != null) {
      Drawable icon = ContextCompat.getDrawable(a_4, item.b).mutate();
      icon.setTint(ContextCompat.getColor(a_4, item.c));
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
    row.setOnClickListener(item.f != null ? item.f : view -> a_4.startActivity(item.d));
    providers.addView(row);
    return this;
  }
}
