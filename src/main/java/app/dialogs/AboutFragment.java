package app.dialogs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import dev.rahul.thakur4.unwind.R;

/**
 * About page with the app banner, description, version, licence, website, store page,
 * source repository and contact e-mail.
 */
public final class AboutFragment extends Fragment {
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The e and d fields set here are read back at the end of this method to fill the banner
    // ImageView and the description TextView.
    g.a.a.b_2 aboutPage = new g.a.a.b_2(getContext());
    aboutPage.e = R.drawable.app_banner;
    aboutPage.d = getString(R.string.app_description);

    // versionName stays null unless a PackageInfo is found; for a versionName of 1.2 the entry
    // text becomes v1.2.
    String versionName = null;
    PackageManager pm = requireContext().getPackageManager();
    if (pm != null) {
      PackageInfo packageInfo;
      try {
        packageInfo = pm.getPackageInfo(requireContext().getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        // NameNotFoundException is rethrown unwrapped through sneakyThrow. Writing throw before
        // the call tells the compiler this branch ends, so packageInfo is definitely assigned
        // below.
        throw sneakyThrow(e);
      }
      if (packageInfo != null) {
        versionName = packageInfo.versionName;
      }
    }
    aboutPage.a(new g.a.a.c_2("v" + versionName, Integer.valueOf(R.drawable.ic_about_version)));

    g.a.a.c_2 item = new g.a.a.c_2(getResources().getString(R.string.app_copyright),
        Integer.valueOf(R.drawable.ic_about_copyright));
    item.f = new UrlClickListener(this, R.string.app_license_url);
    aboutPage.a(item);

    String website = getString(R.string.app_website);
    String websiteTitle = aboutPage.a_4.getString(g.a.a.j.about_website);
    String websiteUrl = !website.startsWith("http://") && !website.startsWith("https://")
        ? "http://" + website : website;
    g.a.a.c_2 websiteItem = new g.a.a.c_2();
    websiteItem.a = websiteTitle;
    websiteItem.b = g.a.a.g_2.about_icon_link;
    websiteItem.c = g.a.a.e_2.about_item_icon_color;
    websiteItem.d = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
    aboutPage.a(websiteItem);

    String packageId = getString(R.string.app_playstore);
    String playStoreTitle = aboutPage.a_4.getString(g.a.a.j.about_play_store);
    g.a.a.c_2 playStoreItem = new g.a.a.c_2();
    playStoreItem.a = playStoreTitle;
    playStoreItem.b = g.a.a.g_2.about_icon_google_play;
    playStoreItem.c = g.a.a.e_2.about_play_store_color;
    playStoreItem.d = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId));
    aboutPage.a(playStoreItem);

    String repository = getString(R.string.app_github);
    String gitHubTitle = aboutPage.a_4.getString(g.a.a.j.about_github);
    g.a.a.c_2 gitHubItem = new g.a.a.c_2();
    gitHubItem.a = gitHubTitle;
    gitHubItem.b = g.a.a.g_2.about_icon_github;
    gitHubItem.c = g.a.a.e_2.about_github_color;
    Intent gitHubIntent = new Intent();
    gitHubIntent.setAction(Intent.ACTION_VIEW);
    gitHubIntent.addCategory("android.intent.category.BROWSABLE");
    gitHubIntent.setData(Uri.parse(String.format("https://github.com/%s", repository)));
    gitHubItem.d = gitHubIntent;
    aboutPage.a(gitHubItem);

    String groupTitle = getString(R.string.connect_with_author);
    TextView groupView = new TextView(aboutPage.a_4);
    groupView.setText(groupTitle);
    TextViewCompat.setTextAppearance(groupView, g.a.a.k.about_groupTextAppearance);
    // -2 is LayoutParams.WRAP_CONTENT, for both width and height.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
    int padding = aboutPage.a_4.getResources().getDimensionPixelSize(g.a.a.f_2.about_group_text_padding);
    groupView.setPadding(padding, padding, padding, padding);
    // End or start aligned, vertically centred, depending on the layout direction.
    int gravity;
    if (aboutPage.f) {
      gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else {
      gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }
    groupView.setGravity(gravity);
    // setGravity aligns the text inside the TextView, while params.gravity places the view itself
    // inside the LinearLayout.
    params.gravity = gravity;
    groupView.setLayoutParams(params);
    ((LinearLayout) aboutPage.c_4.findViewById(g.a.a.h_2.about_providers)).addView(groupView);

    String email = getString(R.string.author_email);
    String emailTitle = getString(R.string.about__email);
    g.a.a.c_2 emailItem = new g.a.a.c_2();
    emailItem.a = emailTitle;
    emailItem.b = g.a.a.g_2.about_icon_email;
    emailItem.c = g.a.a.e_2.about_item_icon_color;
    // SENDTO with a bare mailto: URI targets e-mail apps. The address goes in EXTRA_EMAIL as a
    // one-element array because that extra takes a String[].
    Intent emailIntent = new Intent("android.intent.action.SENDTO");
    emailIntent.setData(Uri.parse("mailto:"));
    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
    emailItem.d = emailIntent;
    aboutPage.a(emailItem);

    TextView description = (TextView) aboutPage.c_4.findViewById(g.a.a.h_2.description);
    ImageView image = (ImageView) aboutPage.c_4.findViewById(g.a.a.h_2.image);
    int imageResId = aboutPage.e;
    // A zero banner id leaves the ImageView as inflated, and an empty description leaves the
    // TextView text unchanged.
    if (imageResId > 0) {
      image.setImageResource(imageResId);
    }
    if (!TextUtils.isEmpty(aboutPage.d)) {
      description.setText(aboutPage.d);
    }
    description.setGravity(Gravity.CENTER);
    return aboutPage.c_4;
  }

  @Override public void onDestroyView() {
    // Lets the fragment release its view.
    super.onDestroyView();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at run time, so the cast does nothing and the original exception object
    // propagates as is. The RuntimeException return type is never produced; it only lets callers
    // write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
