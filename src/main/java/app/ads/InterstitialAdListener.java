/*
 * Keeps a MainActivity and, each time f is called, calls e on whatever the activity's
 * getMInterstitialAd returns.
 */
package app.ads;

import d.b.b.b.a.c_2;

import dev.rahul.thakur4.unwind.MainActivity;

public final class InterstitialAdListener extends c_2 {
    public final MainActivity activity;

    public InterstitialAdListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void f() {
        activity.getMInterstitialAd().e();
    }
}
